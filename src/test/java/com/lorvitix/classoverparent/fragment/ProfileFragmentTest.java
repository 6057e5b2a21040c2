/*
 * Robolectric tests of Home's Profile tab, index 4. Screens.signIn uses an existing account with
 * credit, membership and two children, while Screens.signUp creates an empty account for a new
 * number. openProfile waits until the fragment has loaded userBean. account() reads the account
 * straight from the backend, so a test can check what was stored as well as what is shown. The
 * sign-out tests go through logOut, which taps Log out and confirms in the dialog.
 */
package com.lorvitix.classoverparent.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;


import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.activity.AboutActivity;
import com.lorvitix.classoverparent.activity.HomeActivity;
import com.lorvitix.classoverparent.activity.PasswordLoginActivity;
import com.lorvitix.classoverparent.activity.QuestionActivity;
import com.lorvitix.classoverparent.activity.RecordActivity;
import com.lorvitix.classoverparent.activity.ResetPasswordActivity;
import com.lorvitix.classoverparent.activity.SettingPasswordActivity;
import com.lorvitix.classoverparent.activity.TimeZoneActivity;
import com.lorvitix.classoverparent.activity.TopUpActivity;
import com.lorvitix.classoverparent.app.MyApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ui.util.PrefsHelper;

/**
 * The Profile tab: balance, membership and contract date, children, the low-credit notice,
 * and the rows that open the account screens; the SMS reminder switch and sign-out.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Test
    public void showsTheAccountAndEachRowOpensItsScreen() {
        Screens.signIn();
        ProfileFragment profile = openProfile();
        List<String> shown = Screens.texts(profile.getView());
        // The signed-in account's balance is shown with two decimals.
        assertEquals("39.50", profile.balance.getText().toString());
        assertEquals(View.VISIBLE, profile.trueVip.getVisibility());
        assertTrue(shown.contains("Contract ends 2027-06-30"));
        assertEquals("2", profile.child_num.getText().toString());
        // With a balance of 39.50 the low-credit notice you_credit stays hidden; the new account's
        // 0.00 shows it.
        assertEquals(View.GONE, profile.you_credit.getVisibility());

        ShadowActivity home = Shadows.shadowOf(profile.getActivity());
        // Rows and screens are paired by index, and top_up and but_mani both open TopUpActivity.
        // Each getNextStartedActivity call takes its start off the queue, so the next row is
        // checked against its own start.
        View[] rows = {profile.top_up, profile.but_mani, profile.credit_record, profile.mResetPassword, profile.but_sq,
                profile.mAbout, profile.mFAQ};
        Class<?>[] screens = {TopUpActivity.class, TopUpActivity.class, RecordActivity.class, ResetPasswordActivity.class,
                TimeZoneActivity.class, AboutActivity.class, QuestionActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            Intent next = home.getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void newAccountShowsTheLowCreditNoticeAndSetsAPassword() {
        // A fresh number gives an account with no password, so the password row opens
        // SettingPasswordActivity, not ResetPasswordActivity.
        Screens.signUp("5550201");
        ProfileFragment profile = openProfile();
        assertEquals("0.00", profile.balance.getText().toString());
        assertEquals(View.VISIBLE, profile.you_credit.getVisibility());
        assertEquals(View.GONE, profile.child_num.getVisibility());
        assertEquals(View.GONE, profile.vipEndTime.getVisibility());

        profile.mResetPassword.performClick();
        Intent next = Shadows.shadowOf(profile.getActivity()).getNextStartedActivity();
        assertEquals(SettingPasswordActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void smsReminderIsStoredAndShownOnTheNextLoad() throws Exception {
        Screens.signUp("5550202");
        ProfileFragment profile = openProfile();
        assertFalse(profile.switch_reminder.isChecked());
        // The switch saves through the backend asynchronously, so the test polls account() until
        // is_sms is true. It then opens the tab again to check that the loaded switch shows the
        // stored value.
        profile.switch_reminder.performClick();
        Screens.until("the stand-in stores it", () -> account().optBoolean("is_sms"));

        assertTrue(openProfile().switch_reminder.isChecked());
    }

    @Test
    public void signOutEndsTheSessionAndLeavesOnlyPasswordSignIn() throws Exception {
        ProfileFragment profile = openSignedInProfile();
        // The token is saved before sign-out so it can be replayed afterwards.
        String token = PrefsHelper.getString2(MyApplication.getInstance(), "token");
        // A second screen is open, so sign-out must finish it as well as Home.
        RecordActivity record = Screens.start(RecordActivity.class);

        Dialog dialog = logOut(profile);
        Screens.until("the sign-in screen", () -> !dialog.isShowing());
        Intent next = Shadows.shadowOf(profile.getActivity()).getNextStartedActivity();
        assertEquals(PasswordLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(profile.getActivity().isFinishing());
        assertTrue(record.isFinishing());
        assertEquals("", PrefsHelper.getString2(MyApplication.getInstance(), "token"));

        // Putting the old token back gets 10001, so sign-out ended the session on the backend too,
        // not only in local prefs.
        PrefsHelper.putString(MyApplication.getInstance(), "token", token);
        assertEquals(10001, code(Screens.repository().queryCourseInfo("lessons").blockingFirst()));
    }

    @Test
    public void signOutOfflineShowsItsMessage() {
        ProfileFragment profile = openSignedInProfile();
        ConnectivityManager network = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, sign-out shows the toast and changes nothing: the dialog stays
        // open, Home stays and the token is kept.
        Shadows.shadowOf(network).setActiveNetworkInfo(null);

        Dialog dialog = logOut(profile);
        Screens.settle();
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(profile.getActivity().isFinishing());
        assertFalse(PrefsHelper.getString2(MyApplication.getInstance(), "token").isEmpty());
    }

    static ProfileFragment openSignedInProfile() {
        Screens.signIn();
        return openProfile();
    }

    /** Taps Log out and confirms in its dialog. */
    static Dialog logOut(ProfileFragment profile) {
        profile.mLogout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // dialog_goto is the dialog's confirm button.
        dialog.findViewById(R.id.dialog_goto).performClick();
        return dialog;
    }

    /** Opens Home on its Profile tab and waits for the account to load. */
    static ProfileFragment openProfile() {
        ProfileFragment profile = (ProfileFragment) Screens.tab(Screens.start(HomeActivity.class), 4);
        Screens.until("the account", () -> profile.userBean != null);
        return profile;
    }

    /** The signed-in account as the stand-in sends it. */
    static JSONObject account() {
        try {
            // Any request or parse failure becomes an AssertionError, so the helper can run inside
            // an until lambda without declaring checked exceptions.
            return new JSONObject(Screens.repository().queryCourseInfo("lessons").blockingFirst()).getJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static int code(String reply) throws Exception {
        return new JSONObject(reply).getInt("code");
    }
}
