package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;

import com.lorvitix.classoverparent.Screens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Top-up is the payment web page, asked for in the WebView with the session token in its
 * address (the page itself is not loaded here).
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpActivityTest {

    @Test
    public void loadsThePaymentPageWithTheSessionToken() throws Exception {
        JSONObject session = Screens.signIn();
        TopUpActivity topUp = Screens.start(TopUpActivity.class);
        assertEquals("https://pay.example/parent/#/payList?token=" + session.getString("token"),
                Shadows.shadowOf(topUp.webView).getLastLoadedUrl());
    }
}
