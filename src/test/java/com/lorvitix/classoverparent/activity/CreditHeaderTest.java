/*
 * Compares the balance header on the first four home tabs for a signed-in member and for a newly
 * signed-up account with one child. headers waits until each tab's student_name shows the expected
 * child before keeping its view, so that shown and colour read a filled header. shown reduces a
 * tab to three values: the balance text, the pass level text (empty while the pass view is
 * hidden), and the non-member block's visibility. The second test taps the balance on the first
 * tab and reads the message of the latest dialog.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The header of each home tab shows the cached balance (in the warning colour at 0) and the
 * pass badge or the non-member block; tapping the balance opens the credit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditHeaderTest {

    @Test
    public void eachTabShowsBalanceAndMembership() throws Exception {
        String child = Screens.signIn().getString("last_student_nickname");
        // balance_valid from the repository's course info is the expected figure; the header shows
        // only its whole part.
        String balance = new JSONObject(Screens.repository().queryCourseInfo("lessons").blockingFirst()).getJSONObject("data").getString("balance_valid");
        List<View> member = headers(Screens.start(HomeActivity.class), child);
        // The member's tab views are gathered before the second account is created, and the loop
        // reads them alongside the newcomer's.
        Screens.signUpWithChild("5559026");
        List<View> newcomer = headers(Screens.start(HomeActivity.class), "Kid5559026");

        for (int tab = 0; tab < 4; tab++) {
            // For example, a balance_valid of "3.00" must show as "3" with the PASSx2 badge and
            // the non-member block gone, while the new account shows "0", no badge and the block
            // visible.
            assertEquals(Arrays.asList(balance.split("\\.")[0], "PASSx2", View.GONE), shown(member.get(tab)));
            assertEquals(Arrays.asList("0", "", View.VISIBLE), shown(newcomer.get(tab)));
            // Only a difference in credit_title's colour between the two accounts is asserted, not
            // a particular colour value.
            assertNotEquals("tab " + tab + " warns of an empty balance", colour(member.get(tab)), colour(newcomer.get(tab)));
        }
    }

    @Test
    public void tappingTheBalanceOpensTheCreditDialog() throws Exception {
        String child = Screens.signIn().getString("last_student_nickname");
        String balance = new JSONObject(Screens.repository().queryCourseInfo("lessons").blockingFirst()).getJSONObject("data").getString("balance_valid");
        View classes = headers(Screens.start(HomeActivity.class), child).get(0);
        classes.findViewById(R.id.my_money_top).performClick();
        Screens.until("the credit dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog credit = ShadowDialog.getLatestDialog();
        // The dialog message joins the full, uncut balance, the pass level and the contract line
        // with newlines, whereas the header drops the decimals.
        assertEquals("My credits: " + balance + "\nPASSx2\nContract ends Valid until 2027-06-30",
                ((TextView) credit.findViewById(android.R.id.message)).getText().toString());
    }

    /** The views of the first four tabs, once each shows the child. */
    static List<View> headers(HomeActivity home, String child) {
        List<View> tabs = new ArrayList<>();
        for (int tab = 0; tab < 4; tab++) {
            View view = Screens.tab(home, tab).getView();
            // The condition reads student_name inside this tab's own view, so each tab is waited
            // for separately before the next is fetched.
            Screens.until("the header of tab " + tab, () -> child.equals(((TextView) view.findViewById(R.id.student_name)).getText().toString()));
            tabs.add(view);
        }
        return tabs;
    }

    static List<Object> shown(View tab) {
        // The pass level is read only while is_pass_ui is visible, so text left in a hidden badge
        // doesn't count as shown.
        View pass = tab.findViewById(R.id.is_pass_ui);
        return Arrays.asList(((TextView) tab.findViewById(R.id.my_money_top)).getText().toString(),
                pass.getVisibility() == View.VISIBLE ? ((TextView) tab.findViewById(R.id.tv_pass_lv)).getText().toString() : "",
                tab.findViewById(R.id.vip_false).getVisibility());
    }

    static int colour(View tab) {
        return ((TextView) tab.findViewById(R.id.credit_title)).getCurrentTextColor();
    }
}
