/*
 * Robolectric tests of the Classes tab, run with a 1000dp-tall screen. The fragment shows three
 * lists: subjects, the chosen subject's levels and the chosen level's lessons, whose loaded items
 * are kept in newLessons. The helpers read topics straight from newLessons and click rows by
 * adapter position, settling after each click so any reload finishes. Choosing a subject or level
 * stores its id under "subject_id" or "level_id". A lesson row starts NewLessonActivity only when
 * is_sign_up is false.
 */
package com.lorvitix.classoverparent.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.activity.HomeActivity;
import com.lorvitix.classoverparent.activity.NewLessonActivity;
import com.lorvitix.classoverparent.bean.NewLessonBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.util.PrefsHelper;

/**
 * The Classes tab lists the subjects, the chosen subject's levels and the chosen level's
 * lessons, remembers the choice, and opens a lesson that is not booked yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class NewLessonsFragmentTest {

    @Test
    public void choosesSubjectThenLevelAndOpensALessonNotBookedYet() throws Exception {
        JSONObject me = Screens.signIn();
        HomeActivity home = Screens.start(HomeActivity.class);
        NewLessonsFragment classes = classesTab(home);
        // These are the subjects and levels the backend serves; the first subject's levels show
        // without any click.
        assertEquals(Arrays.asList("Lego Robotics", "Art & Drawing", "English Reading"), Screens.texts(classes.course_recyclerView));
        assertEquals(Arrays.asList("Lego Level 1", "Lego Level 2"), Screens.texts(classes.level_recyclerView));

        // Subject row 1 is Art & Drawing: its one level and one lesson replace the Lego ones, and
        // its id 2 is stored.
        click(classes.course_recyclerView, 1);
        Screens.until("the art lessons", () -> topics(classes).equals(Arrays.asList("Colours")));
        assertEquals(Arrays.asList("Art Starter"), Screens.texts(classes.level_recyclerView));
        assertEquals(2, PrefsHelper.getInt2(home, "subject_id"));

        click(classes.course_recyclerView, 0);
        Screens.until("the lego lessons", () -> topics(classes).contains("Levers"));
        // Level row 1 is Lego Level 2, whose id 12 is stored.
        click(classes.level_recyclerView, 1);
        Screens.until("the level 2 lessons", () -> topics(classes).equals(Arrays.asList("Sensors")));
        assertEquals(12, PrefsHelper.getInt2(home, "level_id"));
        click(classes.level_recyclerView, 0);
        Screens.until("the level 1 lessons", () -> topics(classes).contains("Levers"));

        // The lesson list has one row ahead of the lessons, so a lesson's adapter position is 1
        // plus its index in newLessons. For example, index 0 sits at position 1.
        click(classes.lesson_recyclerView, 1 + classes.newLessons.indexOf(first(classes, true)));
        assertNull("a booked lesson does not open", Shadows.shadowOf(home).getNextStartedActivity());
        NewLessonBean.DataListBean open = first(classes, false);
        click(classes.lesson_recyclerView, 1 + classes.newLessons.indexOf(open));
        Intent lesson = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(NewLessonActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(open.getLesson_sn(), lesson.getStringExtra("lesson_sn"));
        // The lesson screen receives the student number and nickname that the sign-in reply holds
        // under last_student_sn and last_student_nickname.
        assertEquals(me.getString("last_student_sn"), lesson.getStringExtra("student_sn"));
        assertEquals(me.getString("last_student_nickname"), lesson.getStringExtra("name"));
    }

    @Test
    public void refreshAndLoadMoreKeepTheLevelsLessons() {
        Screens.signIn();
        NewLessonsFragment classes = classesTab(Screens.start(HomeActivity.class));
        List<String> shown = topics(classes);
        assertTrue(shown.contains("Levers"));

        // A 300-pixel drag down triggers a refresh. Idling for one second lets its delayed work
        // run, and the refreshed lessons must match the ones shown before.
        pull(classes.refreshLayout, 300);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.settle();
        assertEquals(shown, topics(classes));
        // Scrolling 10000 pixels reaches the end of the list, so the upward drag loads more.
        // pageIndex 2 shows the second page was requested.
        classes.lesson_recyclerView.scrollBy(0, 10000);
        pull(classes.refreshLayout, -300);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Screens.settle();
        assertEquals(2, classes.pageIndex);
        assertEquals("an empty second page keeps the first", shown, topics(classes));
    }

    /** The Classes tab once its lessons are shown; the home screen's start-up requests are drained. */
    static NewLessonsFragment classesTab(HomeActivity home) {
        NewLessonsFragment classes = (NewLessonsFragment) Screens.tab(home, 0);
        // The tab is returned only once the first load has filled newLessons.
        Screens.until("the lessons", () -> !classes.newLessons.isEmpty());
        while (Shadows.shadowOf(home).getNextStartedActivity() != null) {
            // the permission request every screen makes at start
        }
        return classes;
    }

    static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.settle();
    }

    static List<String> topics(NewLessonsFragment classes) {
        List<String> topics = new ArrayList<>();
        for (NewLessonBean.DataListBean lesson : classes.newLessons) {
            topics.add(lesson.getLesson_topic());
        }
        return topics;
    }

    /**
     * Returns the first lesson whose is_sign_up equals booked. If there is none, it fails with the
     * topics shown, so a changed backend reply reads clearly.
     */
    static NewLessonBean.DataListBean first(NewLessonsFragment classes, boolean booked) {
        for (NewLessonBean.DataListBean lesson : classes.newLessons) {
            if (lesson.isIs_sign_up() == booked) {
                return lesson;
            }
        }
        throw new AssertionError("no " + (booked ? "booked" : "open") + " lesson in " + topics(classes));
    }

    /** A finger drag over the layout: down by dy pixels pulls to refresh, up loads more. */
    static void pull(View layout, float dy) {
        // Both events share one downTime. The up event comes 100 ms later at the same x with no
        // moves in between, so only the vertical distance dy differs.
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, 400 + dy, 0));
    }
}
