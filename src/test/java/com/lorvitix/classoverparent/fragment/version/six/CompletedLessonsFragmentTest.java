/*
 * Tests the completed-lessons list on the schedule tab. Each test reaches the list through
 * completed(), which signs in, starts HomeActivity, selects the second tab of its
 * NewScheduleFragment and waits until a row titled Gears and Wheels is shown. The helpers unrated,
 * row and button pick rows and their action button out of the list's current children, and tapStar
 * presses one star of a rating bar. Every dialog is taken from ShadowDialog.getLatestDialog, so
 * each lookup must come right after the click that opens that dialog.
 */
package com.lorvitix.classoverparent.fragment.version.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.activity.CourseEnrolled2Activity;
import com.lorvitix.classoverparent.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J22: the schedule tab's completed lessons; a lesson is rated and commented, the list then shows
 * the comment as given, and a course lesson opens its course's lessons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class CompletedLessonsFragmentTest {

    @Test
    public void aRatedLessonShowsItsCommentAsGiven() {
        CompletedLessonsFragment completed = completed();
        View row = unrated(completed);
        // The topic is kept rather than the row view, because the list reloads after the comment
        // and row() finds the row again by this text.
        String topic = ((TextView) row.findViewById(R.id.topic)).getText().toString();
        row.findViewById(R.id.aButn).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // tapStar(bar, 4) clicks child index 3, the fourth star; the review at the end must read
        // back 4 here and 5 on the second bar.
        tapStar(form.findViewById(R.id.rating_bar), 4);
        tapStar(form.findViewById(R.id.rating_bar1), 5);
        ((TextView) form.findViewById(R.id.content)).setText("More gears next time!");
        form.findViewById(R.id.comment).performClick();

        // The child count is checked first, so row() is not called on an empty list, where it
        // would throw AssertionError.
        Screens.until("the reloaded list", () -> completed.mRecyclerView.getChildCount() > 0 && "Commented".equals(button(row(completed, topic)).getText().toString()));
        assertEquals("Thank you for your comment", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isShowing());
        button(row(completed, topic)).performClick();
        // The wait ends once the latest dialog holds a comments_content view, which is the review
        // opened by the Commented button.
        Screens.until("the comment", () -> ShadowDialog.getLatestDialog().findViewById(R.id.comments_content) != null);
        Dialog review = ShadowDialog.getLatestDialog();
        assertEquals("More gears next time!", ((TextView) review.findViewById(R.id.comments_content)).getText().toString());
        // A delta of 0 demands exactly the star counts tapped in the form: 4 on rating_bar and 5
        // on rating_bar1.
        assertEquals(4f, ((SimpleRatingBar) review.findViewById(R.id.rating_bar)).getRating(), 0f);
        assertEquals(5f, ((SimpleRatingBar) review.findViewById(R.id.rating_bar1)).getRating(), 0f);
    }

    @Test
    public void aCommentCanBeSentOnlyOnceBothRatingsAreGiven() {
        unrated(completed()).findViewById(R.id.aButn).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        View send = form.findViewById(R.id.comment);
        // The send button starts disabled, stays disabled with only rating_bar1 set, and turns on
        // once rating_bar also has a star.
        assertFalse(send.isEnabled());
        tapStar(form.findViewById(R.id.rating_bar1), 3);
        assertFalse(send.isEnabled());
        tapStar(form.findViewById(R.id.rating_bar), 1);
        assertTrue(send.isEnabled());
    }

    @Test
    public void aReturnWhileOfflineKeepsTheListItsRowsRead() {
        CompletedLessonsFragment completed = completed();
        ConnectivityManager network = (ConnectivityManager) completed.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the connectivity manager reports no connection when
        // onResume runs again.
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        completed.onResume();
        Screens.settle();
        unrated(completed).findViewById(R.id.aButn).performClick();
        // The form still opens from a row loaded before going offline, which shows the offline
        // resume left the rows in place.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.comment) != null);
    }

    @Test
    public void aCourseLessonOpensItsCoursesLessons() {
        CompletedLessonsFragment completed = completed();
        // The right icon of the Gears and Wheels row opens a sheet whose buy_now button starts the
        // course screen for that lesson's course.
        row(completed, "Gears and Wheels").findViewById(R.id.right_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buy_now).performClick();
        Intent intent = Shadows.shadowOf(completed.getActivity()).getNextStartedActivity();
        assertEquals(CourseEnrolled2Activity.class.getName(), intent.getComponent().getClassName());
        // C3001 must be the course that the Gears and Wheels lesson belongs to in the backend's
        // data.
        assertEquals("C3001", intent.getStringExtra("course_sn"));
    }

    /** Signed in as the seed account, its completed lessons on the schedule tab's second tab. */
    static CompletedLessonsFragment completed() {
        Screens.signIn();
        HomeActivity home = Screens.start(HomeActivity.class);
        // The schedule fragment is found by type among the activity's fragments; the completed
        // list is a child fragment of it, found by tag.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewScheduleFragment) {
                ((NewScheduleFragment) fragment).tabLayout.getTabAt(1).select();
                Screens.settle();
                CompletedLessonsFragment completed = (CompletedLessonsFragment) fragment.getChildFragmentManager()
                        .findFragmentByTag("CompletedLessonsFragment");
                Screens.until("the completed lessons", () -> Screens.texts(completed.mRecyclerView).contains("Gears and Wheels"));
                return completed;
            }
        }
        // Reached only when HomeActivity holds no NewScheduleFragment.
        throw new AssertionError("no schedule tab");
    }

    /** The first row whose lesson has not been rated yet. */
    static View unrated(CompletedLessonsFragment completed) {
        // Only rows currently laid out in the RecyclerView are searched, so a row scrolled out of
        // view is not found.
        for (int i = 0; i < completed.mRecyclerView.getChildCount(); i++) {
            View row = completed.mRecyclerView.getChildAt(i);
            // An enabled button that reads Commented opens the review instead (as in the first
            // test), so the text check keeps such rows out.
            if (button(row).isEnabled() && !"Commented".equals(button(row).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no unrated lesson");
    }

    static View row(CompletedLessonsFragment completed, String topic) {
        for (int i = 0; i < completed.mRecyclerView.getChildCount(); i++) {
            View row = completed.mRecyclerView.getChildAt(i);
            if (topic.equals(((TextView) row.findViewById(R.id.topic)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row for " + topic);
    }

    static TextView button(View row) {
        // The action button is read as a TextView, because its label (Commented or not) is what
        // the tests compare.
        return row.findViewById(R.id.aButn);
    }

    /**
     * star is 1-based: star 1 clicks child 0. The bar is cast to ViewGroup and its stars are taken
     * as its direct children.
     */
    static void tapStar(View bar, int star) {
        ((ViewGroup) bar).getChildAt(star - 1).performClick();
    }
}
