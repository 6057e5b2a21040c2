/*
 * Covers the forgot-password screen reached from password sign-in. A known address sends one more
 * reset mail and returns to password sign-in. An unknown address leaves the screen open with the
 * server's toast. The send button is enabled only while the address field has text.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvitix.classoverparent.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;

/**
 * Password sign-in → "forgot password?" → an e-mail address → the reset mail → password
 * sign-in again.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Test
    public void resetMailIsSentAndPasswordSignInOpens() {
        PasswordLoginActivity signIn = Screens.start(PasswordLoginActivity.class);
        signIn.forgotPassword.performClick();
        ForgotPasswordActivity forgot = Screens.start(ForgotPasswordActivity.class, Screens.next(signIn));
        // The mail count is read before sending, so the check is an increase of one, whatever
        // earlier tests sent.
        int sent = TestBackend.resetMails("sam.lee@example.com");
        forgot.email.setText("sam.lee@example.com");
        forgot.mEmailLink.performClick();
        assertEquals(PasswordLoginActivity.class.getName(), Screens.next(forgot).getComponent().getClassName());
        assertTrue(forgot.isFinishing());
        assertEquals(sent + 1, TestBackend.resetMails("sam.lee@example.com"));
    }

    @Test
    public void unknownAddressShowsTheServersMessage() {
        ForgotPasswordActivity forgot = Screens.start(ForgotPasswordActivity.class);
        forgot.email.setText("nobody@example.com");
        forgot.mEmailLink.performClick();
        // The error comes back as a toast, and the screen must stay open, unlike on the success
        // path.
        Screens.until("the server's answer", () -> "No such account with this e-mail address".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void emptyAddressCannotBeSent() {
        ForgotPasswordActivity forgot = Screens.start(ForgotPasswordActivity.class);
        // The button starts disabled, turns on with one character, and turns off again when the
        // text is cleared.
        assertFalse(forgot.mEmailLink.isEnabled());
        forgot.email.setText("a");
        assertTrue(forgot.mEmailLink.isEnabled());
        forgot.email.setText("");
        assertFalse(forgot.mEmailLink.isEnabled());
    }
}
