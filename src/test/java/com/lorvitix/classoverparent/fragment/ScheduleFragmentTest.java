/*
 * Signs in, starts MainActivity and takes its schedule fragment by tag. It then opens the rating
 * dialog for a hand-built lesson through the fragment's action callback and taps the dialog's
 * delete icon. Finally it polls the test backend until that lesson and student's attends row has
 * closed set to true.
 */
package com.lorvitix.classoverparent.fragment;

import com.google.gson.JsonObject;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.activity.MainActivity;
import com.lorvitix.classoverparent.bean.CourseListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.TestBackend;

/**
 * The older schedule screen, as MainActivity shows it: closing a lesson's rating dialog with its
 * delete icon tells the server the prompt was closed.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleFragmentTest {

    @Test
    public void closingTheRatingDialogRecordsItAsClosed() {
        Screens.signIn();
        MainActivity main = Screens.start(MainActivity.class);
        ScheduleFragment schedule = (ScheduleFragment) main.getSupportFragmentManager().findFragmentByTag("ScheduleFragment");
        CourseListBean.DataListBean lesson = new CourseListBean.DataListBean();
        lesson.setLesson_sn("L4002");
        lesson.setStudent_sn("S2001");

        // The bean carries only the lesson and student numbers, which are the same two keys the
        // poll below uses to find the attends row.
        schedule.onActionClick(0, lesson);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();

        Screens.until("the close is recorded", () -> {
            JsonObject attend = TestBackend.row("attends", "lesson_sn", "L4002", "student_sn", "S2001");
            // has() is checked before get(), so a row that lacks the closed field counts as not
            // yet closed instead of throwing.
            return attend.has("closed") && attend.get("closed").getAsBoolean();
        });
    }
}
