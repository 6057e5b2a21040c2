/*
 * Exercises the two curriculum screens on a small phone configuration: CourseCurriculumActivity
 * opened with a description and subject ID, and CurriculumActivity opened with the subject ID
 * only. topics collects every text under one container view, so each check is a membership test on
 * that list. After the first level's topics appear, a tap on the Lego Level 2 row must replace
 * them with that level's topics.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * Curriculum: a subject's levels, and the chosen level's lesson topics in CurriculumFragment,
 * on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class CurriculumTest {

    @Test
    public void showsEachLevelsTopics() {
        Screens.signIn();
        // As CourseActivity's curriculum button opens it.
        Intent intent = new Intent(MyApplication.getInstance(), CourseCurriculumActivity.class)
                .putExtra("description", "Build robots").putExtra("subject_id", "1");
        CourseCurriculumActivity curriculum = Screens.start(CourseCurriculumActivity.class, intent);
        // The first level's topics are waited for under mScrollView, and its lesson count must
        // then appear as the single text "4Lessons".
        Screens.until("topics", () -> topics(curriculum, R.id.mScrollView).contains("Gears and Wheels"));
        assertTrue(topics(curriculum, R.id.mScrollView).containsAll(Arrays.asList("4Lessons", "Simple Machines", "Moving Cars", "Levers")));

        Screens.row(curriculum.mRecyclerView, "Lego Level 2").performClick();
        Screens.until("the second level's topics", () -> topics(curriculum, R.id.mScrollView).contains("Line Follower"));
        // Gears and Wheels must be gone after the switch, which shows the topics are replaced
        // rather than appended.
        assertFalse(topics(curriculum, R.id.mScrollView).contains("Gears and Wheels"));

        // The other copy takes the subject's description from the stand-in.
        CurriculumActivity other = Screens.start(CurriculumActivity.class,
                new Intent(MyApplication.getInstance(), CurriculumActivity.class).putExtra("subject_id", "1"));
        Screens.until("topics", () -> topics(other, R.id.content_home).contains("Gears and Wheels"));
        // CurriculumActivity gets no description extra, so the text it shows has to come from the
        // subject data the backend returns.
        assertEquals("Build and program LEGO robots while learning how machines move.", other.description.getText().toString());
    }

    static List<String> topics(Activity screen, int container) {
        // The container is looked up on the activity, so its ID must exist in that screen's layout
        // or the texts are read from a null view.
        return Screens.texts(screen.findViewById(container));
    }
}
