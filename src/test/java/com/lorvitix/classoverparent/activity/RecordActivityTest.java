/*
 * Drives the credit record screen in Robolectric for the account Screens.signIn sets up. Setup
 * opens RecordActivity with a "balance" extra and reaches the credit fragment by its tag. Each
 * test then reads the list through Screens.rows and the entries helper, which drops the one-cell
 * day rows. Paging and refresh go through pull, which scrolls to one end and sends a touch drag to
 * the list's parent. Narrowing goes either through the type popup or through RecordSearchActivity,
 * whose result the test hands back itself. The last two tests check the recharge tab's orders and
 * the top-up button.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.app.MyApplication;
import com.lorvitix.classoverparent.fragment.CreditRecordFragment;
import com.lorvitix.classoverparent.fragment.RechargeRecordFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Credit record: the seed account's credit log, grouped by day, 10 a page, narrowed by the
 * type selector and by the filter screen at the stand-in; the recharge tab's top-up orders; the
 * top-up button of this screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {
    /**
     * Set again by open before every test, so no test sees another's screen.
     */
    RecordActivity record;
    /**
     * Found by the tag "CreditRecordFragment"; if the activity adds the fragment under another tag
     * this is null and every test fails in setup.
     */
    CreditRecordFragment credit;

    @Before
    public void open() {
        Screens.signIn();
        record = Screens.start(RecordActivity.class,
                new Intent(MyApplication.getInstance(), RecordActivity.class).putExtra("balance", "39.50"));
        credit = (CreditRecordFragment) record.getSupportFragmentManager().findFragmentByTag("CreditRecordFragment");
        // Rows can only be read once the fragment has set an adapter on its list, so setup waits
        // for that before any test starts.
        Screens.until("the credit log", () -> credit.mRecyclerView.getAdapter() != null);
    }

    @Test
    public void showsTheLogByDayTenAPageWithLoadMoreAndRefresh() {
        // The balance text is the "39.50" extra passed in setup, so it can be checked at once;
        // credit_title is filled in later and has to be waited for.
        assertEquals("39.50", record.balance.getText().toString());
        Screens.until("the header credit", () -> record.credit_title.getText().toString().equals("39"));
        // Each row is the list of texts of one item: a day row has one cell holding the date, and
        // an entry row has event, amount and message. Here row 0 is yesterday's day row and row 1
        // is that day's first entry.
        List<List<String>> rows = Screens.rows(credit.mRecyclerView);
        assertEquals(10, entries(rows).size());
        assertEquals(LocalDate.now().minusDays(1).toString(), rows.get(0).get(0));
        assertEquals(Arrays.asList("Lesson booking", "1.50", "Leo: Colours"), rows.get(1));

        // Dragging up at the end loads page 2. The total going from 10 to 14 entries means page 2
        // adds 4, and the last of them is the oldest top-up.
        pull(credit.mRecyclerView, false);
        Screens.until("page 2", () -> entries(Screens.rows(credit.mRecyclerView)).size() == 14);
        List<String> last = entries(Screens.rows(credit.mRecyclerView)).get(13);
        assertEquals(Arrays.asList("Top-up", "30.00", "Order R202611010001"), last);

        // Dragging down at the top refreshes the list and replaces it with page 1 alone, so the
        // count drops back to 10.
        pull(credit.mRecyclerView, true);
        Screens.until("page 1 again", () -> entries(Screens.rows(credit.mRecyclerView)).size() == 10);
    }

    @Test
    public void typeSelectorFromTheRewardSettingsNarrowsTheList() {
        // Both pages are loaded first, so the narrowing is checked against the whole 14-entry log
        // and not only page 1.
        pull(credit.mRecyclerView, false);
        Screens.until("page 2", () -> entries(Screens.rows(credit.mRecyclerView)).size() == 14);

        credit.constraintLayout.performClick();
        Screens.until("the type list", () -> credit.typePopupWindow != null);
        RecyclerView types = credit.typePopupWindow.getContentView().findViewById(R.id.rv_type);
        assertEquals(Arrays.asList("Top-up", "Lesson booking", "Referral reward", "Refund", "Share reward", "Cancel"),
                Screens.texts(types));
        ((ViewGroup) types.getChildAt(3)).getChildAt(0).performClick();
        Screens.until("refunds only", () -> entries(Screens.rows(credit.mRecyclerView)).size() == 2);

        assertEquals("Refund", credit.search_content.getText().toString());
        assertEquals(Arrays.asList(Arrays.asList("Refund", "1.00", "Leo: leave from Blending"),
                Arrays.asList("Refund", "1.00", "Mia: leave from Letter Sounds")), entries(Screens.rows(credit.mRecyclerView)));
        // Picking a type also closes the popup, and the chosen name appears in search_content.
        assertTrue(!credit.typePopupWindow.isShowing());
    }

    @Test
    public void filterScreenNarrowsTheListToItsRangeAndCreditType() {
        pull(credit.mRecyclerView, false);
        Screens.until("page 2", () -> entries(Screens.rows(credit.mRecyclerView)).size() == 14);

        credit.getView().findViewById(R.id.btn_search).performClick();
        // Robolectric records the start-for-result and does not run it. The test therefore starts
        // RecordSearchActivity itself with the captured intent and later passes that activity's
        // result back through receiveResult with the same intent.
        ShadowActivity.IntentForResult search = Shadows.shadowOf(record).getNextStartedActivityForResult();
        assertEquals(RecordSearchActivity.class.getName(), search.intent.getComponent().getClassName());
        RecordSearchActivity filter = Screens.start(RecordSearchActivity.class, search.intent);
        // radioButton00 with rb_paid_credit sends time_type 1 and credit_type 1 (see
        // RecordSearchActivityTest). The list is expected to narrow to paid credits of the last 7
        // days.
        filter.radioButton00.performClick();
        filter.rb_paid_credit.performClick();
        filter.findViewById(R.id.address).performClick();
        // The filter finishes only when its choices are accepted, so this proves there is a result
        // to hand back.
        assertTrue(filter.isFinishing());

        ShadowActivity shadow = Shadows.shadowOf(filter);
        Shadows.shadowOf(record).receiveResult(search.intent, shadow.getResultCode(), shadow.getResultIntent());
        Screens.until("paid credits of the last 7 days", () -> entries(Screens.rows(credit.mRecyclerView)).size() == 5);
        List<String> events = new ArrayList<>();
        // Each entry is reduced to event and amount. The message is left out, so the check covers
        // the order and values of the 5 entries that remain out of 14.
        for (List<String> entry : entries(Screens.rows(credit.mRecyclerView))) {
            events.add(entry.get(0) + " " + entry.get(1));
        }
        assertEquals(Arrays.asList("Lesson booking 1.50", "Lesson booking 2.00", "Refund 1.00", "Lesson booking 1.00", "Top-up 20.00"), events);
    }

    @Test
    public void customDatesNarrowTheListToThoseDays() {
        credit.getView().findViewById(R.id.btn_search).performClick();
        ShadowActivity.IntentForResult search = Shadows.shadowOf(record).getNextStartedActivityForResult();
        RecordSearchActivity filter = Screens.start(RecordSearchActivity.class, search.intent);
        // The custom range button (radioButton04) with reward credit and dates 6 to 4 days ago
        // should leave exactly one entry. tap is used for confirm because the filter ignores
        // clicks until the main looper has run.
        filter.radioButton04.performClick();
        filter.rb_reward_credit.performClick();
        LocalDate from = LocalDate.now().minusDays(6);
        LocalDate to = LocalDate.now().minusDays(4);
        RecordSearchActivityTest.pick(filter.tv_start_date, from.getYear(), from.getMonthValue(), from.getDayOfMonth());
        RecordSearchActivityTest.pick(filter.tv_end_date, to.getYear(), to.getMonthValue(), to.getDayOfMonth());
        RecordSearchActivityTest.tap(filter.findViewById(R.id.address));

        ShadowActivity shadow = Shadows.shadowOf(filter);
        Shadows.shadowOf(record).receiveResult(search.intent, shadow.getResultCode(), shadow.getResultIntent());
        Screens.until("reward credits of those days", () -> entries(Screens.rows(credit.mRecyclerView)).size() == 1);
        assertEquals(Arrays.asList("Referral reward", "2.00", "Sam Lee completed a trial lesson"), entries(Screens.rows(credit.mRecyclerView)).get(0));
    }

    @Test
    public void rechargeTabListsTheTopUpOrders() {
        // The recharge fragment is looked up by its tag only after the tab is selected and the
        // looper has settled.
        record.tabLayout.getTabAt(1).select();
        Screens.settle();
        RechargeRecordFragment recharge = (RechargeRecordFragment) record.getSupportFragmentManager().findFragmentByTag("RechargeRecordFragment");
        Screens.until("the orders", () -> recharge.mRecyclerView.getAdapter().getItemCount() == 2);
        List<String> newest = Screens.rows(recharge.mRecyclerView).get(0);
        // An order row has four cells: order number, price, time (4 days ago at 09:00:00) and the
        // credit added; row 0 is the newest order.
        assertEquals(Arrays.asList("Order No. R202612120002", "$69.00", LocalDate.now().minusDays(4) + " 09:00:00", "+20"), newest);
    }

    @Test
    public void topUpOpensThePaymentPage() {
        record.top_up.performClick();
        // Only the class of the next started activity is checked; the payment page itself is
        // covered in TopUpActivityTest.
        assertEquals(TopUpActivity.class.getName(), Shadows.shadowOf(record).getNextStartedActivity().getComponent().getClassName());
    }

    /** The entry rows (event, amount, message), leaving out the day rows. */
    static List<List<String>> entries(List<List<String>> rows) {
        List<List<String>> entries = new ArrayList<>();
        for (List<String> row : rows) {
            // Day rows hold only the date, so a size above 1 marks an entry. An empty rows list
            // gives an empty result.
            if (row.size() > 1) {
                entries.add(row);
            }
        }
        return entries;
    }

    /** Drags the list's refresh layout: down at the top refreshes, up at the end loads more. */
    static void pull(RecyclerView list, boolean down) {
        // The list is scrolled first so the drag starts at the matching end: position 0 for a
        // refresh, the last item for loading more.
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        Screens.settle();
        // The cast assumes the list's direct parent is the refresh layout that handles the drag.
        View layout = (View) list.getParent();
        long now = SystemClock.uptimeMillis();
        // Down goes from y=100 to y=400, a 300-pixel pull downward; up goes from 400 to 100. Both
        // events share one down time, and the release comes 50 ms later.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, down ? 100 : 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, down ? 400 : 100, 0));
    }
}
