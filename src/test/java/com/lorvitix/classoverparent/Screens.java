package com.lorvitix.classoverparent;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.lorvitix.classoverparent.activity.HomeActivity;
import com.lorvitix.classoverparent.app.MyApplication;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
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
            PrefsHelper.putString(app, "invite_code", data.getString("invite_code"));
            PrefsHelper.putString(app, "email", data.getString("email"));
            PrefsHelper.putString(app, "referer_code", data.getString("referer_code"));
            PrefsHelper.putString(app, "last_student_sn", data.getString("last_student_sn"));
            PrefsHelper.putString(app, "last_student_nickname", data.getString("last_student_nickname"));
            return data;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Adds a child to the signed-in account through the stand-in and returns its student_sn. */
    public static String addChild(String nickname, String birthDate) {
        try {
            return new JSONObject(repository().submitFeedback(backend().url() + "/img/avatar1.png", nickname, birthDate)
                    .blockingFirst()).getJSONObject("data").getString("student_sn");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs up a new account (no credits, no membership) with one child, the current one, and
     * returns the child.
     */
    public static JSONObject signUpWithChild(String mobile) {
        signUp(mobile);
        try {
            String studentSn = addChild("Kid" + mobile, "2019-05-01");
            repository().queryNotice(studentSn).blockingFirst();
            PrefsHelper.putString(MyApplication.getInstance(), "last_student_sn", studentSn);
            PrefsHelper.putString(MyApplication.getInstance(), "last_student_nickname", "Kid" + mobile);
            return new JSONObject().put("student_sn", studentSn).put("nickname", "Kid" + mobile);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(MyApplication.getInstance(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        backend();
        enableClicks();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** Taps the home screen's tab and returns the fragment it shows. */
    public static Fragment tab(HomeActivity home, int index) {
        home.mNavigateTabBar.tabRow.getChildAt(index).performClick();
        settle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        throw new AssertionError("no tab " + index);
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

    /**
     * Butter Knife drops a click until a task it posts on the main looper has run; a test that ended
     * before that task ran would leave every later click of the run dropped.
     */
    static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    /** Waits for the next screen the activity starts (permission requests, which name no screen, are passed over). */
    public static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        until("a screen started by " + activity.getClass().getSimpleName(), () -> {
            do {
                next[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            } while (next[0] != null && next[0].getComponent() == null);
            return next[0] != null;
        });
        return next[0];
    }

    /** Waits until the screen has started an activity of this type (passing over others) and returns its intent. */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        until(type.getSimpleName() + " to start", () -> {
            for (Intent intent; (intent = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps the view that opens the date picker, sets the day on it and confirms, as the user does. */
    public static void pickDate(View opener, int year, int month, int day) {
        opener.performClick();
        settle();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        picker.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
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
