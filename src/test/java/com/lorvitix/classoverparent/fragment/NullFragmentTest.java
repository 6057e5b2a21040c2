/*
 * A Robolectric test of Home's centre tab, index 2, which lists event banners from the backend.
 * Clicking a banner starts BannerActivity with the Banner as the serializable "data" extra. The
 * test then starts that activity twice from the same intent, which shows that the signed-up state
 * on the second screen comes from the backend reply.
 */
package com.lorvitix.classoverparent.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.activity.BannerActivity;
import com.lorvitix.classoverparent.activity.HomeActivity;
import com.lorvitix.classoverparent.bean.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The centre tab shows the stand-in's event banners; a banner opens its detail, and signing
 * up greys the button, also when the event is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class NullFragmentTest {

    @Test
    public void bannerOpensItsEventAndSigningUpGreysTheButton() {
        Screens.signIn();
        HomeActivity home = Screens.start(HomeActivity.class);
        NullFragment events = (NullFragment) Screens.tab(home, 2);
        // The backend sends two banners, so the list is ready once it has two rows.
        Screens.until("the banners", () -> events.rv_list.getChildCount() == 2);

        events.rv_list.getChildAt(0).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(BannerActivity.class.getName(), opened.getComponent().getClassName());
        Banner banner = (Banner) opened.getSerializableExtra("data");
        assertEquals(1, banner.getId());

        BannerActivity event = Screens.start(BannerActivity.class, opened);
        int width = event.iv_img.getLayoutParams().width;
        // The detail image keeps the stand-in's 750 x 1600 proportions.
        Screens.until("the event's detail", () -> event.iv_img.getDrawable() != null && event.iv_img.getLayoutParams().height != width);
        // Height = width / 750 × 1600, so a width of 375 gives 800. The 1.00 makes the division
        // floating-point, so a width below 750 does not truncate to 0 first.
        assertEquals((int) (width * 1.00 / 750 * 1600), event.iv_img.getLayoutParams().height);
        assertTrue(event.tv_sign.isEnabled());
        int grey = event.getColor(R.color.color_999999);

        // After sign-up the button text turns grey, and the test waits for that because the change
        // follows the reply.
        event.tv_sign.performClick();
        Screens.until("the grey button", () -> event.tv_sign.getCurrentTextColor() == grey);

        // A fresh screen from the same intent must show the button disabled and grey, so the state
        // cannot come from the first screen's views.
        BannerActivity again = Screens.start(BannerActivity.class, opened);
        Screens.until("the signed-up event", () -> !again.tv_sign.isEnabled());
        assertEquals(grey, again.tv_sign.getCurrentTextColor());
    }
}
