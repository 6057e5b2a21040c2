/*
 * Signs up a new number and starts HomeActivity before TimeZoneActivity, which shows "UTC" for the
 * new account. The change button loads a list of six zones, and typing "sing" narrows it to one.
 * Tapping that row and confirm saves the zone. The result is checked on screen, in TimeZoneUtil's
 * saved zone and in the account data from queryCourseInfo.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.ui.util.TimeZoneUtil;

/**
 * The saved time zone; change → the searchable list from the stand-in → confirm another one
 * → stored at the stand-in and on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeZoneActivityTest {

    @Test
    public void searchesTheListAndStoresTheChosenZone() throws Exception {
        Screens.signUp("5550501");
        Screens.start(HomeActivity.class);
        TimeZoneActivity zones = Screens.start(TimeZoneActivity.class);
        assertEquals("UTC", zones.selectText.getText().toString());

        zones.defaultContentButton.performClick();
        Screens.until("the list", () -> zones.recyclerView.getAdapter().getItemCount() == 6);
        zones.editText.setText("sing");
        // Runs the main-looper tasks due within the next 100 ms after the text changes, then waits
        // for the narrowed list.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Screens.until("the search", () -> zones.recyclerView.getAdapter().getItemCount() == 1);
        // The single row has one cell, the zone's label.
        assertEquals(Collections.singletonList(Arrays.asList("(UTC+08:00) Singapore")), Screens.rows(zones.recyclerView));

        zones.recyclerView.getChildAt(0).findViewById(R.id.time_zone_item_text).performClick();
        zones.confirm.performClick();
        Screens.until("the saved zone", () -> zones.selectText.getText().toString().equals("(UTC+08:00) Singapore"));
        // The label shown is "(UTC+08:00) Singapore", but the device stores and the account
        // returns the zone id "Asia/Singapore".
        assertEquals("Asia/Singapore", TimeZoneUtil.getSavedTimeZone().getId());
        JSONObject account = new JSONObject(Screens.repository().queryCourseInfo("lessons").blockingFirst()).getJSONObject("data");
        assertEquals("Asia/Singapore", account.getJSONObject("time_zone").getString("id"));
    }
}
