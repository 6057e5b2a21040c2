package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.activity.version.six.NewAccountInformationActivity;
import com.lorvitix.classoverparent.app.MyApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.ui.util.PrefsHelper;

/**
 * Phone number → texted code → the code screen signs the account in (a new number becomes a
 * new account) and routes on the account's status.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeSignInTest {

    @Test
    public void newNumberSignsUpWithTextedCode() throws Exception {
        LoginActivity login = Screens.start(LoginActivity.class);
        login.ed_phone.setText("5550142");
        login.mSendCode.performClick();
        Intent next = Screens.next(login);
        assertEquals(CodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("countryCode"));
        assertEquals("5550142", next.getStringExtra("phone"));

        CodeActivity code = Screens.start(CodeActivity.class, next);
        // Entering the full code is enough; the screen signs in without any further tap.
        code.verifyCodeView.setText(Screens.backend().sentCode("1", "5550142"));
        assertEquals(NewAccountInformationActivity.class.getName(), Screens.next(code).getComponent().getClassName());
        assertTrue(code.isFinishing());
        MyApplication app = MyApplication.getInstance();
        assertEquals("5550142", PrefsHelper.getString2(app, "mobile"));
        // The saved token is the new account's session.
        assertEquals(200, new JSONObject(Screens.repository().queryProfile().blockingFirst()).getInt("code"));
    }

    @Test
    public void accountWithCompleteDetailsGoesHome() {
        CodeActivity code = codeScreenFor("5550100");
        code.verifyCodeView.setText(Screens.backend().sentCode("1", "5550100"));
        assertEquals(HomeActivity.class.getName(), Screens.next(code).getComponent().getClassName());
        assertEquals("U1001", PrefsHelper.getString2(MyApplication.getInstance(), "user_sn"));
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        CodeActivity code = codeScreenFor("5550143");
        String sent = Screens.backend().sentCode("1", "5550143");
        // The typed code always differs from the sent one: 111111 is used when the sent code
        // starts with 0, and otherwise 000000 cannot match.
        code.verifyCodeView.setText(sent.startsWith("0") ? "111111" : "000000");
        Screens.until("the server's answer", () -> "The verification code is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(code.isFinishing());
    }

    @Test
    public void emptyCodeShowsInvalidCode() {
        CodeActivity code = codeScreenFor("5550144");
        // No looper step runs before the check, so pressing done with no digits must show the
        // invalid-code line at once.
        code.verifyCodeView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(View.VISIBLE, code.invalid_code.getVisibility());
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity login = Screens.start(LoginActivity.class);
        login.mSendCode.performClick();
        assertEquals("Your phone number is wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resendWaitsSixtySecondsAndSendsANewCode() {
        CodeActivity code = codeScreenFor("5550145");
        String first = Screens.backend().sentCode("1", "5550145");
        String shown = code.mTime.getText().toString();
        // The timer may already have ticked once by the time the screen has settled, so either 60s
        // or 59s is accepted.
        assertTrue(shown, shown.matches("60s|59s"));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Ten seconds of looper time later the label is ten less; for example, 60s becomes 50s.
        assertEquals(Integer.parseInt(shown.replace("s", "")) - 10 + "s", code.mTime.getText().toString());
        assertFalse(code.mResend.isClickable());

        // Fifty more seconds make sixty in all, so the countdown has ended and resend is clickable
        // again.
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        assertEquals(View.GONE, code.mTime.getVisibility());
        assertTrue(code.mResend.isClickable());

        code.mResend.performClick();
        Screens.until("a new code", () -> !first.equals(Screens.backend().sentCode("1", "5550145")));
        // The reply to the resend restarts the countdown on the main looper, so the looper has to
        // settle before the checks.
        Screens.settle();
        assertEquals(View.VISIBLE, code.mTime.getVisibility());
        assertFalse(code.mResend.isClickable());
    }

    /** The code screen as the sign-in screen opens it, once the code is sent to +1 mobile. */
    static CodeActivity codeScreenFor(String mobile) {
        Screens.repository().queryStudyRecord(mobile, "1", 6).blockingFirst();
        Intent intent = new Intent(MyApplication.getInstance(), CodeActivity.class);
        intent.putExtra("countryCode", "1");
        intent.putExtra("phone", mobile);
        return Screens.start(CodeActivity.class, intent);
    }
}
