/*
 * On one home screen, taps each tab's header bell and five Profile rows, checking that each starts
 * the placeholder. It then starts the placeholder on its own to check its back button.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.fragment.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The header bells of the home tabs and five Profile rows open the placeholder page, whose
 * back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class NullActivityTest {

    @Test
    public void bellsAndProfileRowsOpenThePlaceholderAndBackClosesIt() {
        Screens.signIn();
        HomeActivity home = Screens.start(HomeActivity.class);
        // Tabs 0 to 3 have the bell. Tab 4 is cast to ProfileFragment below.
        for (int tab = 0; tab < 4; tab++) {
            View bell = Screens.tab(home, tab).getView().findViewById(R.id.notification);
            // The bell gets its listener only once the header is set up, so a click before that
            // would start nothing.
            Screens.until("the header of tab " + tab, bell::hasOnClickListeners);
            assertOpensPlaceholder(home, bell);
        }
        ProfileFragment profile = (ProfileFragment) Screens.tab(home, 4);
        for (View row : new View[] {profile.but_ydmx, profile.but_lsdd, profile.but_hygl, profile.but_yy, profile.but_tz}) {
            assertOpensPlaceholder(home, row);
        }

        NullActivity placeholder = Screens.start(NullActivity.class);
        placeholder.back.performClick();
        assertTrue(placeholder.isFinishing());
    }

    /**
     * Empties the queue of started intents first, so the intent found after the click can only
     * come from that view. The wait uses peek so it does not take the intent, and the final get
     * takes it and checks it.
     */
    static void assertOpensPlaceholder(HomeActivity home, View view) {
        while (Shadows.shadowOf(home).getNextStartedActivity() != null) {
            // the permission request every screen makes at start
        }
        view.performClick();
        Screens.until("the placeholder", () -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(NullActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
