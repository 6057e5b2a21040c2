/*
 * Shows a course-review confirmation screen and, on confirm, asks the presenter to review the
 * course for one student. init fills the header from the intent strings "img", "title" and
 * "title_level". It also reads two Serializable beans, for the course and for the student. The
 * course bean supplies the next lesson, the credit per lesson, the lesson quantity and a list of
 * setting entries shown through ReViewAdapter, and the student bean supplies the avatar and
 * nickname. The confirm button and reload both check the network, show a loading dialog and call
 * reviewCourse with the course and student serial numbers. onReviewCourseResult opens
 * ConfirmActivity on code 200, a logout dialog on 10001, or an error dialog otherwise.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.adapter.ReViewAdapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.CoursePublicBean;
import com.lorvitix.classoverparent.bean.FindStudentBean;

import app.contract.ReviewCourseView;
import app.presenter.ReviewCoursePresenter;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * CheckResult is suppressed because the Disposables from the RxView subscriptions, including the
 * one in showErrorDialog, are not kept.
 */
@SuppressLint("CheckResult")
public class ReviewCourseActivity extends BaseRootActivity<ReviewCoursePresenter> implements ReviewCourseView {

    @BindView(R.id.back)
    public LinearLayout back;

    @BindView(R.id.confirm)
    public TextView confirm;

    @BindView(R.id.credit)
    public TextView credit;

    @BindView(R.id.duration)
    public TextView duration;

    @BindView(R.id.img)
    public ImageView img;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.next_lesson)
    public TextView next_lesson;

    @BindView(R.id.portrait)
    public ImageView portrait;

    @BindView(R.id.presentation)
    public TextView presentation;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.title_level)
    public TextView title_level;

    public final String tag = "ReviewActivity";
    /**
     * Both beans are set in init and read again by reload and the confirm handler, so init must
     * have run before either can send a request.
     */
    public CoursePublicBean.DataListBean courseBean;
    public FindStudentBean.DataListBean studentBean;

    /**
     * Builds a dialog from a custom layout with a fixed title resource and the server message. It
     * can only be closed through its own confirm view.
     */
    public void showErrorDialog(String msg) {
        View inflate = LayoutInflater.from(this).inflate(2131493014, null);
        TextView textView = (TextView) inflate.findViewById(R.id.content);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        // This local confirm is the dialog's own button. It shadows the activity field of the same
        // name.
        TextView confirm = (TextView) inflate.findViewById(2131297132);

        title.setText(getResources().getString(2131821246));
        textView.setText(msg);

        // setCancelable(false) stops back presses and outside taps from closing the dialog, which
        // leaves the confirm view as the only way out.
        AlertDialog create = new AlertDialog.Builder(this).setView(inflate).setCancelable(false)
                .create();
        create.show();
        // The click subscription is attached after show. The dialog variable is effectively final,
        // so the anonymous Consumer can capture it.
        RxView.clicks(confirm).throttleFirst(0L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                create.dismiss();
            }
        });
    }

    @Override
    public void onRequestFailed(String error) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(2131821190));
        Log.d(this.tag, error);
    }

    @Override
    public void onReviewCourseResult(String msg) {
        Log.d(this.tag, msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                // ConfirmActivity is opened without finishing this screen, so going back from it
                // returns here.
                startActivity(new Intent(this, ConfirmActivity.class));
            } else if (code == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                showErrorDialog(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try whatever the code, so parse failures still close the loading dialog
        // opened by reload or confirm.
        dismissLoadingDialog();
    }


    @Override
    public void init() {
        Glide.with(this).load(getIntent().getStringExtra("img")).into(this.img);
        this.title.setText(getIntent().getStringExtra("title"));
        this.title_level.setText(getIntent().getStringExtra("title_level"));
        // The caller must put both beans in the intent. Each one is dereferenced right after it is
        // read.
        CoursePublicBean.DataListBean dataListBean = (CoursePublicBean.DataListBean) getIntent().getSerializableExtra("CoursePublicBean");
        this.courseBean = dataListBean;
        this.next_lesson.setText(dataListBean.getNext_lesson_format());
        // Plain concatenation with no space, so a quantity of 3 shows "3credit/lesson".
        this.credit.setText(this.courseBean.getQuantity() + "credit/lesson");
        // Concatenating with "" makes a string, so setText shows the quantity as text.
        this.duration.setText(this.courseBean.getLesson_quantity() + "");
        List<CoursePublicBean.DataListBean.SettingFormatArrListBean> settingFormatArr = this.courseBean.getSettingFormatArr();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ReViewAdapter admissionAdapter = new ReViewAdapter(this);
        // The adapter receives the course bean's setting list directly, and the RecyclerView shows
        // one row per entry.
        admissionAdapter.setItems(settingFormatArr);
        this.recyclerView.setAdapter(admissionAdapter);
        this.studentBean = (FindStudentBean.DataListBean) getIntent().getSerializableExtra("FindStudentBean");
        Glide.with(this).load(this.studentBean.getAvatar()).into(this.portrait);
        this.name.setText(this.studentBean.getNickname());
    }

    @Override
    public int getLayoutId() {
        return 2131492930;
    }

    @Override
    public void reload() {
        if (AppUtils.isNetworkAvailable()) {
            showLoading(getResources().getString(2131820990));
            rootPresenter.reviewCourse(this.courseBean.getCourse_sn(), "", this.studentBean.getStudentSn());
            return;
        }
        showError();
    }

    @Override
    public void initData() {
        RxView.clicks(back).throttleFirst(0L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        // Confirm taps within two seconds of an accepted one are dropped, which prevents duplicate
        // review requests from a double tap.
        RxView.clicks(confirm).throttleFirst(2L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (AppUtils.isNetworkAvailable()) {
                    showLoading(getResources().getString(2131820990));
                    rootPresenter.reviewCourse(courseBean.getCourse_sn(), null, studentBean.getStudentSn());
                    return;
                }
                showError();
            }
        });
    }
}
