package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.app.MyApplication;
import com.lorvitix.classoverparent.fragment.ExploreFragment;
import com.lorvitix.classoverparent.fragment.LessonFragment;
import com.lorvitix.classoverparent.fragment.LessonPublicFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.util.PrefsHelper;

/**
 * The older explore flow: the old home's Explore tab, a subject's lessons by level, a child
 * picked and the booking confirmed at the stand-in, then back home after three seconds.
 * A phone-sized screen: the Lessons tab's grid sits below Explore's banner and its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class OldExploreTest {

    @Test
    public void booksALessonFromExplore() {
        Screens.signIn();
        String child = Screens.addChild("Ada", "2017-1-5");
        MainActivity main = Screens.start(MainActivity.class);
        // The stand-in answers version 2.9, so the navigation is set up and opens on the schedule,
        // which learns the current child from its month.
        Screens.until("schedule tab", () -> main.mBottomNavigationView.getSelectedItemId() == R.id.action_schedule);
        assertEquals("S2001", PrefsHelper.getString2(MyApplication.getInstance(), "studentSn"));

        main.findViewById(R.id.action_explore).performClick();
        Screens.settle();
        ExploreFragment explore = (ExploreFragment) main.getSupportFragmentManager().findFragmentByTag("ExploreFragment");
        explore.tabLayout.getTabAt(1).select();
        Screens.settle();
        LessonFragment subjects = (LessonFragment) explore.getChildFragmentManager().findFragmentByTag("LessonFragment");
        Screens.until("subjects", () -> subjects.mRecyclerView.getChildCount() > 1);
        Screens.row(subjects.mRecyclerView, "Lego Robotics").performClick();

        Intent opened = Screens.started(main, LessonActivity.class);
        assertEquals(1, opened.getIntExtra("id", 0));
        LessonActivity lesson = Screens.start(LessonActivity.class, opened);
        LessonPublicFragment lessons = (LessonPublicFragment) lesson.getSupportFragmentManager().findFragmentByTag("lesson_activity");
        Screens.until("lessons", () -> lessons.mRecyclerView.getChildCount() > 0);
        assertTrue(Screens.texts(lesson.mRecyclerView).containsAll(java.util.Arrays.asList("Lego Level 1", "Lego Level 2")));
        // Today's lesson drops out of the list once it has ended; an hour-long one is always listed.
        Screens.row(lessons.mRecyclerView, "60min").findViewById(R.id.action_button).performClick();

        PurchaseLessonActivity purchase = Screens.start(PurchaseLessonActivity.class, Screens.started(lesson, PurchaseLessonActivity.class));
        Screens.until("children", () -> purchase.mRecyclerView.getChildCount() > 1);
        Screens.row(purchase.mRecyclerView, "Ada").findViewById(R.id.img).performClick();
        Screens.settle();
        purchase.next.performClick();

        ReviewLessonActivity review = Screens.start(ReviewLessonActivity.class, Screens.started(purchase, ReviewLessonActivity.class));
        assertEquals("Ada", review.name.getText().toString());
        review.confirm.performClick();

        ConfirmActivity confirm = Screens.start(ConfirmActivity.class, Screens.started(review, ConfirmActivity.class));
        Screens.until("home after three seconds", confirm::isFinishing);
        Screens.started(confirm, HomeActivity.class);
        assertEquals("1", Screens.child(child).optString("not_started"));
    }
}
