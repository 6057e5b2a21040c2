/*
 * Signs in, opens About and waits for the credit title, then taps the website entry, checks that
 * the started intent names the web site screen, and starts that screen from the intent to see
 * which address its WebView loaded.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lorvitix.classoverparent.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * About shows the credit and opens the web site screen, which asks its WebView for the site.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void opensTheWebSite() {
        Screens.signIn();
        AboutActivity about = Screens.start(AboutActivity.class);
        Screens.until("the credit", () -> about.credit_title.getText().toString().equals("39"));
        about.website.performClick();
        // The intent is read straight after the click, with no looper step between, so the test
        // relies on the tap starting the screen at once.
        Intent next = Shadows.shadowOf(about).getNextStartedActivity();
        assertEquals(WebsiteActivity.class.getName(), next.getComponent().getClassName());

        WebsiteActivity site = Screens.start(WebsiteActivity.class, next);
        assertEquals("https://www.kids-classes.example/", Shadows.shadowOf(site.webView).getLastLoadedUrl());
    }
}
