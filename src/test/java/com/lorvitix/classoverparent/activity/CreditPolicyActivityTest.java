/*
 * Checks that CreditPolicyActivity, opened after sign-in, hands its WebView the credit policy
 * page: the last URL loaded, as recorded by the WebView's shadow, must equal the expected address.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;

import com.lorvitix.classoverparent.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The credit policy screen asks its WebView for the policy page.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditPolicyActivityTest {

    @Test
    public void loadsThePolicyPage() {
        Screens.signIn();
        CreditPolicyActivity policy = Screens.start(CreditPolicyActivity.class);
        assertEquals("https://school.example/en/credit-policy/", Shadows.shadowOf(policy.webView).getLastLoadedUrl());
    }
}
