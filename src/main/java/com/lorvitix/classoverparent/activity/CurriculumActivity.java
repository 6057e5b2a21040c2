/*
 * Shows the levels of one subject as a horizontal row, with the selected level's courses in a
 * fragment below. loadLevels reads the "subject_id" extra and asks the presenter for the
 * curriculum page behind a loading dialog, or calls showError when offline. onLevelsLoaded parses
 * the level list, flags the first level as selected, shows its fragment and fills the adapter.
 * onItemClick moves the flag to the tapped level and replaces the fragment. onDescriptionLoaded
 * sets the description text and then requests the curriculum for the same subject; reload repeats
 * loadLevels.
 */
package com.lorvitix.classoverparent.activity;

import com.jakewharton.rxbinding2.view.RxView;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.util.AppUtils;
import app.contract.CurriculumView;
import app.presenter.CurriculumPresenter;
import app.ui.util.ToastUtil;

import com.google.gson.Gson;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.adapter.LevelAdapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.FindStudentBean;
import com.lorvitix.classoverparent.bean.LevelBean;
import com.lorvitix.classoverparent.fragment.CurriculumFragment;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class CurriculumActivity extends BaseRootActivity<CurriculumPresenter> implements CurriculumView, LevelAdapter.OnItemClickListener {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.description)
    public TextView description;

    public Gson gson;

    /**
     * Filled by onLevelsLoaded in the same step that attaches the adapter to the RecyclerView.
     * onItemClick indexes into this list.
     */
    public List<LevelBean.DataListBean> levels;

    public final String tag = CurriculumActivity.class.getSimpleName();

    public LevelAdapter levelAdapter;
    public List<FindStudentBean.DataListBean> students;


    @Override
    public void init() {
        gson = new Gson();

        loadLevels();
        // 使用线性布局管理器
        gson = new Gson();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the levels out in a single scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is created here but is only attached to the RecyclerView in onLevelsLoaded,
        // once there is data to show.
        levelAdapter = new LevelAdapter(this);
        levelAdapter.setOnItemClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.curriculum_layout;
    }

    @Override
    public void reload() {
        loadLevels();
    }

    @Override
    public void initData() {
        RxView.clicks(back)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });

    }

    /**
     * Each call builds a new CurriculumFragment and replaces whatever sits in content_home, so the
     * container holds one fragment tagged "course". The level id, subject id and description
     * travel in its arguments bundle.
     */
    public final void showCourseFragment(LevelBean.DataListBean dataListBean) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        CurriculumFragment selectFragment = new CurriculumFragment();
        Bundle args = new Bundle();
        args.putInt("level_id", dataListBean.getId());
        args.putString("subject_id", dataListBean.getSubject_id());
        args.putString("description", dataListBean.getDescription());
        selectFragment.setArguments(args);
        transaction.replace(R.id.content_home, selectFragment, "course");
        // commit() schedules the replacement rather than running it at once, and it throws
        // IllegalStateException if the activity state has already been saved.
        transaction.commit();
    }

    public final void loadLevels() {
        // When offline, showError is called and neither a request nor a loading dialog is started.
        if (!AppUtils.isNetworkAvailable()) {
            this.showError();
        } else {
            showLoading(this.getResources().getString(R.string.loading));
            // Integer.parseInt throws NumberFormatException if the "subject_id" extra is missing
            // or not numeric. The same extra is sent as a string to loadCurriculum.
            rootPresenter.loadCurriculumPage(Integer.parseInt(this.getIntent().getStringExtra("subject_id")));

        }
    }

    @Override
    public void onError(String error) {
        this.dismissLoadingDialog();
        ToastUtil.showToast(this.getResources().getString(R.string.server_busy));
        Log.d(tag, error);
    }

    @Override
    public void onDescriptionLoaded(String description) {
        Log.d(tag, description);
        try {
            // A JSON or parsing failure is caught and printed, and the code after the catch still
            // runs. So loadCurriculum is requested whether or not the description was shown.
            JSONObject data = new JSONObject(description);

            // Only code 200 sets the text; any other code toasts the "msg" field.
            if (data.getInt("code") == 200) {
                JSONObject object = data.getJSONObject("data");
                this.description.setText(object.getString("description"));
            } else {
                ToastUtil.showToast(data.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        rootPresenter.loadCurriculum(this.getIntent().getStringExtra("subject_id"));
    }

    @Override
    public void onItemClick(int pos) {
        // Exactly one level ends up flagged: pos gets true and every other index gets false.
        // Example: with three levels and pos 1, the flags become false, true, false.
        for (int i = 0; i < levels.size(); i++) {
            LevelBean.DataListBean dataListBean = levels.get(i);
            if (i == pos) {
                dataListBean.setFlag(true);
            } else {
                dataListBean.setFlag(false);
            }
        }
        // notifyDataSetChanged rebinds every item, so each one reflects its new flag and not only
        // the tapped one.
        levelAdapter.notifyDataSetChanged();
        showCourseFragment(levels.get(pos));
    }

    @Override
    public void onLevelsLoaded(String course) {
        Log.d(tag, course);

        try {
            JSONObject data = new JSONObject(course);
            if (data.getInt("code") == 200) {
                LevelBean dataBean = gson.fromJson(course, LevelBean.class);
                levels = dataBean.getData();

                if (levels != null && levels.size() >= 0) {

                    // Index 0 is flagged and its fragment shown; the rest are unflagged. An empty
                    // list shows no fragment but still attaches the adapter.
                    for (int i = 0; i < levels.size(); i++) {
                        if (i == 0) {
                            levels.get(i).setFlag(true);
                            showCourseFragment(levels.get(i));
                        } else {
                            levels.get(i).setFlag(false);
                        }
                    }
                    mRecyclerView.setAdapter(levelAdapter);
                    levelAdapter.setDataList(levels);
                }
            } else {
                ToastUtil.showToast(data.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the success path, the error-code path and a caught exception alike, so the
        // dialog opened by loadLevels is closed on each of them.
        this.dismissLoadingDialog();
    }
}
