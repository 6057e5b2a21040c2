/*
 * Tests the schedule tab's calendar and day list for a child made just for the test. ownChild
 * signs in, creates the child through the repository and writes its serial and nickname to prefs,
 * which makes it the current child. Lessons are booked with queryCourseSearch and their times read
 * with bindPhone, both called straight on the repository. The calendar is then scrolled to the
 * lesson's start date and the list is awaited. markedDays collects the bold day cells of every
 * month page in the pager.
 */
package com.lorvitix.classoverparent.fragment.version.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.activity.HomeActivity;
import com.lorvitix.classoverparent.app.MyApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.util.DateUtil;
import app.ui.util.PrefsHelper;

/**
 * The schedule tab marks the days of the current child's lessons, lists a day's lessons, and
 * a lesson's sheet requests leave, which the stand-in records and the reloaded list shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class MyScheduleFragmentTest {

    @Test
    public void aBookedLessonIsMarkedListedAndLeaveIsRecorded() throws Exception {
        // A new child has no booking of L4004, so the first test's single marked day and the
        // second test's empty day both depend on this.
        String sn = ownChild("Ivy");
        // Booked the way the booking screen books it.
        assertEquals(200, new JSONObject(Screens.repository().queryCourseSearch("L4004", "", sn).blockingFirst()).getInt("code"));
        JSONObject levers = lesson("L4004");
        // LocalDate.parse needs the padded ISO form, for example 2026-03-07.
        LocalDate day = LocalDate.parse(levers.getString("start_date"));

        MyScheduleFragment schedule = schedule(Screens.start(HomeActivity.class));
        // getMonthValue gives 1 to 12, the month numbering that scrollToCalendar is handed here.
        schedule.mCalendarView.scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        Screens.until("the day's lessons", () -> Screens.texts(schedule.mRecyclerView).contains("Levers"));
        // Exactly one bold cell across all month pages, and it must be the lesson's day number. A
        // second marked day would make the list longer and fail.
        assertEquals(Collections.singletonList(String.valueOf(day.getDayOfMonth())), markedDays(schedule));

        // findViewById on the list returns the first right_icon it finds; with one lesson listed,
        // that one is Levers.
        schedule.mRecyclerView.findViewById(R.id.right_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.request_leave).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The prompt is built from the lesson's local start_time and the nickname that ownChild
        // stored.
        assertEquals("Request leave for Lego lesson at " + levers.getString("start_time") + " for Ivy?", ((TextView) ask.findViewById(R.id.description)).getText().toString());
        ask.findViewById(R.id.request).performClick();

        Screens.until("the success sheet", () -> ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        assertEquals("Leave requested for Ivy. The credits are back in your balance",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        // The list must reload by itself after the request and show the lesson as On leave.
        Screens.until("the reloaded list", () -> Screens.texts(schedule.mRecyclerView).contains("On leave"));
    }

    @Test
    public void pullToRefreshShowsALessonBookedMeanwhile() throws Exception {
        String sn = ownChild("Theo");
        LocalDate day = LocalDate.parse(lesson("L4004").getString("start_date"));
        MyScheduleFragment schedule = schedule(Screens.start(HomeActivity.class));
        schedule.mCalendarView.scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        Screens.settle();
        // Before the booking the day's list must lack Levers, so the later appearance can only
        // come from the refresh.
        assertFalse(Screens.texts(schedule.mRecyclerView).contains("Levers"));

        assertEquals(200, new JSONObject(Screens.repository().queryCourseSearch("L4004", "", sn).blockingFirst()).getInt("code"));
        schedule.refreshLayout.autoRefresh();
        // Advancing the main looper by one second runs anything autoRefresh posted with a delay up
        // to that long, before the wait for the list.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.until("the refreshed list", () -> Screens.texts(schedule.mRecyclerView).contains("Levers"));
    }

    /** Signs in and makes a new child of the account the current one. */
    static String ownChild(String name) throws Exception {
        Screens.signIn();
        // The arguments are an avatar path, the child's name and a birth date; the new child's
        // student_sn is read from the reply's data object.
        String sn = new JSONObject(Screens.repository().submitFeedback("/img/avatar1.png", name, "2018-1-2").blockingFirst())
                .getJSONObject("data").getString("student_sn");
        // These two pref keys are what make the new child the current one for HomeActivity started
        // afterwards.
        PrefsHelper.putString(MyApplication.getInstance(), "last_student_sn", sn);
        PrefsHelper.putString(MyApplication.getInstance(), "last_student_nickname", name);
        return sn;
    }

    /** The lesson's detail, its times in this device's zone. */
    static JSONObject lesson(String lessonSn) throws Exception {
        // The device's zone offset is sent so start_date and start_time come back in local time;
        // the lesson is the first entry of the data array.
        return new JSONObject(Screens.repository().bindPhone(lessonSn, DateUtil.getTimeZoneOffset()).blockingFirst())
                .getJSONArray("data").getJSONObject(0);
    }

    static MyScheduleFragment schedule(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewScheduleFragment) {
                // Returns null, and the cast passes, if the schedule fragment has no child tagged
                // MyScheduleFragment yet.
                return (MyScheduleFragment) fragment.getChildFragmentManager().findFragmentByTag("MyScheduleFragment");
            }
        }
        throw new AssertionError("no schedule tab");
    }

    /** The day numbers the calendar's month pages draw as marked (bold). */
    static List<String> markedDays(MyScheduleFragment schedule) {
        List<String> days = new ArrayList<>();
        // The pager's children are month pages, and each page's children are taken to be TextView
        // day cells; any other view would fail the cast.
        ViewGroup pager = schedule.mCalendarView.getMonthViewPager();
        for (int page = 0; page < pager.getChildCount(); page++) {
            ViewGroup month = (ViewGroup) pager.getChildAt(page);
            for (int i = 0; i < month.getChildCount(); i++) {
                TextView cell = (TextView) month.getChildAt(i);
                // The comparison is by identity, so only cells given the shared bold Typeface
                // instance count as marked.
                if (cell.getTypeface() == Typeface.defaultFromStyle(Typeface.BOLD)) {
                    days.add(cell.getText().toString());
                }
            }
        }
        return days;
    }
}
