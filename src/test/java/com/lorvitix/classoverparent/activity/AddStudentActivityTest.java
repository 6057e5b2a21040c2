package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.TestBackend;

/**
 * In onboarding the parent sees the account's children, picks one and starts; the stand-in
 * records the current child and the home screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AddStudentActivityTest {

    @Test
    public void choosesAChildAndStarts() {
        String userSn = Screens.signUp("5550701").optString("user_sn");
        Screens.addChild("Ada", "2017-03-01");
        String second = Screens.addChild("Ben", "2019-06-15");
        AddStudentActivity screen = Screens.start(AddStudentActivity.class);
        // The two children and the single item that an empty account also shows make three.
        Screens.until("the children", () -> screen.recyclerView.getChildCount() == 3);
        assertEquals(View.GONE, screen.prompt.getVisibility());
        assertTrue(screen.studentList.get(0).isFlag());
        assertTrue(Screens.texts(screen.recyclerView).containsAll(Arrays.asList("Ada", "Ben")));

        screen.recyclerView.getChildAt(1).findViewById(R.id.selected_avatar).performClick();
        screen.start.performClick();
        Screens.started(screen, HomeActivity.class);
        assertTrue(screen.isFinishing());
        JsonObject account = TestBackend.row("accounts", "user_sn", userSn);
        assertEquals(second, account.get("last_student_sn").getAsString());
        assertEquals(1, account.get("status").getAsInt());
    }

    @Test
    public void withoutChildrenShowsThePromptAndHidesStartAndEdit() {
        Screens.signUp("5550702");
        AddStudentActivity screen = Screens.start(AddStudentActivity.class);
        Screens.until("the prompt", () -> screen.prompt.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.start.getVisibility());
        assertEquals(View.GONE, screen.edit.getVisibility());
        // With no children only that one item is left in the list.
        assertEquals(1, screen.recyclerView.getChildCount());
    }
}
