/*
 * Shows one lesson's details. init asks the presenter for the lesson named by the intent's
 * "lesson_sn" extra, together with the device's time-zone offset, and the presenter replies
 * through onLessonLoaded or onLessonLoadFailed. The reply is read field by field with org.json,
 * and its "data" array fills the bound text and image views. Both callbacks dismiss the loading
 * dialog that loadLesson shows, and reload repeats the request.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;

import app.contract.ViewLessonView;
import app.presenter.ViewLessonPresenter;
import app.ui.util.DateUtil;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("CheckResult")
public class ViewLessonActivity extends BaseRootActivity<ViewLessonPresenter> implements ViewLessonView {

    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.lesson_topic)
    public TextView lesson_topic;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.level_title)
    public TextView level_title;
    @BindView(R.id.age)
    public TextView age;
    @BindView(R.id.student_num)
    public TextView student_num;
    @BindView(R.id.lesson_text)
    public TextView lesson_text;
    /**
     * Bound by a numeric id literal; ViewLessonActivity_ViewBinding uses the same literal for
     * lesson_date.
     */
    @BindView(2131296558)
    public TextView lesson_date;
    @BindView(R.id.alias)
    public TextView alias;
    public Gson gson;
    public final String tag = "ViewLessonActivity";

    @Override
    public int getLayoutId() {
        return 2131492941;
    }

    @Override
    public void init() {
        gson = new Gson();
        loadLesson();
    }

    public final void loadLesson() {
        // Without a network the request is skipped and only the error view is shown.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            String loading = getResources().getString(2131820990);
            showLoading(loading);
            String lesson_sn = getIntent().getStringExtra("lesson_sn");
            String timeZone = DateUtil.getTimeZoneOffset();
            rootPresenter.loadLesson(lesson_sn, timeZone);
        }
    }

    @Override
    public void reload() {
        loadLesson();
    }

    @Override
    public void initData() {
        // After one back click is accepted, further clicks within two seconds are ignored.
        RxView.clicks(back)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                });
    }
    /**
     * Used when the request fails; the error text goes to the debug log and the user sees a
     * generic failure string.
     */
    @Override
    public void onLessonLoadFailed(String error) {
        dismissLoadingDialog();
        String loadFailures = getResources().getString(2131821190);
        ToastUtil.showToast(loadFailures);
        Log.d(tag, error);
    }

    @Override
    public void onLessonLoaded(String lessonList) {
        Log.d(tag, lessonList);
        try {
            JSONObject jsonObject = new JSONObject(lessonList);
            // Only code 200 fills views. Code 10001 opens a logout dialog leading to
            // PasswordLoginActivity, and any other code toasts the server's msg.
            if (jsonObject.getInt("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Every element writes the same views, so with several entries the last one stays
                // on screen, and an empty array changes nothing.
                for (int i = 0; i < jsonArray.length(); i++) {
                    // An element that is not an object makes this cast throw, which the catch
                    // below handles.
                    JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                    title.setText(jsonObject1.getString("subject_title"));
                    Glide.with(ViewLessonActivity.this).load(jsonObject1.getString("subject_img")).into(img);
                    level_title.setText(jsonObject1.getString("level_title"));
                    // Age shows as start-end; for example, 3 and 6 give "3-6".
                    age.setText(jsonObject1.getString("age_range_start") + "-" + jsonObject1.getString("age_range_end"));
                    lesson_text.setText(jsonObject1.getString("subject_description"));
                    // Date and time are joined with two spaces: start_date D and start_time T give
                    // "D  T".
                    lesson_date.setText(jsonObject1.getString("start_date") + "  " + jsonObject1.getString("start_time"));
                    student_num.setText(jsonObject1.getString("student_max"));
                    alias.setText(jsonObject1.getString("alias"));
                    // org.json's getString returns the text "null" for a JSON null, so this check
                    // blanks the topic both for a JSON null and for the literal string "null".
                    if (jsonObject1.getString("lesson_topic").equals("null")){
                        lesson_topic.setText("");
                    }else {
                        lesson_topic.setText(jsonObject1.getString("lesson_topic"));
                    }
                }
            } else if (jsonObject.getInt("code") == 10001) {
                String msg = jsonObject.getString("msg");
                showLogoutDialog(msg, PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            // Any parse failure, including a missing key in an element, shows the generic failure
            // toast rather than the error view; views written before the failing key keep their
            // new text.
            e.printStackTrace();
            ToastUtil.showToast(getResources().getString(2131821190));
        }
        // Runs after every branch above, so the dialog from loadLesson closes.
        dismissLoadingDialog();
    }
}
