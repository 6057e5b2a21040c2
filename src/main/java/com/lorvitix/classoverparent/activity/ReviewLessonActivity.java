/*
 * Shows a lesson and a student passed in through the launching Intent and lets the user send a
 * review request for that pair. init reads the extras into lessonBean and studentBean and fills
 * the bound views, and initData wires the back and confirm buttons. Both confirm and reload check
 * the network, show a loading dialog and call the presenter's reviewCourse with the lesson and
 * student serial numbers. The raw JSON reply arrives in onReviewCourseResult, and a failed request
 * arrives in onRequestFailed.
 */
package com.lorvitix.classoverparent.activity;

import com.jakewharton.rxbinding2.view.RxView;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.FindStudentBean;
import com.lorvitix.classoverparent.bean.LessonPublicBean;

import app.util.AppUtils;
import app.contract.ReviewCourseView;
import app.presenter.ReviewCoursePresenter;
import app.ui.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Silences the lint check on the ignored Disposable that each RxView subscribe call returns.
 */
@SuppressLint("CheckResult")
public class ReviewLessonActivity extends BaseRootActivity<ReviewCoursePresenter> implements ReviewCourseView {

    @BindView(R.id.img)
    public ImageView img;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.title_level)
    public TextView title_level;

    @BindView(R.id.confirm)
    public TextView confirm;

    @BindView(R.id.lesson_date)
    public TextView lesson_date;

    @BindView(R.id.lesson_topic)
    public TextView lesson_topic;

    @BindView(R.id.duration)
    public TextView duration;

    @BindView(R.id.credit)
    public TextView credit;

    @BindView(R.id.lesson_time)
    public TextView lesson_time;

    @BindView(R.id.back)
    public LinearLayout back;

    @BindView(R.id.portrait)
    public ImageView portrait;

    @BindView(R.id.name)
    public TextView name;

    public final String tag = "ReviewLessonActivity";

    /**
     * Both beans are set only in init, and reload and the confirm handler read them, so those
     * paths depend on init having run with both extras present.
     */
    public LessonPublicBean.DataListBean lessonBean;
    public FindStudentBean.DataListBean studentBean;

    /**
     * Holds the lesson_sn and student_sn values under those keys, filled at the end of init.
     */
    public Map<String, Object> params;


    /**
     * Builds a dialog from a custom layout with a fixed title resource, and places the given text
     * in the content view rather than the title.
     */
    public void showMessageDialog(String title) {
        View viewAlertDialog = LayoutInflater.from(this).inflate(R.layout.layout_message_alert, null);
        TextView textView = viewAlertDialog.findViewById(R.id.content);
        TextView tv_title = viewAlertDialog.findViewById(R.id.title);
        TextView confirm = viewAlertDialog.findViewById(R.id.dialog_confirm);

        tv_title.setText(getResources().getString(R.string.title_message));
        textView.setText(title);
        // The dialog is not cancelable, so back presses and outside taps leave it open and only
        // its own confirm button closes it.
        final AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(viewAlertDialog)
                .setCancelable(false).create();

        alertDialog.show();


        // This confirm is the dialog's local button, not the activity's bound confirm field, and
        // with a zero window every click reaches the handler.
        RxView.clicks(confirm).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * The user sees only the generic network-fault toast, and the failure text goes to the debug
     * log.
     */
    @Override
    public void onRequestFailed(String message) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(R.string.network_fault));
        Log.d(tag, message);
    }

    /**
     * The reply's code field picks the outcome: 200 opens ConfirmActivity, 10001 shows the logout
     * dialog with the server msg and leads to PasswordLoginActivity, and any other code shows msg
     * in the message dialog.
     */
    @Override
    public void onReviewCourseResult(String message) {
        Log.d(tag, message);
        // A reply that is not valid JSON or lacks code or msg throws here, is only printed, and
        // gives the user no visible result.
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.getInt("code") == 200) {
                startActivity(new Intent(this, ConfirmActivity.class));
            } else if (jsonObject.getInt("code") == 10001) {
                String msgStr = jsonObject.getString("msg");
                showLogoutDialog(msgStr, PasswordLoginActivity.class);
            } else {
                String msgStr = jsonObject.getString("msg");
                showMessageDialog(msgStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits after the try/catch, so the loading dialog closes on every path, including a
        // parse failure.
        dismissLoadingDialog();
    }

    @Override
    public void init() {
        // The header image, title and level come from plain string extras, so a missing extra
        // leaves that view empty instead of failing.
        Glide.with(this).load(getIntent().getStringExtra("img")).into(img);
        title.setText(getIntent().getStringExtra("title"));
        title_level.setText(getIntent().getStringExtra("title_level"));
        // The lesson and student beans arrive as Serializable extras, and the getter calls that
        // follow need both to be present.
        lessonBean = (LessonPublicBean.DataListBean) getIntent().getSerializableExtra("LessonPublicBean");
        lesson_topic.setText(lessonBean.getLesson_topic());
        lesson_date.setText(lessonBean.getLesson_date());
        lesson_time.setText(lessonBean.getLesson_time());
        // The duration number gets " min" appended, so 45 shows as "45 min".
        duration.setText(lessonBean.getDuration() + " min");
        // No space is added before the unit, so a quantity of 2 shows as "2credit".
        credit.setText(lessonBean.getQuantity() + "credit");

        studentBean = (FindStudentBean.DataListBean) getIntent().getSerializableExtra("FindStudentBean");
        Glide.with(this).load(studentBean.getAvatar()).into(portrait);
        name.setText(studentBean.getNickname());

        params = new HashMap<>();
        params.put("lesson_sn", lessonBean.getLesson_sn());
        params.put("student_sn", studentBean.getStudentSn());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_lesson;
    }

    /**
     * Repeats the confirm button's request: with no network it shows the error state and returns,
     * and otherwise it shows loading and sends the review.
     */
    @Override
    public void reload() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
            return;
        }
        showLoading(getResources().getString(R.string.loading_message));
        rootPresenter.reviewCourse("", lessonBean.getLesson_sn(), studentBean.getStudentSn());
    }

    @Override
    public void initData() {

        // Back just closes the screen, and the zero throttle window lets every click through.
        RxView.clicks(back).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        // Only the first tap in each 2-second window sends a request, so a quick double tap
        // creates one review call and one loading dialog.
        RxView.clicks(confirm).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!AppUtils.isNetworkAvailable()) {
                    showError();
                    return;
                }
                showLoading(getResources().getString(R.string.loading_message));
                rootPresenter.reviewCourse("", lessonBean.getLesson_sn(), studentBean.getStudentSn());
            }
        });

    }
}
