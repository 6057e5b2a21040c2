/*
 * Tests the Referral tab, which Screens.tab opens as tab index 3 of HomeActivity. The first test
 * waits for the invite code, then checks the tab's counts against the queryHomeData reply. It goes
 * on to check the reward details dialog, the clipboard after copy, and the share chooser's link.
 * The second test removes the active network before the tab opens, so copy has no code and must
 * fail.
 */
package com.lorvitix.classoverparent.fragment.version.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.activity.HomeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Referral tab shows the account's invite code and referral counts, the reward details,
 * and copies and shares the invite.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {

    static Referral open(HomeActivity home) {
        return (Referral) Screens.tab(home, 3);
    }

    @Test
    public void showsCodeAndCountsRewardsCopiesAndShares() throws Exception {
        Screens.signIn();
        HomeActivity home = Screens.start(HomeActivity.class);
        Referral referral = open(home);
        // The code field turns non-empty once the referral reply is shown, so the counts below are
        // compared only after that.
        Screens.until("the invite code", () -> referral.code.getText().length() > 0);
        // Expected counts come from the repository's own reply. getString turns a number such as 3
        // into "3", the text the tab shows.
        JSONObject counts = new JSONObject(Screens.repository().queryHomeData().blockingFirst()).getJSONObject("data");
        assertEquals("ALEX2024", referral.code.getText().toString());
        assertEquals(counts.getString("invitee_count"), referral.sign_ups_num.getText().toString());
        assertEquals(counts.getString("complete_user_num"), referral.trial_completion_num.getText().toString());
        assertEquals(counts.getString("paid_user_num"), referral.made_payment_num.getText().toString());
        assertEquals(counts.getString("quantity"), referral.rewards_num.getText().toString());
        // The tab's list must hold six items.
        assertEquals(6, referral.mRecyclerView.getAdapter().getItemCount());

        referral.reward_details.performClick();
        // The wait ends when the latest dialog is an AppCompat AlertDialog, the type the reward
        // details open as.
        Screens.until("the reward details", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("1", ((TextView) sheet.findViewById(R.id.sign_ups_num)).getText().toString());
        // These are fixed values in the sheet, not the account counts compared above.
        assertEquals("5", ((TextView) sheet.findViewById(R.id.made_payment_num)).getText().toString());

        referral.copy.performClick();
        assertEquals("Copy success", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the bare invite code, the first item of the primary clip.
        assertEquals("ALEX2024", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        referral.refer_share.performClick();
        // The share click starts a chooser whose EXTRA_INTENT carries the actual ACTION_SEND
        // intent.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must hold the sign-up link with this account's invite code as its query.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("shareRegister?invite_code=ALEX2024"));
    }

    @Test
    public void copyWithNoInviteCodeShowsTheFailure() {
        Screens.signIn();
        HomeActivity home = Screens.start(HomeActivity.class);
        // The connection drops: no referral reply arrives and the code stays empty.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Referral referral = open(home);
        referral.copy.performClick();
        // The expected toast uses a full-width comma between its two phrases, and it is matched
        // exactly.
        assertEquals("Copy the failure，No invitation code", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null primary clip means copy put nothing on the clipboard.
        assertTrue(clipboard.getPrimaryClip() == null);
    }
}
