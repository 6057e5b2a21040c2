/*
 * Shows one course's details. init sets up the list and asks the presenter for the course named by
 * the intent's "course_sn" extra, and the presenter answers through onCourseLoaded or
 * onCourseLoadFailed. The JSON reply is checked for its code and parsed with Gson into
 * ViewCourseBean. Its fields fill the bound views, and its settings list feeds the RecyclerView
 * adapter. A loading dialog opened before the request is dismissed in both callbacks, and reload
 * repeats the request.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.adapter.CoureseDetalisAdapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.ViewCourseBean;

import app.contract.ViewCourseView;
import app.presenter.ViewCoursePresenter;
import app.ui.util.DateUtil;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class ViewCourseActivity extends BaseRootActivity<ViewCoursePresenter> implements ViewCourseView {

    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.curriculum)
    public TextView curriculum;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.level_title)
    public TextView level_title;
    @BindView(R.id.age)
    public TextView age;
    @BindView(R.id.duration)
    public TextView duration;
    @BindView(R.id.num)
    public TextView num;
    @BindView(R.id.next_lesson)
    public TextView next_lesson;
    @BindView(R.id.credit)
    public TextView credit;
    @BindView(R.id.js_text)
    public TextView js_text;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.but_look_class)
    public TextView but_look_class;

    /**
     * Created once in init and reused; each successful load replaces its settings and attaches it
     * to the list again.
     */
    public CoureseDetalisAdapter courseAdapter;
    public Gson gson;
    public final String tag = "ViewCourseActivity";

    @Override
    public int getLayoutId() {
        return 2131492940;
    }

    @Override
    public void init() {
        // gson and courseAdapter are created before loadCourse so both exist by the time
        // onCourseLoaded runs.
        gson = new Gson();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        courseAdapter = new CoureseDetalisAdapter(this);
        loadCourse();
    }

    public final void loadCourse() {
        // With no network, no request is made and no loading dialog is shown, so showError is the
        // only feedback; reload retries through this same path.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            String loading = getResources().getString(2131820990);
            showLoading(loading);
            String course_sn = getIntent().getStringExtra("course_sn");
            // The presenter gets the device's time-zone offset from DateUtil along with the course
            // id; if the extra is missing, getStringExtra yields null and that null is passed on.
            String timeZone = DateUtil.getTimeZoneOffset();
            rootPresenter.loadCourse(course_sn, timeZone);
        }
    }

    @Override
    public void reload() {
        loadCourse();
    }

    @Override
    public void initData() {
        RxView.clicks(back)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                });

        // throttleFirst drops any clicks within two seconds after an accepted one.
        RxView.clicks(curriculum)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // curriculum clicks trigger no action
                });
    }
    /**
     * Called by the presenter when the request itself fails; the raw error only goes to the debug
     * log, and the user sees a generic failure string.
     */
    @Override
    public void onCourseLoadFailed(String error) {
        dismissLoadingDialog();
        String loadFailures = getResources().getString(2131821190);
        ToastUtil.showToast(loadFailures);
        Log.d(tag, error);
    }

    @Override
    public void onCourseLoaded(String courseList) {
        Log.e(tag, courseList);
        try {
            JSONObject jsonObject = new JSONObject(courseList);
            // The reply is read twice: once as a JSONObject to check the code, and then, only for
            // code 200, by Gson for the whole body.
            if (jsonObject.getInt("code") == 200) {
                ViewCourseBean viewCourseBean = gson.fromJson(courseList, ViewCourseBean.class);
                ViewCourseBean.DataBean data = viewCourseBean.getData();
                // A null data leaves every view as it was and shows no message.
                if (data != null) {
                    List<ViewCourseBean.DataBean.SettingBean> setting = data.getSetting();
                    // The adapter is attached only when settings exist, so a reply without them
                    // leaves the list showing whatever it held before.
                    if (setting != null) {
                        courseAdapter.setSettings(setting);
                        recyclerView.setAdapter(courseAdapter);
                    }
                    Glide.with(ViewCourseActivity.this).load(data.getSubject_img()).into(img);
                    title.setText(data.getSubject_title());
                    num.setText(data.getStudent_max());
                    duration.setText(data.getTotal_lesson());
                    credit.setText(data.getLesson_topic());
                    next_lesson.setText(data.getAlias());
                    age.setText(data.getLevel_title());
                    js_text.setText(data.getCourse_description());
                    // The listener captures this reply's data, so after a reload it opens
                    // CourseEnrolled2Activity with the newest course_sn; the second argument is an
                    // empty string.
                    but_look_class.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CourseEnrolled2Activity.start(ViewCourseActivity.this,data.getCourse_sn(),"");
                        }
                    });

                }
            } else if (jsonObject.getInt("code") == 10001) {
                // Code 10001 shows the server's msg in a logout dialog that leads to
                // PasswordLoginActivity.
                String msg = jsonObject.getString("msg");
                showLogoutDialog(msg, PasswordLoginActivity.class);
            } else {
                // Any other code shows the server's msg as a toast.
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            // Malformed JSON, a missing code or msg key, or a Gson mismatch lands here and shows
            // the error view.
            e.printStackTrace();
            showError();
        }
        // Reached after every branch above, including after a caught exception, so the dialog
        // opened by loadCourse is closed.
        dismissLoadingDialog();
    }
}
