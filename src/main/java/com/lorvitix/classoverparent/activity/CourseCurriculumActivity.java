/*
 * Shows a course's description and a horizontal row of its levels, with a CurriculumFragment for
 * the selected level. The screen is started with "description" and "subject_id" string extras.
 * init shows the description, and loadCurriculum requests the course detail for subject_id.
 * onLevelsLoaded fills levels, flags and shows the first level, and onItemClick moves the
 * selection. The credit and course-check callbacks of CourseView do nothing here.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.contract.CourseView;
import app.util.AppUtils;
import app.presenter.CoursePresenter;
import app.ui.util.ToastUtil;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.adapter.LevelAdapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.LevelBean;
import com.lorvitix.classoverparent.fragment.CurriculumFragment;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class CourseCurriculumActivity extends BaseRootActivity<CoursePresenter> implements CourseView, LevelAdapter.OnItemClickListener {
    public final String tag = "CourseCurriculumActivit";
    public LevelAdapter levelAdapter;

    public Gson gson;
    /**
     * Levels in the row. onLevelsLoaded sets this list, and onItemClick indexes it by the clicked
     * position.
     */
    public List<LevelBean.DataListBean> levels;

    @BindView(R.id.back)
    public LinearLayout back;

    @BindView(R.id.curriculum_recycler)
    public RecyclerView mRecyclerView;

    @BindView(R.id.description)
    public TextView description;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_curriculum;
    }

    @Override
    public void reload() {
        loadCurriculum();
    }

    @Override
    public void initData() {
        /** 返回 */
        RxView.clicks(back).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

    }

    @Override
    public void onRequestError(String message) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(R.string.data_err));
        Log.d(tag, message);
    }

    @Override
    public void init() {
        description.setText(getIntent().getStringExtra("description"));

        // The request starts before gson is created, and gson must be set before onLevelsLoaded
        // parses the reply.
        loadCurriculum();
        gson = new Gson();
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(ms);
        // The adapter is attached to the RecyclerView only when levels arrive.
        levelAdapter = new LevelAdapter(this);
        levelAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onCreditLoaded(String message) {

    }

    public void loadCurriculum() {
        // When offline, showError replaces the request. Otherwise a loading dialog is shown, and
        // both onLevelsLoaded and onRequestError dismiss it.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(R.string.data_a));
            rootPresenter.loadCourseDetail(getIntent().getStringExtra("subject_id"));
        }
    }

    @Override
    public void onCourseChecked(String message) {

    }

    @Override
    public void onLevelsLoaded(String message) {
        Log.d(tag, message);
        try {
            JSONObject resultJson = new JSONObject(message);
            if (resultJson.getInt("code") == 200) {
                levels = gson.fromJson(message, LevelBean.class).getData();
                if (levels != null && levels.size() >= 0) {
                    for (int i = 0; i < levels.size(); i++) {
                        if (i == 0) {
                            levels.get(i).setFlag(true);
                            showCurriculumFragment(levels.get(i));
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
        showCurriculumFragment(levels.get(i));
    }

    /**
     * Replaces the content of mScrollView with a new, untagged CurriculumFragment that carries the
     * level's id, subject_id and description. Nothing is added to the back stack.
     */
    public final void showCurriculumFragment(LevelBean.DataListBean bd) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // 创建 fragment
        Fragment curriculumFragment = new CurriculumFragment();
        Bundle bd2 = new Bundle();
        bd2.putInt("level_id", bd.getId());
        bd2.putString("subject_id", bd.getSubject_id());
        bd2.putString("description", bd.getDescription());
        curriculumFragment.setArguments(bd2);
        transaction.replace(R.id.mScrollView, curriculumFragment);
        transaction.commit();
    }
}
