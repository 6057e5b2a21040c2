/*
 * Robolectric tests that drive the application's start and its sign-in against the in-process
 * backend that TestBackend supplies. setUp takes that backend and the ForwardingApiService from
 * the application's component, so each test calls the same service a presenter would. Replies come
 * back as JSON strings whose "code" field carries the outcome: 200 for success, 400 for a rejected
 * credential and 10001 for an unknown token. Signing in by code takes two calls: one request makes
 * the backend issue a code, and the sign-in then sends that code, which the test reads back from
 * the backend.
 */
package com.lorvitix.classoverparent.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.content.Intent;

import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.activity.LoginActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

import app.di.AppComponent2;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import backend.BackendServer;
import backend.TestBackend;
import io.intercom.android.sdk.Intercom;

/**
 * The application starts, builds its component, and signs in through the ForwardingApiService a
 * presenter receives: by text-message code and by password.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * sentCode reads back the code this backend issued for a country code and number, so the test
     * can sign in without a real text message.
     */
    BackendServer server;
    ForwardingApiService repository;

    @Before
    public void setUp() {
        server = TestBackend.get();
        // The cast to AppComponent2 reaches provideRepositoryProvider. It relies on
        // MyApplication.component being built, which holds because Robolectric creates the
        // application before @Before runs.
        repository = ((AppComponent2) MyApplication.component).provideRepositoryProvider.get();
    }

    @Test
    public void startSetsLanguageAndFirstLaunch() {
        MyApplication app = MyApplication.getInstance();
        // A start on the default English configuration stores "en" under "lan" and sets "isFirst".
        assertEquals("en", PrefsHelper.getString2(app, "lan"));
        assertTrue(PrefsHelper.getBoolean2(app, "isFirst", false));
        assertNotNull(app.activityInjector());
    }

    @Test
    public void launcherShowsSignInWithWelcomeAndCarouselOnFirstLaunch() throws Exception {
        MyApplication app = MyApplication.getInstance();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        // On the first launch the sign-in screen started from the launcher intent is titled
        // "Welcome" and shows the expected carousel; a later start is titled "Sign in" and shows
        // none.
        assertEquals("Welcome", Screens.start(LoginActivity.class, launcher).title.getText().toString());
        assertEquals("20650487", Intercom.client().shownCarousel);

        // Once the app has gone to the background, the next start is no longer the first.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        // Clearing shownCarousel before the second start makes the null check below prove that
        // this start showed no carousel, rather than reading the value left by the first start.
        Intercom.client().shownCarousel = null;
        assertEquals("Sign in", Screens.start(LoginActivity.class).title.getText().toString());
        assertNull(Intercom.client().shownCarousel);
    }

    @Test
    public void signsInWithTextedCode() throws Exception {
        // queryStudyRecord for number 5550100 with country code "1" makes the backend issue a
        // code, which sentCode then returns with six characters.
        JSONObject sent = new JSONObject(repository.queryStudyRecord("5550100", "1", 6).blockingFirst());
        assertEquals(200, sent.getInt("code"));
        String code = server.sentCode("1", "5550100");
        assertEquals(6, code.length());

        // Prefixing "x" makes a code that can never match, so the backend answers 400. Each code
        // sign-in also sends the device's time-zone id.
        JSONObject wrong = new JSONObject(repository.searchOrder("5550100", "1", "x" + code, TimeZone.getDefault().getID()).blockingFirst());
        assertEquals(400, wrong.getInt("code"));

        JSONObject login = new JSONObject(repository.searchOrder("5550100", "1", code, TimeZone.getDefault().getID()).blockingFirst());
        assertEquals(200, login.getInt("code"));
        // For the existing account 5550100, data carries user number U1001, is_register true and
        // the token used below.
        JSONObject data = login.getJSONObject("data");
        assertEquals("U1001", data.getString("user_sn"));
        assertTrue(data.getBoolean("is_register"));

        // The token signs the next request: the check-point log the presenter writes.
        PrefsHelper.putString(MyApplication.getInstance(), "token", "Bearer " + data.getString("token"));
        assertEquals(200, new JSONObject(repository.queryLessonStatus(4).blockingFirst()).getInt("code"));
    }

    @Test
    public void firstCodeSignInCreatesAnIncompleteAccount() throws Exception {
        // Number 5550199 with country code 44 is not yet known to the backend, so its first code
        // sign-in creates the account with status 0 and is_register false.
        repository.queryStudyRecord("5550199", "44", 6).blockingFirst();
        String code = server.sentCode("44", "5550199");
        JSONObject data = new JSONObject(repository.searchOrder("5550199", "44", code, "Europe/London").blockingFirst()).getJSONObject("data");
        assertEquals(0, data.getInt("status"));
        assertEquals(false, data.getBoolean("is_register"));
    }

    @Test
    public void signsInWithPassword() throws Exception {
        // createOrder signs in by password; only "maple-leaf-7" matches this account, and "wrong"
        // gets 400.
        JSONObject wrong = new JSONObject(repository.createOrder("5550100", "1", "wrong", "UTC").blockingFirst());
        assertEquals(400, wrong.getInt("code"));
        JSONObject login = new JSONObject(repository.createOrder("5550100", "1", "maple-leaf-7", "UTC").blockingFirst());
        assertEquals(200, login.getInt("code"));
        assertTrue(login.getJSONObject("data").getString("token").length() > 0);
    }

    @Test
    public void unknownTokenIsAnsweredWithSessionExpired() throws Exception {
        PrefsHelper.putString(MyApplication.getInstance(), "token", "Bearer not-a-token");
        // A token the backend never issued is answered inside the JSON body with code 10001, not
        // with an HTTP error.
        assertEquals(10001, new JSONObject(repository.queryLessonStatus(4).blockingFirst()).getInt("code"));
    }
}
