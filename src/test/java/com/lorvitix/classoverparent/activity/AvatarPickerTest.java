/*
 * Checks each screen that takes an avatar against its own picker activity. Every test starts the
 * screen, signs in and taps the opener view, then hands off to choosePicture. choosePicture starts
 * the picker from the intent the screen sent and taps a grid cell. It then passes the picker's
 * result back to the screen through its shadow, as the system would.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.function.Function;

/**
 * Each of the four avatar pickers shows the stand-in's pictures in a grid, and the one tapped
 * returns to the screen that asked for it.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarPickerTest {

    @Test
    public void addChildScreenGetsThePictureChosen() {
        assertChosen(Screens.start(AddActivity.class), R.id.add_picture, PictureActivity.class, screen -> ((AddActivity) screen).avatarUrl);
    }

    @Test
    public void editStudentScreenGetsThePictureChosen() {
        assertChosen(Screens.start(EditStudentActivity.class), R.id.img_edit, SelectPictureActivity.class, screen -> ((EditStudentActivity) screen).pictureUrl);
    }

    @Test
    public void editChildScreenGetsThePictureChosen() {
        assertChosen(Screens.start(EditChildrenEditActivity.class), R.id.img_edit, EditChildrenSelectPictureActivity.class,
                screen -> ((EditChildrenEditActivity) screen).pictureUrl);
    }

    @Test
    public void profileAddChildScreenGetsThePictureChosen() {
        assertChosen(Screens.start(EditChildrenAddActivity.class), R.id.add_picture, EditChildrenPictureActivity.class,
                screen -> ((EditChildrenAddActivity) screen).pictureUrl);
    }

    static void assertChosen(Activity screen, int opener, Class<? extends Activity> picker, Function<Activity, String> chosen) {
        // Signing in after the screen has started is enough, because the pictures are loaded by
        // the picker, which choosePicture starts later.
        Screens.signIn();
        screen.findViewById(opener).performClick();
        // Position 2 is the third cell, so the url must end in avatar3.png.
        String url = choosePicture(screen, picker, 2);
        assertEquals(Screens.backend().url() + "/img/avatar3.png", url);
        assertEquals(url, chosen.apply(screen));
    }

    /** Opens the picker the screen asked for, taps the picture at the position, hands its result back; returns the url. */
    static String choosePicture(Activity screen, Class<? extends Activity> type, int position) {
        Intent ask = Screens.started(screen, type);
        Activity picker = Screens.start(type, ask);
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        Screens.until("the pictures", () -> grid.getChildCount() == 6);
        grid.getChildAt(position).findViewById(R.id.picture).performClick();
        // The tap closes the picker at once, so its result code and intent are already set.
        assertTrue(picker.isFinishing());
        Intent result = Shadows.shadowOf(picker).getResultIntent();
        // Passing the original request intent lets the screen's result be matched to the request
        // it made.
        Shadows.shadowOf(screen).receiveResult(ask, Shadows.shadowOf(picker).getResultCode(), result);
        return result.getStringExtra("url");
    }
}
