/*
 * Robolectric tests of the filter dialog on the Classes tab, run with a 1000dp-tall screen. Each
 * test signs in, opens Home, opens the dialog from the tab's filter button and drains the activity
 * starts Home queued. It then clicks views by id and reads the dialog's fields directly. An Apply
 * that passes the dialog's checks starts HomeSearchActivity with the filter as extras. The helpers
 * idle or settle the main looper after every click, so work the click posted has run before
 * anything is asserted.
 */
package com.lorvitix.classoverparent.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.activity.HomeActivity;
import com.lorvitix.classoverparent.activity.HomeSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

/**
 * The filter dialog, opened from the Classes tab: Apply needs an age and a subject, and each
 * time button sets the lesson length or the time window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HomeSelectDialogTest {

    @Test
    public void applyNeedsAnAgeAndThenASubject() {
        Screens.signIn();
        HomeActivity home = Screens.start(HomeActivity.class);
        HomeSelectDialog filter = open(Screens.tab(home, 0));
        // Draining first leaves the queue empty, so getNextStartedActivity later sees only what
        // Apply starts.
        drain(home);

        // With no age chosen, tv_apple shows the age tip and starts nothing.
        click(filter, R.id.tv_apple);
        assertEquals(View.VISIBLE, filter.tv_age_tip.getVisibility());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());

        // Picking row 3 of the age list after iv_age_close hides the age tip again.
        click(filter, R.id.iv_age_close);
        pick(filter.rv_age, 3);
        assertEquals(View.GONE, filter.tv_age_tip.getVisibility());
        // tv_clear drops every choice, so the age is picked again. With the default all-subjects
        // choice gone as well, Apply now stops at the subject tip.
        click(filter, R.id.tv_clear);
        pick(filter.rv_age, 3);
        click(filter, R.id.tv_apple);
        assertEquals("Clear also drops the all-subjects choice", View.VISIBLE, filter.tv_subject_tip.getVisibility());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());

        click(filter, R.id.iv_subject_close);
        // The extras carry each row's value, not its position: age row 3 is sent as "6" and
        // subject row 1 as "1".
        pick(filter.rv_subject, 1);
        click(filter, R.id.tv_apple);
        Intent search = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(HomeSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("6", search.getStringExtra("age"));
        assertEquals("1", search.getStringExtra("subject"));
    }

    @Test
    public void timeButtonsSetLengthOrWindow() {
        Screens.signIn();
        HomeActivity home = Screens.start(HomeActivity.class);
        HomeSelectDialog filter = open(Screens.tab(home, 0));
        drain(home);

        // tv_two_hour sets timeType 2. ll_style_time sets 3 and shows the time-window controls.
        // tv_hour, at the end of the test, sets 1 and hides them.
        click(filter, R.id.tv_two_hour);
        assertEquals(2, filter.timeType);
        click(filter, R.id.ll_style_time);
        assertEquals(3, filter.timeType);
        assertEquals(View.VISIBLE, filter.ll_time.getVisibility());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Calendar months start at 0, so one is added for scrollToCalendar's 1-based month.
        filter.calendarView.scrollToCalendar(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH));
        // The start arrows move one step left in net and the end arrows one step right in net. The
        // checks below pin the window that results at 01:00 to 23:00.
        click(filter, R.id.iv_start_left);
        click(filter, R.id.iv_start_left);
        click(filter, R.id.iv_start_right);
        click(filter, R.id.iv_end_right);
        click(filter, R.id.iv_end_right);
        click(filter, R.id.iv_end_left);
        assertEquals("01:00", filter.tv_start.getText().toString());
        assertEquals("23:00", filter.tv_end.getText().toString());
        // iv_time_close toggles ll_sjd: the first click hides it and the second shows it again.
        click(filter, R.id.iv_time_close);
        assertEquals(View.GONE, filter.ll_sjd.getVisibility());
        click(filter, R.id.iv_time_close);
        assertEquals(View.VISIBLE, filter.ll_sjd.getVisibility());

        click(filter, R.id.iv_age_close);
        pick(filter.rv_age, 0);
        click(filter, R.id.tv_apple);
        Intent search = Shadows.shadowOf(home).getNextStartedActivity();
        // The window is sent as whole hours (1 and 23), not as the shown text. Age row 0 is sent
        // as "3", and an untouched subject list is sent as "".
        assertEquals(3, search.getIntExtra("timeType", 0));
        assertEquals(1, search.getIntExtra("start", -1));
        assertEquals(23, search.getIntExtra("end", -1));
        assertEquals("3", search.getStringExtra("age"));
        assertEquals("all subjects by default", "", search.getStringExtra("subject"));

        // Reopening after Apply gives a dialog whose tv_hour still sets length 1 and hides the
        // window controls.
        filter = open(Screens.tab(home, 0));
        click(filter, R.id.tv_hour);
        assertEquals(1, filter.timeType);
        assertEquals(View.GONE, filter.ll_time.getVisibility());
    }

    /** Taps the Classes tab's filter button and returns the dialog it opens. */
    public static HomeSelectDialog open(Fragment classes) {
        classes.getView().findViewById(R.id.click_to_choose).performClick();
        // The dialog attaches after the click returns, so the test polls until find sees it.
        Screens.until("the filter", () -> find(classes) != null);
        return find(classes);
    }

    /**
     * Returns the first child fragment of the tab that is a HomeSelectDialog, is added and has a
     * view, or null while none is ready.
     */
    static HomeSelectDialog find(Fragment classes) {
        for (Fragment fragment : classes.getChildFragmentManager().getFragments()) {
            if (fragment instanceof HomeSelectDialog && fragment.isAdded() && fragment.getView() != null) {
                return (HomeSelectDialog) fragment;
            }
        }
        return null;
    }

    static void drain(HomeActivity home) {
        while (Shadows.shadowOf(home).getNextStartedActivity() != null) {
            // the permission request every screen makes at start
        }
    }

    public static void click(HomeSelectDialog filter, int id) {
        filter.getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void pick(RecyclerView list, int position) {
        // Settling before the lookup lets the list bind its rows, so
        // findViewHolderForAdapterPosition is not null. Settling after it lets the click's effects
        // land.
        Screens.settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.settle();
    }
}
