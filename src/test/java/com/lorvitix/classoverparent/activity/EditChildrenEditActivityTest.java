/*
 * Each test signs up a fresh account under its own number and adds one child, so openEdit finds
 * exactly one row in EditChildrenActivity and the edit screen receives that child. The tests act
 * on EditChildrenEditActivity as a user would. Results are checked in two places: the toast text,
 * and the child's row in the backend's students table, looked up by the number addChild returned.
 * The offline test clears the active network before saving and expects the error view; it then
 * restores the network and retries through the error view's reload button.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;
import android.view.View;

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
 * Profile: the child tapped in the children list is edited (name, birthday, picture) or,
 * having no lessons ahead, deleted after the confirmation dialog, at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EditChildrenEditActivityTest {

    @Test
    public void savesNameBirthdayAndPicture() {
        Screens.signUp("5551003");
        // addChild returns the student number used later to find the child's backend row.
        String sn = Screens.addChild("Finn", "2014-11-30");
        EditChildrenEditActivity screen = Screens.start(EditChildrenEditActivity.class, openEdit());
        assertEquals("Finn", screen.student_name.getText().toString());
        screen.img_edit.performClick();
        // The picture chosen through EditChildrenSelectPictureActivity with 5 is returned, and it
        // must end up as the stored avatar.
        String picture = AvatarPickerTest.choosePicture(screen, EditChildrenSelectPictureActivity.class, 5);
        screen.student_name.setText("Finley");
        // The new birthday is one day later across a month end; the backend must store it as
        // year-month-day with zero-padded parts.
        Screens.pickDate(screen.student_birthday, 2014, 12, 1);
        screen.save.performClick();
        // The toast and the backend row are checked only once the screen is finishing, after the
        // save has gone through.
        Screens.until("the screen to close", screen::isFinishing);

        assertEquals("The changes to Finley have been saved", ShadowToast.getTextOfLatestToast());
        JsonObject child = TestBackend.row("students", "student_sn", sn);
        assertEquals("Finley", child.get("nickname").getAsString());
        assertEquals("2014-12-01", child.get("birth_date").getAsString());
        assertEquals(picture, child.get("avatar").getAsString());
    }

    @Test
    public void deletesAfterTheConfirmation() {
        Screens.signUp("5551004");
        String sn = Screens.addChild("Gus", "2013-02-14");
        EditChildrenEditActivity screen = Screens.start(EditChildrenEditActivity.class, openEdit());
        // A child added moments ago has no lessons, so the delete button must be visible.
        assertEquals(View.VISIBLE, screen.delete_student.getVisibility());
        screen.delete_student.performClick();
        Screens.settle();
        // After settling, the confirmation is the latest dialog; both its content and its confirm
        // button name the child.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete Gus's profile?", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        assertEquals("Yes, delete Gus", ((TextView) dialog.findViewById(R.id.determine)).getText().toString());
        dialog.findViewById(R.id.determine).performClick();
        Screens.until("the screen to close", screen::isFinishing);

        assertEquals("Gus has been deleted", ShadowToast.getTextOfLatestToast());
        // A null row shows that the child is gone from the backend, not only from the list.
        assertNull(TestBackend.row("students", "student_sn", sn));
    }

    @Test
    public void aSaveThatFailedOfflineIsRetriedAndTheChildStays() {
        Screens.signUp("5551006");
        String sn = Screens.addChild("Ivo", "2016-05-05");
        EditChildrenEditActivity screen = Screens.start(EditChildrenEditActivity.class, openEdit());
        ConnectivityManager network = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept so it can be put back after the failed save.
        NetworkInfo online = network.getActiveNetworkInfo();
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        screen.student_name.setText("Ivor");
        screen.save.performClick();
        // With no active network, the error view must be visible immediately after the save tap.
        assertEquals(View.VISIBLE, screen.errorView.getVisibility());

        Shadows.shadowOf(network).setActiveNetworkInfo(online);
        // Reload must repeat the save with the name typed earlier, since the field isn't touched
        // again before the screen closes.
        screen.errorView.findViewById(R.id.tv_reload).performClick();
        Screens.until("the screen to close", screen::isFinishing);

        assertEquals("The changes to Ivor have been saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Ivor", TestBackend.row("students", "student_sn", sn).get("nickname").getAsString());
    }

    /** Opens the children list and taps its first child, as the user does from Profile. */
    static Intent openEdit() {
        EditChildrenActivity list = Screens.start(EditChildrenActivity.class);
        // Exactly one listed child is expected, which holds because each test adds a single child
        // to a new account.
        Screens.until("the children", () -> list.mRecyclerView.getChildCount() == 1);
        list.mRecyclerView.getChildAt(0).findViewById(R.id.edit_image).performClick();
        // The returned intent is the one the tap started for EditChildrenEditActivity, so the edit
        // screen gets the same extras it gets in the app.
        return Screens.started(list, EditChildrenEditActivity.class);
    }
}
