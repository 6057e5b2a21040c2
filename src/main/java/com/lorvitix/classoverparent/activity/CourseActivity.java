/*
 * Shows one course screen: a header image and title from the launching Intent, a horizontal row of
 * levels, a fragment for the selected level, and the user's credit balance. Replies arrive as raw
 * JSON strings through the CourseView callbacks, and each callback checks a "code" field where 200
 * means success. onLevelsLoaded fills levels, flags the first entry and shows its fragment, and
 * onItemClick later moves the flag and swaps the fragment. gson and timeZoneId are set in init and
 * must exist before the level and course-check callbacks use them.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.contract.CourseView;
import app.util.AppUtils;
import app.presenter.CoursePresenter;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.adapter.LevelAdapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.CourseLevelBean;
import com.lorvitix.classoverparent.bean.LevelBean;
import com.lorvitix.classoverparent.fragment.CoursePublicFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class CourseActivity extends BaseRootActivity<CoursePresenter> implements CourseView, LevelAdapter.OnItemClickListener {
    public String tag = CourseActivity.class. getSimpleName();
    public List<CourseLevelBean.DataListBean> courseLevels;
    public LevelAdapter levelAdapter;

    public Gson gson;
    /**
     * Default time zone ID, read in init and passed to loadCourseChapters when a course-check
     * reply arrives.
     */
    public String timeZoneId;
    public String userSn;

    /**
     * Levels shown in the row. onLevelsLoaded sets this list, and onItemClick indexes it with the
     * clicked position, so it must be non-null by the time a click happens.
     */
    public List<LevelBean.DataListBean> levels;



    @BindView(R.id.back)
    public LinearLayout back;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.level)
    public LinearLayout level;

    @BindView(R.id.curriculum_img)
    public ImageView curriculum_img;

    @BindView(R.id.img)
    public ImageView img;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.notification)
    public ImageView notification;

    @BindView(R.id.credit_title)
    public TextView credit_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    public void reload() {
        loadCourseCredit();
    }

    @Override
    public void initData() {
        /** 通知*/
        RxView.clicks(notification).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(CourseActivity.this, MessagesActivity.class);
                startActivity(intent);
            }
        });
        /** 返回 */
        RxView.clicks(back).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        RxView.clicks(curriculum_img).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // This forwards the int extra "id" (0 if absent) as a string under "subject_id",
                // which CourseCurriculumActivity reads with getStringExtra, together with this
                // screen's "description".
                Intent intent = new Intent(CourseActivity.this, CourseCurriculumActivity.class);
                intent.putExtra("description", getIntent().getStringExtra("description"));
                intent.putExtra("subject_id", String.valueOf(getIntent().getIntExtra("id", 0)));
                startActivity(intent);
            }
        });

    }

    @Override
    public void onRequestError(String message) {
        // Closes any loading dialog, shows a generic data-error toast instead of the server text,
        // and logs the raw message.
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(R.string.data_err));
        Log.d(tag, message);
    }

    public List<Fragment> fragments;
    @Override
    public void init() {
        userSn = PrefsHelper.getString2(this, "user_sn");
        setStatusBar(this, true, getResources().getColor(R.color.transparent));
        gson = new Gson();
        TimeZone tz = TimeZone.getDefault();
        timeZoneId = tz.getID();
        fragments = new ArrayList<>();

        Glide.with(this).load(getIntent().getStringExtra("img")).into(img);
        title.setText(getIntent().getStringExtra("title"));

        // When offline, showError is shown and no request is made; otherwise loadCourses starts
        // the flow.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            rootPresenter.loadCourses();
        }

        // The row scrolls horizontally. The adapter is created here but is attached to the
        // RecyclerView only once levels arrive in onLevelsLoaded.
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(ms);
        levelAdapter = new LevelAdapter(this);
        levelAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onCreditLoaded(String message) {
        loadCourseCredit();
        Log.d(tag, message);
        try {
            JSONObject resultJson = new JSONObject(message);
            if (resultJson.getInt("code") == 200) {
                String ss = resultJson.getJSONObject("data").getString("credit_balance").toString();
                // Splitting on the dot keeps the integer part: "12.50" gives green "12", "-3.5"
                // gives red "-3", and both "0.75" and "-0.5" are shown as red "0".
                String splitStr[] = ss.split("\\.");
                if (splitStr[0].equals("0") || splitStr[0].contains("-0")) {
                    credit_title.setTextColor(getResources().getColor(R.color.color_E9573F));
                    credit_title.setText("0");
                }else{
                    if (splitStr[0].contains("-")) {
                        credit_title.setTextColor(getResources().getColor(R.color.color_E9573F));
                        credit_title.setText(splitStr[0]);
                    }else{
                        credit_title.setTextColor(getResources().getColor(R.color.color_5CA079));
                        credit_title.setText(splitStr[0]);
                    }
                }
            } else if (resultJson.getInt("code") == 10001) {
                showLogoutDialog(resultJson.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(resultJson.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadCourseCredit() {
        // The "id" extra becomes the course ID string, and it defaults to 0 when absent.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            rootPresenter.loadCourseDetail(String.valueOf(getIntent().getIntExtra("id", 0)));
        }
    }

    @Override
    public void onCourseChecked(String message) {
        Log.d(tag, message);
        rootPresenter.loadCourseChapters(timeZoneId);
        try {
            JSONObject resultJson = new JSONObject(message);
            if (resultJson.getInt("code") != 200) {
                showMessageDialog(resultJson.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onLevelsLoaded(String message) {
        Log.d(tag, message);
        try {
            JSONObject resultJson = new JSONObject(message);
            if (resultJson.getInt("code") == 200) {
                levels = gson.fromJson(message, LevelBean.class).getData();
                // The size check holds for any non-null list, so an empty list still attaches the
                // adapter but shows no fragment.
                if (levels != null && levels.size() >= 0) {
                    // Only index 0 is flagged and shown: for three levels the flags become true,
                    // false, false, and the first level's fragment is committed.
                    for (int i = 0; i < levels.size(); i++) {
                        if (i == 0) {
                            levels.get(i).setFlag(true);
                            showLevelFragment(levels.get(i));
                        } else {
                            levels.get(i).setFlag(false);
                        }
                    }
                    mRecyclerView.setAdapter(levelAdapter);
                    levelAdapter.setDataList(levels);
                }

            } else {
                ToastUtil.showToast(resultJson.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissLoadingDialog();
    }

    @Override
    public void onItemClick(int i) {
        for (int j = 0; j < levels.size(); j++) {
            LevelBean.DataListBean bd = levels.get(j);
            if (j == i) {
                bd.setFlag(true);
            } else {
                bd.setFlag(false);
            }
        }
        levelAdapter.notifyDataSetChanged();
        showLevelFragment(levels.get(i));

    }

    /**
     * Replaces whatever is in course_container with a new CoursePublicFragment tagged
     * "course_activity". It passes the level's id, subject_id and title, plus this screen's "img"
     * and "title" extras. The transaction is not added to the back stack, so Back does not step
     * through earlier levels.
     */
    public final void showLevelFragment(LevelBean.DataListBean bd) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // 创建 fragment
        Fragment commitFragment = new CoursePublicFragment();
        Bundle bd2 = new Bundle();
        bd2.putInt("level_id", bd.getId());
        bd2.putString("subject_id", bd.getSubject_id());
        bd2.putString("title_level", bd.getTitle());
        bd2.putString("img", getIntent().getStringExtra("img"));
        bd2.putString("title", getIntent().getStringExtra("title"));
        commitFragment.setArguments(bd2);
        transaction.replace(R.id.course_container, commitFragment, "course_activity");
        transaction.commit();
    }

    /**
     * Shows msg in a tip dialog that Back and outside touches cannot cancel, so only the "yes"
     * view closes it.
     */
    public void showMessageDialog(String msg) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tip, null);
        TextView content = dialogView.findViewById(R.id.content);
        // This local title shadows the activity's title field, so the screen header is left
        // unchanged.
        TextView title = dialogView.findViewById(R.id.title);
        TextView yes = dialogView.findViewById(R.id.yes);
        title.setText(getResources().getString(R.string.please_tip));
        content.setText(msg);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false)
                .create();
        dialog.show();
        RxView.clicks(yes)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dialog.dismiss();
                    }
                });
    }
}
