/*
 * Signs in with phone and password and checks the saved session. It also covers a wrong password,
 * an empty phone and an empty password, each on a fresh PasswordLoginActivity.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.util.PrefsHelper;

/**
 * The sign-in screen's "sign in with password" → phone and password → home.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordSignInTest {

    @Test
    public void signsInWithPasswordAndGoesHome() {
        LoginActivity login = Screens.start(LoginActivity.class);
        login.mPasswordLogin.performClick();
        // Screens.next gives the intent that the sign-in screen started.
        Intent next = Screens.next(login);
        assertEquals(PasswordLoginActivity.class.getName(), next.getComponent().getClassName());

        PasswordLoginActivity screen = Screens.start(PasswordLoginActivity.class, next);
        // The phone and password that the test backend accepts for account U1001.
        screen.ed_phone.setText("5550100");
        screen.mEditPassword.setText("maple-leaf-7");
        screen.login.performClick();
        assertEquals(HomeActivity.class.getName(), Screens.next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
        MyApplication app = MyApplication.getInstance();
        // The saved session holds the user, the last child S2001, and a token stored with its
        // Bearer prefix.
        assertEquals("U1001", PrefsHelper.getString2(app, "user_sn"));
        assertEquals("S2001", PrefsHelper.getString2(app, "last_student_sn"));
        assertTrue(PrefsHelper.getString2(app, "token").startsWith("Bearer "));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        PasswordLoginActivity screen = Screens.start(PasswordLoginActivity.class);
        screen.ed_phone.setText("5550100");
        screen.mEditPassword.setText("maple-leaf-8");
        screen.login.performClick();
        // The server's own message is toasted only after the reply arrives, so the test waits for
        // it. The screen stays open.
        Screens.until("the server's answer", () -> "The mobile number or password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void emptyPhoneIsRefused() {
        PasswordLoginActivity screen = Screens.start(PasswordLoginActivity.class);
        screen.mEditPassword.setText("maple-leaf-7");
        screen.login.performClick();
        // Checked straight after the click without waiting, so the empty phone is refused before
        // any request is made.
        assertEquals("Your phone number is wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyPasswordShowsItsHint() {
        PasswordLoginActivity screen = Screens.start(PasswordLoginActivity.class);
        screen.ed_phone.setText("5550100");
        screen.login.performClick();
        // An empty password shows the inline hint rather than a toast, and the screen stays open.
        assertEquals(View.VISIBLE, screen.invalidPassword.getVisibility());
        assertFalse(screen.isFinishing());
    }
}
