/*
 * Follows the older path from a subject's course list to a chosen child's review and confirmation.
 * Each step reads the intent the previous screen started through Screens.started and starts the
 * next screen from it. The last check reads the child's record back.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.app.MyApplication;
import com.lorvitix.classoverparent.fragment.CoursePublicFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The older course purchase: a subject's courses by level, a child picked, and the course's
 * remaining lessons booked at the stand-in. A phone-sized screen shows the children below the course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class OldCoursePurchaseTest {

    @Test
    public void buysACourseForAChild() {
        Screens.signIn();
        // Kit's student_sn, used at the end to read the child's counters.
        String child = Screens.addChild("Kit", "2017-1-5");
        // As the Explore course tab opens it.
        Intent intent = new Intent(MyApplication.getInstance(), CourseActivity.class).putExtra("id", 1).putExtra("title", "Lego Robotics");
        CourseActivity course = Screens.start(CourseActivity.class, intent);
        // The levels fragment is added under the tag "course_activity" some time after start, so
        // the test waits for it.
        Screens.until("levels", () -> course.getSupportFragmentManager().findFragmentByTag("course_activity") != null);
        CoursePublicFragment courses = (CoursePublicFragment) course.getSupportFragmentManager().findFragmentByTag("course_activity");
        Screens.until("courses", () -> courses.mRecyclerView.getChildCount() > 0);
        // The first course row shows the price per lesson and the length.
        assertTrue(Screens.texts(courses.mRecyclerView.getChildAt(0)).containsAll(Arrays.asList("2.00credit/lesson", "60 min")));
        courses.mRecyclerView.getChildAt(0).findViewById(R.id.schedule_course).performClick();

        PurchaseCourseActivity purchase = Screens.start(PurchaseCourseActivity.class, Screens.started(course, PurchaseCourseActivity.class));
        // More than one row means Kit's row is listed next to the account's existing child.
        Screens.until("children", () -> purchase.mRecyclerView.getChildCount() > 1);
        Screens.row(purchase.mRecyclerView, "Kit").findViewById(R.id.img).performClick();
        // Lets the selection apply before next reads it.
        Screens.settle();
        purchase.next.performClick();

        ReviewCourseActivity review = Screens.start(ReviewCourseActivity.class, Screens.started(purchase, ReviewCourseActivity.class));
        assertEquals("Kit", review.name.getText().toString());
        review.confirm.performClick();

        Screens.started(review, ConfirmActivity.class);
        // Kit has one course in progress after the purchase.
        assertEquals("1", Screens.child(child).optString("in_progress"));
    }
}
