/*
 * Each test signs up its own number, opens NewAccountInformationActivity and presses mNext. A save
 * is checked by AddStudentActivity being started and by the accounts row in TestBackend holding
 * what was typed. A referral code is entered through applyCode, which opens the code dialog from
 * invalid_code, types the code and taps apply. A known code shows the banner in linearLayout and
 * is saved as referer_code. An unknown one shows dialogLayout and, once the dialog is closed, is
 * saved as an empty string. An empty e-mail or name makes the matching invalide_ view visible and
 * leaves the other invisible.
 */
package com.lorvitix.classoverparent.activity.version.six;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.activity.AddStudentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.TestBackend;

/**
 * J6: after a new number's first sign-in, the parent completes the account: e-mail, name, WeChat
 * id and a referral code the stand-in checks, then goes on to the children.
 */
@RunWith(RobolectricTestRunner.class)
public class NewAccountInformationActivityTest {

    @Test
    public void savesDetailsWithClaimedReferralCodeAndGoesOnToChildren() {
        // The user_sn from sign-up is the key used to find this account's row in TestBackend.
        String userSn = Screens.signUp("5550601").optString("user_sn");
        NewAccountInformationActivity screen = Screens.start(NewAccountInformationActivity.class);
        applyCode(screen, "ALEX2024");
        Screens.until("the claimed banner", () -> screen.linearLayout.getVisibility() == View.VISIBLE);
        // The banner text names the code that was applied.
        assertEquals("Congratulations! Referral code ALEX2024 has been applied.", screen.festivity.getText().toString());

        screen.editEmailAddress.setText("robin@example.com");
        // The name is stored trimmed: " Robin New " is saved as "Robin New".
        screen.editFullName.setText(" Robin New ");
        screen.editWechatId.setText("robin_wx");
        screen.mNext.performClick();
        Screens.started(screen, AddStudentActivity.class);
        JsonObject account = TestBackend.row("accounts", "user_sn", userSn);
        assertEquals("robin@example.com", account.get("email").getAsString());
        assertEquals("Robin New", account.get("name").getAsString());
        assertEquals("robin_wx", account.get("wechat").getAsString());
        // A claimed code is stored on the account as typed.
        assertEquals("ALEX2024", account.get("referer_code").getAsString());
    }

    @Test
    public void savesWithoutWechatIdOrReferralCode() {
        // editWechatId is left empty and no code is applied, and the save still goes through.
        String userSn = Screens.signUp("5550605").optString("user_sn");
        NewAccountInformationActivity screen = Screens.start(NewAccountInformationActivity.class);
        screen.editEmailAddress.setText("kim@example.com");
        screen.editFullName.setText("Kim Solo");
        screen.mNext.performClick();
        Screens.started(screen, AddStudentActivity.class);
        JsonObject account = TestBackend.row("accounts", "user_sn", userSn);
        assertEquals("Kim Solo", account.get("name").getAsString());
        assertEquals("kim@example.com", account.get("email").getAsString());
        // With no code applied, referer_code is stored as an empty string rather than left out.
        assertEquals("", account.get("referer_code").getAsString());
    }

    @Test
    public void unknownReferralCodeShowsTheErrorTextAndClosingTheDialogDropsIt() {
        String userSn = Screens.signUp("5550602").optString("user_sn");
        NewAccountInformationActivity screen = Screens.start(NewAccountInformationActivity.class);
        applyCode(screen, "NOSUCH1");
        Screens.until("the error text", () -> screen.dialogLayout.getVisibility() == View.VISIBLE);
        // With an unknown code the banner stays GONE and the dialog stays open, showing
        // dialogLayout.
        assertEquals(View.GONE, screen.linearLayout.getVisibility());
        assertEquals(true, screen.dialog.isShowing());

        // Closing the dialog through close drops the failed code, so the later save stores an
        // empty referer_code.
        screen.dialog.findViewById(R.id.close).performClick();
        screen.editEmailAddress.setText("robin@example.com");
        screen.editFullName.setText("Robin");
        screen.mNext.performClick();
        Screens.started(screen, AddStudentActivity.class);
        assertEquals("", TestBackend.row("accounts", "user_sn", userSn).get("referer_code").getAsString());
    }

    @Test
    public void emptyEmailShowsItsMessage() {
        Screens.signUp("5550603");
        NewAccountInformationActivity screen = Screens.start(NewAccountInformationActivity.class);
        screen.editEmailAddress.setText("");
        screen.editFullName.setText("Robin");
        screen.mNext.performClick();
        Screens.settle();
        // Only the e-mail is empty, so only its message shows; the name's message stays INVISIBLE.
        assertEquals(View.VISIBLE, screen.invalide_email_address.getVisibility());
        assertEquals(View.INVISIBLE, screen.invalide_name_address.getVisibility());
    }

    @Test
    public void emptyNameShowsItsMessage() {
        Screens.signUp("5550604");
        NewAccountInformationActivity screen = Screens.start(NewAccountInformationActivity.class);
        screen.editEmailAddress.setText("robin@example.com");
        // The name field is never filled, so only the name's message shows.
        screen.mNext.performClick();
        Screens.settle();
        assertEquals(View.INVISIBLE, screen.invalide_email_address.getVisibility());
        assertEquals(View.VISIBLE, screen.invalide_name_address.getVisibility());
    }

    static void applyCode(NewAccountInformationActivity screen, String code) {
        screen.invalid_code.performClick();
        // The dialog is shown on the looper, so the test settles before asking ShadowDialog for
        // the latest dialog.
        Screens.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_invite_code)).setText(code);
        // applyCode does not wait for the backend's reply; each caller waits for the banner or the
        // error text itself.
        dialog.findViewById(R.id.apply).performClick();
    }
}
