/*
 * Shows one course: a header from the "img" and "title" extras, a credit balance line and a
 * horizontal list of levels. Each level opens LessonPublicFragment in root_view. init requests the
 * courses, and onLevelsLoaded flags and shows the first level, then fills the adapter; selecting a
 * level moves the flag and replaces the fragment. Requests chain through callbacks: onCreditLoaded
 * first asks for the course detail by lessonId, and onCourseChecked always goes on to load
 * chapters for the device time zone.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.adapter.LevelAdapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.LevelBean;
import com.lorvitix.classoverparent.fragment.LessonPublicFragment;

import app.util.AppUtils;
import app.contract.CourseView;
import app.presenter.CoursePresenter;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class LessonActivity extends BaseRootActivity<CoursePresenter> implements CourseView, LevelAdapter.OnItemClickListener {

    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.credit_title)
    public TextView credit_title;
    @BindView(R.id.notification)
    public ImageView notification;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.level)
    public LinearLayout level;
    @BindView(R.id.curriculum_img)
    public ImageView curriculum_img;
    @BindView(R.id.no_lesson)
    public TextView no_lesson;
    @BindView(R.id.normal_view)
    public ConstraintLayout normal_view;

    public String tag = "LessonActivity";
    public Gson gson;
    public LevelAdapter adapter;
    public String userSn;
    /**
     * The int "id" extra as a string; a missing extra gives "0".
     */
    public String lessonId;
    /**
     * Shared with the adapter; the selected level is the entry whose flag is true.
     */
    public List<LevelBean.DataListBean> levels;
    public String timeZoneId;

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // Only the first tap in each 2-second window opens MessagesActivity.
        RxView.clicks(notification).
                throttleFirst(2L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(LessonActivity.this, MessagesActivity.class);
                startActivity(intent);
            }
        });

        RxView.clicks(back).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                LessonActivity.this.finish();
            }
        });

        RxView.clicks(curriculum_img).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) {
            }
        });
    }

    /**
     * Inflates its own layout, whose local title shadows the title field, so only the dialog's
     * text changes. The dialog cannot be cancelled with back or an outside tap, so button1 is the
     * way to close it.
     */
    public void showErrorDialog(String result) {
        View noScheduleCourseView = LayoutInflater.from(this).inflate(R.layout.dialog_view_error, null);
        TextView tv_content = noScheduleCourseView.findViewById(R.id.message);
        TextView title = noScheduleCourseView.findViewById(R.id.title);
        TextView button1 = noScheduleCourseView.findViewById(R.id.button1);

        title.setText(getResources().getString(R.string.warning));
        tv_content.setText(result);

        AlertDialog noScheduleDialog = new AlertDialog.Builder(this)
                .setView(noScheduleCourseView)
                .setCancelable(false)
                .create();

        noScheduleDialog.show();

        RxView.clicks(button1)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        noScheduleDialog.dismiss();
                    }
                });
    }

    public final void showLessonFragment(LevelBean.DataListBean item) {
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        Fragment contentFragment = new LessonPublicFragment();
        Bundle bundle1 = new Bundle();
        // The level's fields, plus the course header extras, travel to the fragment as arguments.
        bundle1.putInt("level_id", item.getId());
        bundle1.putString("subject_id", item.getSubject_id());
        bundle1.putString("is_group", item.getIs_group());
        bundle1.putString("title_level", item.getTitle());
        bundle1.putString("img", getIntent().getStringExtra("img"));
        bundle1.putString("title", getIntent().getStringExtra("title"));
        contentFragment.setArguments(bundle1);
        // replace swaps out whatever fragment is in root_view, so each selection shows only the
        // chosen level.
        fragmentManager.replace(R.id.root_view, contentFragment, "lesson_activity");
        fragmentManager.commit();
    }

    public void loadLessonData() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            rootPresenter.loadCourseDetail(lessonId);
        }
    }

    @Override
    public void onRequestError(String msg) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(R.string.service_error));
        Log.d(tag, msg);
    }

    @Override
    public void onCreditLoaded(String result) {
        // The course-detail request goes out first, regardless of what the credit reply contains.
        loadLessonData();
        Log.d(tag, result);
        try {
            JSONObject creditObject = new JSONObject(result);
            if (creditObject.getInt("code") == 200) {
                JSONObject data = creditObject.getJSONObject("data");
                // A balance containing "-", such as "-3", turns the text to the expired colour.
                if (data.getString("credit_balance").contains("-")) {
                    credit_title.setTextColor(getResources().getColor(R.color.expired_color));
                }
                // The text is the credit_balance2 string, a space and the raw balance value.
                credit_title.setText(getResources().getString(R.string.credit_balance2) + " " + data.getString("credit_balance"));
            } else if (creditObject.getInt("code") == 10001) {
                showLogoutDialog(creditObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(creditObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Sets the flag on the clicked position and clears every other one, then redraws the list
        // and shows that level's fragment.
        for (int i = 0; i < levels.size(); i++) {
            LevelBean.DataListBean item = levels.get(i);
            if (i == position) {
                item.setFlag(true);
            } else {
                item.setFlag(false);
            }
        }

        adapter.notifyDataSetChanged();
        LevelBean.DataListBean item = levels.get(position);
        showLessonFragment(item);
    }

    @Override
    public void onLevelsLoaded(String result) {
        Log.d(tag, result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("code") == 200) {
                // Relies on the gson that init creates.
                LevelBean levelBean = gson.fromJson(result, LevelBean.class);
                levels = levelBean.getData();
                if (levels != null && levels.size() >= 0) {
                    // the first level is selected and shown by default
                    for (int i = 0; i < levels.size(); i++) {
                        if (i == 0) {
                            levels.get(i).setFlag(true);
                            showLessonFragment(levels.get(i));
                        } else {
                            levels.get(i).setFlag(false);
                        }
                    }

                    // The adapter is attached only here, so the list stays empty until a
                    // successful reply.
                    mRecyclerView.setAdapter(adapter);
                    adapter.setDataList(levels);
                }
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }

        // This sits outside the try, so the loading dialog closes on success, on an error code and
        // on a parse failure alike.
        dismissLoadingDialog();
    }

    @Override
    public void init() {
        userSn = PrefsHelper.getString2(this, "user_sn");
        lessonId = String.valueOf(getIntent().getIntExtra("id", 0));
        timeZoneId = TimeZone.getDefault().getID();
        setStatusBar(this, true, getResources().getColor(R.color.color_text_dark_blue));
        // The header image and title come straight from the launching intent.
        Glide.with(this).load(getIntent().getStringExtra("img")).into(img);
        title.setText(getIntent().getStringExtra("title"));
        gson = new Gson();
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            rootPresenter.loadCourses();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 0 is LinearLayoutManager.HORIZONTAL, so the levels scroll sideways.
        layoutManager.setOrientation(0);

        mRecyclerView.setLayoutManager(layoutManager);
        // The activity is both the adapter's constructor argument and its click listener, so taps
        // reach onItemClick.
        adapter = new LevelAdapter(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onCourseChecked(String result) {
        Log.d(tag, result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Any non-200 code shows the blocking warning dialog with the server message.
            if (jsonObject.getInt("code") != 200) {
                showErrorDialog(jsonObject.getString("msg"));
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        } finally {
            // This runs in finally, so chapters load whether the check passed, failed or could not
            // be parsed.
            rootPresenter.loadCourseChapters(timeZoneId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson;
    }

    @Override
    public void reload() {
        // Retries only the course-detail request, behind the same network check.
        loadLessonData();
    }
}
