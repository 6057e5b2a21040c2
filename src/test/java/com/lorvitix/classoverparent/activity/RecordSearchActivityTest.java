/*
 * Checks the result contract of RecordSearchActivity. confirm taps the view with id address,
 * requires the activity to finish with result code 1000, and returns its extras time_type,
 * credit_type, start_at and end_at. The helpers tap and pick are also used by RecordActivityTest:
 * tap runs the main looper after a click, and pick drives the calendar dialog of a date box.
 * confirm starts a fresh screen after each result, so one test can check several choices in a row.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.haibin.calendarview.CalendarView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The credit record's filter screen: each choice goes back to the record as the code checks it (a
 * credit type is required; a custom range needs both dates), and reset clears every choice.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordSearchActivityTest {
    /**
     * Replaced by confirm after every accepted result, so each loop pass starts from an empty
     * screen.
     */
    RecordSearchActivity filter;

    @Before
    public void open() {
        Screens.signIn();
        filter = Screens.start(RecordSearchActivity.class);
    }

    @Test
    public void eachRangeAndCreditTypeGoesBack() {
        int[] ranges = {R.id.radioButton00, R.id.radioButton01, R.id.radioButton02, R.id.radioButton03};
        // The range index i gives time_type i+1, and credit types alternate: even i picks paid
        // (1), odd i picks reward (2). For example, i=2 clicks radioButton02 with paid credit and
        // expects time_type 3 and credit_type 1.
        for (int i = 0; i < ranges.length; i++) {
            filter.findViewById(ranges[i]).performClick();
            filter.findViewById(i % 2 == 0 ? R.id.rb_paid_credit : R.id.rb_reward_credit).performClick();
            Intent result = confirm();
            assertEquals(i + 1, result.getIntExtra("time_type", -1));
            assertEquals(i % 2 + 1, result.getIntExtra("credit_type", -1));
        }
    }

    @Test
    public void confirmNeedsACreditType() {
        // A range without a credit type is refused, and the screen stays open.
        filter.radioButton01.performClick();
        tap(filter.findViewById(R.id.address));
        assertFalse(filter.isFinishing());
    }

    @Test
    public void customRangeNeedsBothDatesAndSendsThem() {
        filter.radioButton00.performClick();
        // radioButton04 is the custom range and shows ll_calendar. With only the start date
        // picked, confirm is refused.
        filter.radioButton04.performClick();
        assertEquals(View.VISIBLE, filter.ll_calendar.getVisibility());
        filter.rb_paid_credit.performClick();
        pick(filter.tv_start_date, 2026, 3, 5);
        tap(filter.findViewById(R.id.address));
        assertFalse(filter.isFinishing());

        pick(filter.tv_end_date, 2026, 4, 20);
        Intent result = confirm();
        // The custom range sends time_type 0 and each date as year-month-day without zero padding,
        // so 2026, 3, 5 becomes "2026-3-5".
        assertEquals(0, result.getIntExtra("time_type", -1));
        assertEquals("2026-3-5", result.getStringExtra("start_at"));
        assertEquals("2026-4-20", result.getStringExtra("end_at"));
    }

    @Test
    public void resetClearsEveryChoice() {
        filter.radioButton04.performClick();
        pick(filter.tv_start_date, 2026, 3, 5);
        pick(filter.tv_end_date, 2026, 4, 20);
        filter.rb_reward_credit.performClick();
        // After reset the start date is blank and confirm is refused. Picking reward credit alone
        // is still refused.
        tap(filter.findViewById(R.id.tv_reset));
        assertEquals("", filter.tv_start_date.getText().toString());
        tap(filter.findViewById(R.id.address));
        assertFalse(filter.isFinishing());

        filter.rb_reward_credit.performClick();
        assertTrue(filter.rb_reward_credit.isChecked());
        tap(filter.findViewById(R.id.address));
        assertFalse(filter.isFinishing());

        filter.radioButton04.performClick();
        assertTrue(filter.radioButton04.isChecked());
        filter.radioButton00.performClick();
        // Choosing a range again is enough: the reward credit picked after reset is kept, and
        // radioButton00 gives time_type 1.
        assertEquals(1, confirm().getIntExtra("time_type", -1));
    }

    /** Taps the date box, chooses the day in the calendar dialog and confirms it. */
    static void pick(View box, int year, int month, int day) {
        // The box is tapped through tap, because the dialog opens only once the main looper has
        // run.
        tap(box);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CalendarView) dialog.findViewById(R.id.calendarView)).scrollToCalendar(year, month, day);
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Taps a button the binding wired, whose clicks are ignored until the main looper has run. */
    static void tap(View button) {
        button.performClick();
        // Runs the tasks queued on the main looper, including the one that lets the button's
        // clicks through.
        ShadowLooper.idleMainLooper();
    }

    /** Taps See results and returns what the screen hands back to the record. */
    Intent confirm() {
        tap(filter.findViewById(R.id.address));
        assertTrue(filter.isFinishing());
        // 1000 is the result code the record screen gets back, not Activity.RESULT_OK.
        assertEquals(1000, Shadows.shadowOf(filter).getResultCode());
        Intent result = Shadows.shadowOf(filter).getResultIntent();
        // The finished screen's result is read before the fresh screen replaces it in filter.
        filter = Screens.start(RecordSearchActivity.class);
        return result;
    }
}
