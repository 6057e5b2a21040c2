/*
 * Covers SettingPasswordActivity for a newly signed-up number, which has no password yet. The
 * first test sets a password and clears the stored token, then signs in through
 * PasswordLoginActivity with the same number and password. It expects
 * NewAccountInformationActivity next and a non-empty token saved again. The second test leaves the
 * new password empty and expects a toast, with the screen still open.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.activity.version.six.NewAccountInformationActivity;
import com.lorvitix.classoverparent.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.ui.util.PrefsHelper;

/**
 * An account without a password sets one, and then signs in with it by password.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingPasswordActivityTest {

    @Test
    public void setsAPasswordThatSignsInByPassword() {
        Screens.signUp("5550301");
        SettingPasswordActivity setting = Screens.start(SettingPasswordActivity.class);
        // On this screen credit_title reads "My credits: 0.00", unlike the bare "0" on
        // ResetPasswordActivity. Waiting for it shows the account has loaded.
        Screens.until("the credit", () -> setting.credit_title.getText().toString().equals("My credits: 0.00"));
        setting.mNewPassword.setText("river-stone-4");
        setting.mConfirmNewPassword.setText("river-stone-4");
        setting.mSavePassword.performClick();
        Screens.until("the password is set", setting::isFinishing);

        // The token is emptied first, so the final check proves the password sign-in stored a new
        // one.
        PrefsHelper.putString(MyApplication.getInstance(), "token", "");
        PasswordLoginActivity login = Screens.start(PasswordLoginActivity.class);
        login.ed_phone.setText("5550301");
        login.mEditPassword.setText("river-stone-4");
        login.login.performClick();
        Screens.until("signed in", login::isFinishing);
        assertEquals(NewAccountInformationActivity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PrefsHelper.getString2(MyApplication.getInstance(), "token").isEmpty());
    }

    @Test
    public void emptyNewPasswordShowsItsMessage() {
        Screens.signUp("5550302");
        SettingPasswordActivity setting = Screens.start(SettingPasswordActivity.class);
        // Only the confirm field is filled, so the new password is empty and save is refused
        // before anything is sent.
        setting.mConfirmNewPassword.setText("river-stone-4");
        setting.mSavePassword.performClick();
        Screens.settle();
        assertEquals("The password cannot be empty", ShadowToast.getTextOfLatestToast());
        assertFalse(setting.isFinishing());
    }
}
