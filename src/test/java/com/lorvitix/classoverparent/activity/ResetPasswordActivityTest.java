/*
 * Each test signs up its own number, gives it the password "first-pass-1" through the repository
 * and opens ResetPasswordActivity; save fills the current, new and confirm fields and taps save. A
 * change is shown by the screen finishing with a toast and by a later repository call with the new
 * password returning code 200. Refusals leave the screen open with a toast.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lorvitix.classoverparent.Screens;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * An account with a password changes it; the stand-in checks the current one.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {
    ResetPasswordActivity reset;

    /** A new account of its own with the password "first-pass-1". */
    void open(String mobile) {
        Screens.signUp(mobile);
        // blockingFirst waits for the first reply, so the first password exists before the screen
        // opens.
        Screens.repository().loginByPassword("first-pass-1", "first-pass-1").blockingFirst();
        reset = Screens.start(ResetPasswordActivity.class);
    }

    @Test
    public void changesThePassword() throws Exception {
        open("5550401");
        // A new account's credit_title reads "0"; waiting for it shows the screen has loaded the
        // account before anything is saved.
        Screens.until("the credit", () -> reset.credit_title.getText().toString().equals("0"));
        save("first-pass-1", "second-pass-2", "second-pass-2");
        Screens.until("the password is changed", reset::isFinishing);
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast());

        // The call named createOrder is given the number and the new password; a code of 200 in
        // its JSON reply means the new password is accepted.
        JSONObject signIn = new JSONObject(Screens.repository().createOrder("5550401", "1", "second-pass-2", "UTC").blockingFirst());
        assertEquals(200, signIn.getInt("code"));
    }

    @Test
    public void wrongCurrentPasswordShowsTheStandInsMessage() {
        open("5550402");
        save("not-my-pass", "second-pass-2", "second-pass-2");
        // This message comes from the backend's reply, so the test waits for it instead of reading
        // the toast at once.
        Screens.until("the reply", () -> "The current password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());
    }

    @Test
    public void emptyCurrentPasswordShowsItsMessage() {
        open("5550403");
        // An empty current password gets its own message, and the screen does not finish.
        save("", "second-pass-2", "second-pass-2");
        Screens.settle();
        assertEquals("The password cannot be empty", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());
    }

    void save(String current, String password, String confirm) {
        reset.currentpassword.setText(current);
        reset.editnewpassword.setText(password);
        reset.editConfirmnewpassword.setText(confirm);
        reset.save.performClick();
    }
}
