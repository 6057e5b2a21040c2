package com.lorvitix.classoverparent.activity;

import android.content.Intent;

import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.app.MyApplication;
import com.lorvitix.classoverparent.bean.FindStudentBean;
import com.lorvitix.classoverparent.bean.LessonPublicBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;

/**
 * Checks at the stand-in: a parent with no credits is warned on the subject screen, and a
 * booking confirmed anyway is refused with the stand-in's message.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingRefusedTest {

    @Test
    public void parentWithoutCreditsIsWarnedAndRefused() throws Exception {
        // A new account (signed up by text-message code) with a child and no credits.
        ForwardingApiService api = Screens.repository();
        api.queryStudyRecord("5550914", "1", 6).blockingFirst();
        JSONObject account = new JSONObject(api.searchOrder("5550914", "1", Screens.backend().sentCode("1", "5550914"), "UTC")
                .blockingFirst()).getJSONObject("data");
        PrefsHelper.putString(MyApplication.getInstance(), "token", "Bearer " + account.getString("token"));
        String child = Screens.addChild("Noa", "2017-1-5");

        Screens.start(LessonActivity.class, new Intent(MyApplication.getInstance(), LessonActivity.class).putExtra("id", 1));
        Screens.until("warning", () -> shown("Your credit balance is used up. Please top up to book lessons"));

        // As PurchaseLessonActivity hands on the lesson and the picked child.
        LessonPublicBean.DataListBean lesson = new LessonPublicBean.DataListBean();
        lesson.setLesson_sn("L4104");
        FindStudentBean.DataListBean student = new FindStudentBean.DataListBean();
        student.setStudentSn(child);
        Intent intent = new Intent(MyApplication.getInstance(), ReviewLessonActivity.class)
                .putExtra("LessonPublicBean", lesson).putExtra("FindStudentBean", student);
        ReviewLessonActivity review = Screens.start(ReviewLessonActivity.class, intent);
        review.confirm.performClick();
        Screens.until("refusal", () -> shown("Not enough credits"));
    }

    static boolean shown(String text) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing() && Screens.texts(dialog.getWindow().getDecorView()).contains(text));
    }
}
