/*
 * Runs the onboarding child-editing flow. Each test signs up a new account under its own number,
 * adds one child, and opens EditStudentActivity through AddStudentActivity's edit button. Save and
 * delete are checked by the toast shown and by the child's row in the test backend, found by the
 * student number addChild returned. The offline test saves with no active network and expects the
 * error view. It then restores the network and retries through reload, after which the new name
 * must be stored.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;

/**
 * Onboarding: from the list, edit opens the chosen child; save sends the new name, birthday
 * and picture, and delete (after the confirmation dialog) removes the child, at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EditStudentActivityTest {

    @Test
    public void savesNameBirthdayAndPicture() {
        Screens.signUp("5551001");
        // The returned student number is the key for the backend lookups at the end of the test.
        String sn = Screens.addChild("Dora", "2016-01-10");
        EditStudentActivity screen = Screens.start(EditStudentActivity.class, openEdit());
        assertEquals("Dora", screen.student_name.getText().toString());
        screen.img_edit.performClick();
        // The picture chosen through SelectPictureActivity with 4 is what the stored avatar must
        // equal after saving.
        String picture = AvatarPickerTest.choosePicture(screen, SelectPictureActivity.class, 4);
        screen.student_name.setText("Dorothy");
        // A leap day is picked, so the stored date must keep the 29th of February rather than
        // rolling into March.
        Screens.pickDate(screen.student_birthday, 2016, 2, 29);
        screen.save.performClick();
        // The toast and backend checks run only after the screen starts finishing.
        Screens.until("the screen to close", screen::isFinishing);

        assertEquals("The changes to Dorothy have been saved", ShadowToast.getTextOfLatestToast());
        JsonObject child = TestBackend.row("students", "student_sn", sn);
        assertEquals("Dorothy", child.get("nickname").getAsString());
        assertEquals("2016-02-29", child.get("birth_date").getAsString());
        assertEquals(picture, child.get("avatar").getAsString());
    }

    @Test
    public void deletesAfterTheConfirmation() {
        Screens.signUp("5551002");
        String sn = Screens.addChild("Eli", "2015-07-04");
        EditStudentActivity screen = Screens.start(EditStudentActivity.class, openEdit());
        screen.delete_student.performClick();
        // Settling lets the confirmation dialog show before getLatestDialog reads it.
        Screens.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete Eli's profile?", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        assertEquals("Yes, delete Eli", ((TextView) dialog.findViewById(R.id.determine)).getText().toString());
        // Only the confirm button deletes; the child's name in both dialog texts shows the dialog
        // belongs to this child.
        dialog.findViewById(R.id.determine).performClick();
        Screens.until("the screen to close", screen::isFinishing);

        assertEquals("Eli has been deleted", ShadowToast.getTextOfLatestToast());
        // The row lookup returns null once the backend no longer holds the child.
        assertNull(TestBackend.row("students", "student_sn", sn));
    }

    @Test
    public void aSaveThatFailedOfflineIsRetriedAndTheChildStays() {
        Screens.signUp("5551005");
        String sn = Screens.addChild("Hana", "2016-05-05");
        EditStudentActivity screen = Screens.start(EditStudentActivity.class, openEdit());
        ConnectivityManager network = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept, then cleared, so the save runs with no connection and can be
        // retried after restoring it.
        NetworkInfo online = network.getActiveNetworkInfo();
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        screen.student_name.setText("Hanna");
        screen.save.performClick();
        // The error view is asserted straight after the tap, before any settling.
        assertEquals(View.VISIBLE, screen.errorView.getVisibility());

        Shadows.shadowOf(network).setActiveNetworkInfo(online);
        // Reload retries with the name already in the field, and the screen then closes as it does
        // after a normal save.
        screen.errorView.findViewById(R.id.tv_reload).performClick();
        Screens.until("the screen to close", screen::isFinishing);

        assertEquals("The changes to Hanna have been saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Hanna", TestBackend.row("students", "student_sn", sn).get("nickname").getAsString());
    }

    /** Opens the onboarding list and taps edit for its first child, as the user does. */
    static Intent openEdit() {
        AddStudentActivity list = Screens.start(AddStudentActivity.class);
        // The condition is only that studentList is no longer null, not a row count; edit is a
        // single button on the screen.
        Screens.until("the children", () -> list.studentList != null);
        list.edit.performClick();
        // Screens.started gives the intent the list started for EditStudentActivity, which the
        // caller uses to start the edit screen.
        return Screens.started(list, EditStudentActivity.class);
    }
}
