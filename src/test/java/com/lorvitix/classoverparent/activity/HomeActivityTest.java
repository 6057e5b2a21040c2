/*
 * Checks HomeActivity's tab bar after sign-in: the screen starts on NewScheduleFragment, and
 * tapping each of tabRow's five children in turn shows the matching fragment. assertShown counts
 * the visible fragments in the support fragment manager and requires exactly one, of the given
 * class, with its view shown. The offline test clears the active network before starting home and
 * expects the schedule fragment's error view.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.app.MyApplication;
import com.lorvitix.classoverparent.fragment.NewLessonsFragment;
import com.lorvitix.classoverparent.fragment.NullFragment;
import com.lorvitix.classoverparent.fragment.ProfileFragment;
import com.lorvitix.classoverparent.fragment.version.six.NewScheduleFragment;
import com.lorvitix.classoverparent.fragment.version.six.Referral;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Signed in, the home screen opens on the schedule tab, and its tab bar shows each tab's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void opensOnScheduleAndEachTabShowsItsScreen() {
        Screens.signIn();
        HomeActivity home = Screens.start(HomeActivity.class);
        assertShown(home, NewScheduleFragment.class);

        // The array order matches tabRow's children by index, so tapping index 1 must bring back
        // the schedule fragment shown at start.
        Class<?>[] tabs = {NewLessonsFragment.class, NewScheduleFragment.class, NullFragment.class,
                Referral.class, ProfileFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.mNavigateTabBar.tabRow.getChildAt(i).performClick();
            Screens.settle();
            assertShown(home, tabs[i]);
        }
    }

    @Test
    public void offlineScheduleTabShowsItsErrorView() {
        Screens.signIn();
        ConnectivityManager network = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared before HomeActivity starts, so the schedule's first load already
        // runs offline.
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        HomeActivity home = Screens.start(HomeActivity.class);
        // The schedule fragment is found by a tag equal to its class name, so the lookup depends
        // on the fragment being added under that tag.
        NewScheduleFragment schedule = (NewScheduleFragment) home.getSupportFragmentManager()
                .findFragmentByTag(NewScheduleFragment.class.getName());
        assertEquals(View.VISIBLE, schedule.errorView.getVisibility());
    }

    static void assertShown(HomeActivity home, Class<?> type) {
        int shown = 0;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown++;
                assertEquals(type, fragment.getClass());
                assertTrue(fragment.getView().isShown());
            }
        }
        // Exactly one visible fragment is required, so a tab switch that leaves the previous
        // fragment visible fails even when the right one shows too.
        assertEquals(1, shown);
    }
}
