package com.lorvitix.classoverparent;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.app.MyApplication;

import org.json.JSONObject;
import org.robolectric.Robolectric;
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
            return keep(new JSONObject(repository().createOrder("5550100", "1", "maple-leaf-7", "UTC")
                    .blockingFirst()).getJSONObject("data"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Signs a number in by its texted code (a new number gets a new account) and keeps the session. */
    public static JSONObject signUp(String mobile) {
        try {
            repository().queryStudyRecord(mobile, "1", 6).blockingFirst();
            return keep(new JSONObject(repository().searchOrder(mobile, "1", backend().sentCode("1", mobile), "UTC")
                    .blockingFirst()).getJSONObject("data"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static JSONObject keep(JSONObject data) {
        try {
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

    /** The texts of the shown text views, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The texts of every row the list's adapter holds, each row bound apart (rows off screen too). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<List<String>> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(texts(holder.itemView));
        }
        return rows;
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
