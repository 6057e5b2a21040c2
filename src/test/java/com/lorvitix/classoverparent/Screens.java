package com.lorvitix.classoverparent;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvitix.classoverparent.app.MyApplication;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.di.AppComponent2;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import backend.BackendServer;
import backend.TestBackend;

/**
 * Test helpers: the backend stand-in, a signed-in session, and a main looper that runs until the
 * replies, which arrive on background threads, have reached the screen.
 */
public final class Screens {

    public static BackendServer backend() {
        return TestBackend.get();
    }

    public static ForwardingApiService repository() {
        backend();
        return ((AppComponent2) MyApplication.component).provideRepositoryProvider.get();
    }

    /** Signs the seed account in by password and keeps the session as the sign-in screens do. */
    public static JSONObject signIn() {
        try {
            JSONObject data = new JSONObject(repository().createOrder("5550100", "1", "maple-leaf-7", "UTC")
                    .blockingFirst()).getJSONObject("data");
            MyApplication app = MyApplication.getInstance();
            PrefsHelper.putString(app, "token", "Bearer " + data.getString("token"));
            PrefsHelper.putString(app, "user_sn", data.getString("user_sn"));
            PrefsHelper.putString(app, "last_student_sn", data.getString("last_student_sn"));
            PrefsHelper.putString(app, "last_student_nickname", data.getString("last_student_nickname"));
            return data;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(MyApplication.getInstance(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** The next activity of this type the screen started; other starts (permission requests) are passed over. */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        settle();
        for (Intent intent; (intent = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** Adds a child to the signed-in account, as the add-child screen does, and returns its student_sn. */
    public static String addChild(String nickname) {
        try {
            return new JSONObject(repository().submitFeedback(backend().url() + "/img/avatar1.png", nickname, "2017-1-5")
                    .blockingFirst()).getJSONObject("data").getString("student_sn");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The child as the stand-in lists it now (GET /api/students), with its lesson counts. */
    public static JSONObject child(String studentSn) {
        try {
            org.json.JSONArray children = new JSONObject(repository().queryProfile().blockingFirst()).getJSONArray("data");
            for (int i = 0; i < children.length(); i++) {
                if (children.getJSONObject(i).getString("student_sn").equals(studentSn)) {
                    return children.getJSONObject(i);
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no child " + studentSn);
    }

    /** Runs the main looper until the condition holds, or fails after five seconds. */
    public static void until(String what, BooleanSupplier done) {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            sleep();
        }
        fail("timed out waiting for " + what);
    }

    /** Runs the main looper for a while, so that replies already on their way arrive. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
        ShadowLooper.idleMainLooper();
    }

    static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown row of the list that has this text. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    /** The texts of the shown text views, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    static void collect(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
