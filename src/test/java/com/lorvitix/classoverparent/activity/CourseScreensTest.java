/*
 * Checks course detail, lesson detail, the enrolled-courses list with one course's lessons, and my
 * courses. Each screen is started with the intent the app builds, or with the one the previous
 * screen started. Every test signs in first and compares texts collected by Screens.texts against
 * the course C3001, lesson L4004 and children Mia and Leo the backend is expected to return. Where
 * a screen starts another, the next started activity is taken from its shadow and checked for
 * class and extras; in two tests it is then started itself. profile() supplies the Profile tab,
 * which two tests use as their entry point.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;


import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.app.MyApplication;
import com.lorvitix.classoverparent.fragment.ProfileFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.TimeZone;

/**
 * Course and lesson detail, the children's enrolled courses with a course's lessons, and
 * my courses, each opened as the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class CourseScreensTest {

    @Test
    public void courseDetailOpensItsLessonsAndLessonDetailShowsTheLesson() {
        Screens.signIn();
        // The intents the lesson sheets build.
        ViewCourseActivity course = Screens.start(ViewCourseActivity.class,
                new Intent(MyApplication.getInstance(), ViewCourseActivity.class).putExtra("course_sn", "C3001"));
        // The course description is the condition; title, level and teacher are checked once it is
        // on screen.
        Screens.until("the course", () -> Screens.texts(course.getWindow().getDecorView()).contains("Four weekly lessons from gears to levers."));
        assertTrue(Screens.texts(course.getWindow().getDecorView()).containsAll(Arrays.asList("Lego Robotics", "Lego Level 1", "Ms. Rivera")));
        // The look-class button must start CourseEnrolled2Activity carrying the same course_sn,
        // C3001, that the detail screen was opened with.
        course.but_look_class.performClick();
        Intent lessons = Shadows.shadowOf(course).getNextStartedActivity();
        assertEquals(CourseEnrolled2Activity.class.getName(), lessons.getComponent().getClassName());
        assertEquals("C3001", lessons.getStringExtra("course_sn"));

        ViewLessonActivity lesson = Screens.start(ViewLessonActivity.class,
                new Intent(MyApplication.getInstance(), ViewLessonActivity.class).putExtra("lesson_sn", "L4004"));
        Screens.until("the lesson", () -> Screens.texts(lesson.getWindow().getDecorView()).contains("Levers"));
        // Only the end of the date line is compared, two spaces then the time, so the day part is
        // left unchecked.
        assertTrue(lesson.lesson_date.getText().toString().endsWith("  14:00"));
    }

    @Test
    public void enrolledCoursesFromProfileShowEachChildAndOpenACoursesLessons() {
        Screens.signIn();
        ProfileFragment profile = profile();
        // The tap's intent is taken from the hosting activity's shadow, because the fragment
        // itself starts nothing of its own.
        profile.myCourseEnrolled.performClick();
        CourseEnrolledActivity enrolled = Screens.start(CourseEnrolledActivity.class,
                Shadows.shadowOf(profile.getActivity()).getNextStartedActivity());
        Screens.until("the children", () -> Screens.texts(enrolled.course_rv).containsAll(Arrays.asList("Mia", "Leo")));

        // Mia's row is found by its text; pressing its but_l1 button and settling must make the
        // teacher's name appear inside that same row.
        View mia = Screens.row(enrolled.course_rv, "Mia");
        mia.findViewById(R.id.but_l1).performClick();
        Screens.settle();
        assertTrue(Screens.texts(mia).contains("Ms. Rivera"));
        // but_comments must start a screen with both the course number and Mia's student number
        // S2001, and that intent then starts CourseEnrolled2Activity.
        mia.findViewById(R.id.but_comments).performClick();
        Intent intent = Shadows.shadowOf(enrolled).getNextStartedActivity();
        assertEquals("C3001", intent.getStringExtra("course_sn"));
        assertEquals("S2001", intent.getStringExtra("student_sn"));

        CourseEnrolled2Activity lessons = Screens.start(CourseEnrolled2Activity.class, intent);
        Screens.until("the course's lessons", () -> Screens.texts(lessons.rv).contains("Levers"));
        // The course counts four lessons; only the prefix of the remaining-lessons line is
        // checked, since its number isn't fixed here.
        assertEquals("Lessons in the course: 4", lessons.max.getText().toString());
        assertTrue(lessons.now.getText().toString().startsWith("Lessons left: "));
        assertTrue(Screens.texts(lessons.rv).containsAll(Arrays.asList("Gears and Wheels", "Simple Machines", "Moving Cars")));
    }

    @Test
    public void myCoursesFromProfileListTheCoursesUnderTheCreditHeader() throws Exception {
        Screens.signIn();
        // The expected balance comes from the repository entry keyed by the default time zone's
        // ID, cut at the decimal point: a credit_balance of "12.50" gives "12", which must be the
        // header text.
        String balance = new JSONObject(Screens.repository().queryByKey(TimeZone.getDefault().getID()).blockingFirst())
                .getJSONObject("data").getString("credit_balance").split("\\.")[0];
        ProfileFragment profile = profile();
        profile.mCourse.performClick();
        MyCourseActivity courses = Screens.start(MyCourseActivity.class, Shadows.shadowOf(profile.getActivity()).getNextStartedActivity());
        Screens.until("my courses", () -> Screens.texts(courses.mRecyclerView).contains("Lego Level 1"));
        assertTrue(Screens.texts(courses.mRecyclerView).containsAll(Arrays.asList("Mia", "2.00/lesson")));
        assertEquals(balance, courses.credit_title.getText().toString());
    }

    /**
     * Tab index 4 of a freshly started HomeActivity is cast to ProfileFragment, so the cast fails
     * if that tab holds any other fragment.
     */
    static ProfileFragment profile() {
        return (ProfileFragment) Screens.tab(Screens.start(HomeActivity.class), 4);
    }
}
