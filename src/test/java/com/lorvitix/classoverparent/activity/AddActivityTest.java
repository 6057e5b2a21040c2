package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;

/**
 * From the onboarding list the parent adds a child with an avatar, a name and a birthday; the
 * stand-in stores it and the list shows it on return. The screen's three checks stop a gap.
 */
@RunWith(RobolectricTestRunner.class)
public class AddActivityTest {

    @Test
    public void addsAChildAndTheListShowsIt() {
        String userSn = Screens.signUp("5550801").optString("user_sn");
        ActivityController<AddStudentActivity> list = Robolectric.buildActivity(AddStudentActivity.class).setup();
        // A fresh account has no children, so the list holds only the tile with the add button.
        Screens.until("the add tile", () -> list.get().recyclerView.getChildCount() == 1);
        list.get().recyclerView.getChildAt(0).findViewById(R.id.add).performClick();
        Intent add = Screens.started(list.get(), AddActivity.class);
        // The list stays paused and stopped while the add screen is in front and is resumed
        // afterwards, so the final wait checks the list as it looks after coming back to the
        // front.
        list.pause().stop();

        AddActivity screen = Screens.start(AddActivity.class, add);
        screen.add_picture.performClick();
        String avatar = AvatarPickerTest.choosePicture(screen, PictureActivity.class, 0);
        screen.student_name.setText(" Cleo ");
        // pickDate takes a 1-based month, so 5 is May, as the field's expected "2018-05-20" shows.
        Screens.pickDate(screen.student_birthday, 2018, 5, 20);
        assertEquals("2018-05-20", screen.student_birthday.getText().toString());
        screen.add.performClick();
        Screens.until("the screen to close", screen::isFinishing);

        JsonObject child = TestBackend.row("students", "user_sn", userSn, "nickname", "Cleo");
        assertEquals("2018-05-20", child.get("birth_date").getAsString());
        assertEquals(avatar, child.get("avatar").getAsString());
        list.start().resume();
        Screens.until("the new child in the list", () -> Screens.texts(list.get().recyclerView).contains("Cleo"));
    }

    @Test
    public void withoutAvatarAsksForOne() {
        AddActivity screen = Screens.start(AddActivity.class);
        screen.student_name.setText("Cleo");
        screen.add.performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNameAsksForIt() {
        AddActivity screen = withAvatar();
        Screens.pickDate(screen.student_birthday, 2018, 5, 20);
        screen.add.performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutBirthdayAsksForIt() {
        AddActivity screen = withAvatar();
        screen.student_name.setText("Cleo");
        screen.add.performClick();
        assertEquals("生日不能为空", ShadowToast.getTextOfLatestToast());
    }

    static AddActivity withAvatar() {
        Screens.signIn();
        AddActivity screen = Screens.start(AddActivity.class);
        screen.add_picture.performClick();
        AvatarPickerTest.choosePicture(screen, PictureActivity.class, 0);
        assertFalse(screen.avatarUrl.isEmpty());
        return screen;
    }
}
