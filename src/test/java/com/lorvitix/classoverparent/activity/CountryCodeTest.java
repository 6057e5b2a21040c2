/*
 * Drives the country-code list from both sign-in screens through SelectTimeZoneActivity, and
 * checks its search, its no-match toast and its offline error page. Each test taps the sign-in
 * screen's country view, takes the intent that tap started from Screens.next, and starts the list
 * with it, so the list gets the same request the app sends. In pick, the list's result code and
 * intent are then fed back into the sign-in screen with receiveResult, which is how the chosen
 * code reaches the code field here. The search tests stop at the list.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.lorvitix.classoverparent.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * J4: either sign-in screen opens the country list; the chosen dialling code returns to it.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryCodeTest {

    @Test
    public void chosenCodeReturnsToTheSignInScreen() {
        // Both screens go through the same pick helper, so the single expected code "44" means
        // each screen writes the United Kingdom row's code into its own code view.
        LoginActivity login = Screens.start(LoginActivity.class);
        assertEquals("44", pick(login, login.mCountry, login.mCountryCode));
        PasswordLoginActivity password = Screens.start(PasswordLoginActivity.class);
        assertEquals("44", pick(password, password.mCountry, password.mCountryCode));
    }

    @Test
    public void searchWithoutMatchSaysSo() {
        LoginActivity login = Screens.start(LoginActivity.class);
        login.mCountry.performClick();
        // The list is started with the intent the country tap produced, not a blank one, so any
        // extras the sign-in screen adds reach it.
        SelectTimeZoneActivity list = Screens.start(SelectTimeZoneActivity.class, Screens.next(login));
        list.mSearchContent.setText("Atlantis");
        list.mSearch.performClick();
        // The no-match answer is a toast, so its text is the condition; after that, the adapter
        // must be left with zero rows rather than the earlier list.
        Screens.until("the answer", () -> "No country found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aSearchAfterLoadMoreStillSaysSo() {
        LoginActivity login = Screens.start(LoginActivity.class);
        login.mCountry.performClick();
        SelectTimeZoneActivity list = Screens.start(SelectTimeZoneActivity.class, Screens.next(login));
        // The list is pulled with RecordActivityTest's helper, and the main looper is advanced two
        // seconds and settled before searching. A search after that must still end in the same
        // no-match toast.
        RecordActivityTest.pull(list.mRecyclerView, false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Screens.settle();
        list.mSearchContent.setText("Atlantis");
        list.mSearch.performClick();
        Screens.until("the answer", () -> "No country found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void everyOfflineSearchShowsTheErrorPage() {
        LoginActivity login = Screens.start(LoginActivity.class);
        login.mCountry.performClick();
        SelectTimeZoneActivity list = Screens.start(SelectTimeZoneActivity.class, Screens.next(login));
        ConnectivityManager network = (ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept before being cleared to null, so it can be put back later in
        // the test.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        list.mSearch.performClick();
        // The error page is asserted straight after the tap, with no settling in between.
        assertEquals(View.VISIBLE, list.errorView.getVisibility());
        Screens.settle();
        // Restoring the kept network and searching must hide the page, and going offline again
        // must show it again, so the page appears on every offline search, not only the first.
        shadowOf(network).setActiveNetworkInfo(online);
        list.mSearch.performClick();
        Screens.settle();
        assertEquals(View.GONE, list.errorView.getVisibility());
        shadowOf(network).setActiveNetworkInfo(null);
        list.mSearch.performClick();
        assertEquals(View.VISIBLE, list.errorView.getVisibility());
    }

    /** Opens the list from the screen, searches "king", taps the row and hands the result back. */
    static String pick(Activity screen, View country, TextView code) {
        country.performClick();
        // The request is kept so that the same intent can be passed to receiveResult below,
        // pairing the result with the request that opened the list.
        Intent request = Screens.next(screen);
        SelectTimeZoneActivity list = Screens.start(SelectTimeZoneActivity.class, request);
        // Before any search the list holds these six rows in this order; "king" must narrow it to
        // the single United Kingdom 44 row, which is then tapped as child 0.
        assertEquals(Arrays.asList("United States 1", "Canada 1", "United Kingdom 44", "Australia 61", "Singapore 65", "China 86"),
                Screens.texts(list.mRecyclerView));
        list.mSearchContent.setText("king");
        list.mSearch.performClick();
        Screens.until("the search", () -> list.mRecyclerView.getAdapter().getItemCount() == 1);
        // Settling follows once the count reaches 1 and comes before the tap on child 0, which
        // must then be the remaining row.
        Screens.settle();
        list.mRecyclerView.getChildAt(0).performClick();
        // The result code and intent recorded by the list's shadow after the tap are delivered to
        // the sign-in screen, and only then is the code view read.
        shadowOf(screen).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        return code.getText().toString();
    }
}
