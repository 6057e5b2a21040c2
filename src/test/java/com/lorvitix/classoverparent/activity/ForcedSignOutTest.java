package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.util.PrefsHelper;

/**
 * A reply with code 10001 (the stand-in no longer knows the token) shows the session dialog,
 * from a screen or from a home tab; its button ends the session and opens password sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedSignOutTest {

    @Test
    public void expiredSessionOnAScreenClosesEveryScreen() {
        Screens.signIn();
        HomeActivity home = Screens.start(HomeActivity.class);
        expire();
        MessagesActivity messages = Screens.start(MessagesActivity.class);
        signInAgain(messages, R.id.logoutBtn);
        assertTrue(home.isFinishing());
    }

    @Test
    public void expiredSessionOnAHomeTabSignsOut() {
        Screens.signIn();
        expire();
        HomeActivity home = Screens.start(HomeActivity.class);
        signInAgain(home, R.id.confirm);
    }

    static void expire() {
        PrefsHelper.putString(MyApplication.getInstance(), "token", "Bearer expired");
    }

    /** Taps the session dialog's button and checks the session is gone and password sign-in opens. */
    static void signInAgain(Activity screen, int button) {
        Dialog[] dialog = new Dialog[1];
        Screens.until("the session dialog", () -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && shown.findViewById(button) != null) {
                    dialog[0] = shown;
                }
            }
            return dialog[0] != null;
        });
        assertEquals("Your session has expired, please sign in again", Screens.texts(dialog[0].getWindow().getDecorView()).get(0));
        dialog[0].findViewById(button).performClick();
        assertFalse(dialog[0].isShowing());
        assertEquals("", PrefsHelper.getString2(MyApplication.getInstance(), "token"));
        assertEquals(PasswordLoginActivity.class.getName(), Screens.next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
