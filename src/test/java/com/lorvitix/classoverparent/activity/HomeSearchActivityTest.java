/*
 * Drives a search from the Classes tab's filter dialog through the results screen and back into
 * the filter. HomeSelectDialogTest's click and pick helpers set the filter. drain empties a
 * screen's queue of started intents, so the next intent read is the one the step under test
 * caused. The results screen is built through an ActivityController, so a second search can be
 * handed to the same instance with newIntent. dialog, selectedAges and selectedSubjects read back
 * what the reopened filter holds.
 */
package com.lorvitix.classoverparent.activity;

import static com.lorvitix.classoverparent.dialog.HomeSelectDialogTest.click;
import static com.lorvitix.classoverparent.dialog.HomeSelectDialogTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.bean.Age;
import com.lorvitix.classoverparent.bean.Subject;
import com.lorvitix.classoverparent.dialog.HomeSelectDialog;
import com.lorvitix.classoverparent.dialog.HomeSelectDialogTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The filter chosen on the Classes tab lists the stand-in's matching lessons with their
 * count; a result opens the lesson; the menu reopens the filter filled in and a new choice
 * searches again on the same screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HomeSearchActivityTest {

    @Test
    public void listsMatchingLessonsAndRefinesFromTheMenu() throws Exception {
        JSONObject me = Screens.signIn();
        HomeActivity home = Screens.start(HomeActivity.class);
        HomeSelectDialog filter = HomeSelectDialogTest.open(Screens.tab(home, 0));
        // The day is five days ahead. Calendar.MONTH counts from zero, so one is added before the
        // month goes to scrollToCalendar.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 5);
        filter.calendarView.scrollToCalendar(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        // The two-hour choice, which the reopened filter later reports as timeType 2.
        click(filter, R.id.tv_two_hour);
        click(filter, R.id.iv_age_close);
        // Index 3 of the age list and index 1 of the subject list. The reopened filter must show
        // these as age 6 and Lego Robotics.
        pick(filter.rv_age, 3);
        click(filter, R.id.iv_subject_close);
        pick(filter.rv_subject, 1);
        // Emptied here so that the intent read at the results step is the one tv_apple starts, not
        // an earlier one still queued.
        drain(home);
        click(filter, R.id.tv_apple);

        // Built from the exact intent the home screen started. The controller is kept for the
        // later newIntent.
        ActivityController<HomeSearchActivity> controller = Robolectric.buildActivity(HomeSearchActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup();
        HomeSearchActivity results = controller.get();
        // One lesson matches the chosen day, the two-hour length, the age and the subject.
        Screens.until("the results", () -> results.tv_num.getText().toString().equals("1 results"));
        Screens.settle();
        List<String> row = Screens.texts(results.rv_list);
        assertTrue(row.toString(), row.containsAll(Arrays.asList("Lego Robotics", "Lego Level 1")));
        // Emptied so that the intent read after the tap is the lesson's.
        drain(results);
        results.rv_list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent lesson = Shadows.shadowOf(results).getNextStartedActivity();
        assertEquals(NewLessonActivity.class.getName(), lesson.getComponent().getClassName());
        // L4104 is the one matching lesson. The student comes from the sign-in reply, and search
        // marks the page as opened from the results.
        assertEquals("L4104", lesson.getStringExtra("lesson_sn"));
        assertEquals(me.getString("last_student_sn"), lesson.getStringExtra("student_sn"));
        assertTrue(lesson.getBooleanExtra("search", false));

        results.findViewById(R.id.menu).performClick();
        Screens.until("the filter again", () -> dialog(results) != null);
        HomeSelectDialog again = dialog(results);
        // The dialog comes back filled with the first search's choices. The date is compared with
        // the first dialog's own date field.
        assertEquals(2, again.timeType);
        assertEquals(filter.date, again.date);
        assertEquals(Arrays.asList("6"), selectedAges(again));
        assertEquals(Arrays.asList("Lego Robotics"), selectedSubjects(again));

        // Switches to one hour while keeping the same day, age and subject.
        click(again, R.id.tv_hour);
        click(again, R.id.tv_apple);
        Intent refined = Shadows.shadowOf(results).getNextStartedActivity();
        // The launch mode is read from the manifest. singleTop is what lets the refined intent
        // reach the open results through newIntent instead of a new screen.
        ActivityInfo info = results.getPackageManager().getActivityInfo(new ComponentName(results, HomeSearchActivity.class), 0);
        assertEquals("the new search reaches the open results", ActivityInfo.LAUNCH_SINGLE_TOP, info.launchMode);
        // Delivers the intent to the same activity instance, as the system does for a singleTop
        // screen already on top.
        controller.newIntent(refined);
        // The count is rewritten on the same screen, so the earlier "1 results" must give way to
        // "0 results".
        Screens.until("no one-hour lesson that day", () -> results.tv_num.getText().toString().equals("0 results"));
        results.findViewById(R.id.back).performClick();
        assertTrue(results.isFinishing());
    }

    /**
     * Returns the first HomeSelectDialog whose view exists, or null while none has one. The
     * getView check skips a dialog instance that has no view yet, which is why the caller polls
     * until this returns non-null.
     */
    static HomeSelectDialog dialog(HomeSearchActivity results) {
        for (Fragment fragment : results.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeSelectDialog && fragment.getView() != null) {
                return (HomeSelectDialog) fragment;
            }
        }
        return null;
    }

    /**
     * Collects the age of every selected entry as a string, in list order, so the result can be
     * compared with a list such as ["6"]. It is empty when nothing is selected.
     */
    static List<String> selectedAges(HomeSelectDialog filter) {
        List<String> ages = new ArrayList<>();
        for (Age age : filter.ages) {
            if (age.isSelect()) {
                ages.add(String.valueOf(age.getAge()));
            }
        }
        return ages;
    }

    /**
     * Works like selectedAges but collects subject titles, so the result compares with ["Lego
     * Robotics"].
     */
    static List<String> selectedSubjects(HomeSelectDialog filter) {
        List<String> subjects = new ArrayList<>();
        for (Subject subject : filter.subjects) {
            if (subject.isSelect()) {
                subjects.add(subject.getTitle());
            }
        }
        return subjects;
    }

    /**
     * Each getNextStartedActivity call takes one intent off the activity's queue. The empty loop
     * therefore runs until the queue is empty and returns nothing.
     */
    static void drain(android.app.Activity screen) {
        while (Shadows.shadowOf(screen).getNextStartedActivity() != null) {
            // the permission request every screen makes at start
        }
    }
}
