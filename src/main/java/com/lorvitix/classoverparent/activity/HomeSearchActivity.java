/*
 * Shows lesson search results for filters passed as intent extras, headed by the cached student's
 * avatar and nickname. init reads the filters and the "userBean" entry that HomeActivity caches,
 * attaches the adapter and starts a refresh. onRefresh formats the hour range and sends the
 * request, and onIgnoredDelete parses the reply into the shared lessons list. onNewIntent and
 * onResume refresh again with the current filters, and tapping a result opens NewLessonActivity
 * with the lesson and student ids.
 */
package com.lorvitix.classoverparent.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.AccountInformationBean;
import com.lorvitix.classoverparent.bean.SearchLesson;
import com.lorvitix.classoverparent.bean.SearchLessonData;
import com.lorvitix.classoverparent.bean.SubjectData;
import com.lorvitix.classoverparent.dialog.HomeSelectDialog;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.classes.adapter.SearchLessonAdapter;
import app.util.AppUtils;
import app.contract.MessagesView;
import app.ui.select.SelectDialogHelper;
import app.presenter.MessagesPresenter2;
import app.ui.util.DateUtil;
import app.ui.util.ObjectStorage;
import app.ui.util.ToastUtil;

import java.util.ArrayList;

/**
 * Search results screen. Filters arrive as intent extras, and the refresh callback onRefresh sends
 * the search request with them.
 */
@SuppressLint("CheckResult")
public class HomeSearchActivity extends BaseRootActivity<MessagesPresenter2> implements MessagesView, OnRefreshListener {

    @BindView(R.id.head_portrait)
    public ImageView head_portrait;
    @BindView(R.id.student_name)
    public TextView student_name;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.sr_layout)
    public SmartRefreshLayout sr_layout;
    public SearchLessonAdapter adapter;
    /**
     * Shared with the adapter, so replies are applied by clearing and refilling this same list and
     * then notifying the adapter.
     */
    public ArrayList<SearchLesson> lessons = new ArrayList<>();
    public int timeType;
    public String date;
    /**
     * Whole hours; onRefresh turns start and end into HH:00 strings.
     */
    public int start;
    public int end;
    public String age;
    public String subject;
    public AccountInformationBean.DataListBean userBean;
    /**
     * Copied from the cached user bean for the item-click extras; these stay null when no bean was
     * cached.
     */
    public String studentPortrait;
    public String studentNickname;
    public String studentSn;

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
    }

    @Override
    public void onMessagesLoaded(String result) {

    }

    @Override
    public void onRefreshList(String result) {

    }

    @Override
    public void onIgnoredDelete(String result) {
        // Both indicators stop before parsing, so the spinner ends even if parsing then fails.
        sr_layout.finishRefresh();
        sr_layout.finishLoadMore();
        SearchLessonData searchLessonData = new Gson().fromJson(result, SearchLessonData.class);
        // Gson returns null for an empty reply, which is reported as a network error.
        if (searchLessonData == null) {
            ToastUtil.showToast(getResources().getString(R.string.network_error));
        } else if (searchLessonData.getCode() == 200) {
            // For example, a total of 12 shows "12 " followed by the result label.
            tv_num.setText(searchLessonData.getTotal() + " " + getResources().getString(R.string.result));
            lessons.clear();
            lessons.addAll(searchLessonData.getData());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast(searchLessonData.getMsg());
        }
    }

    @Override
    public void onError(String result) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(R.string.service_error));
        sr_layout.finishRefresh();
        sr_layout.finishLoadMore();
    }

    public void onIgnoredResult(String result) {
        dismissLoadingDialog();
    }

    @Override
    public void init() {
        // timeType defaults to 1 and both hours to 0 when the extras are absent; the string
        // filters stay null.
        timeType = getIntent().getIntExtra("timeType", 1);
        date = getIntent().getStringExtra("date");
        start = getIntent().getIntExtra("start", 0);
        end = getIntent().getIntExtra("end", 0);
        age = getIntent().getStringExtra("age");
        subject = getIntent().getStringExtra("subject");

        userBean = ObjectStorage.getObject(this,
                AccountInformationBean.DataListBean.class, "userBean");
        if(userBean != null) {
            studentPortrait = userBean.getStudent_img();
            studentNickname = userBean.getStudent_nickname();
            studentSn = userBean.getLast_student_sn();
            Glide.with(this).load(userBean.getStudent_img()).into(
                    head_portrait);
            student_name.setText(userBean.getStudent_nickname());
        }

        adapter = new SearchLessonAdapter(lessons);
        rv_list.setAdapter(adapter);
        sr_layout.setOnRefreshListener(this);
        sr_layout.setEnableLoadMoreWhenContentNotFull(false);
        // autoRefresh fires onRefresh through the listener set above, which sends the first
        // search.
        sr_layout.autoRefresh();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes lessons directly, the same list the adapter displays.
                SearchLesson lesson = lessons.get(position);
                Intent intent = new Intent(HomeSearchActivity.this,
                        NewLessonActivity.class);
                intent.putExtra("search",true);
                intent.putExtra("portrait",studentPortrait);
                intent.putExtra("name",studentNickname);
                intent.putExtra("lesson_sn",lesson.getLesson_sn());
                intent.putExtra("student_sn",studentSn);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onIgnoredMessage(String result) {
        SubjectData subjectData = new Gson().fromJson(result, SubjectData.class);
        if (subjectData != null && subjectData.getCode() == 200) {
            // Opens the subject filter dialog seeded with the current filter values and the
            // subjects from this reply. A null or non-200 reply shows nothing.
            SelectDialogHelper.showSubjectSelectDialog(getSupportFragmentManager(),
                    subjectData.getData(),
                    timeType, start, end, age, subject, date, new HomeSelectDialog.OnFilterChangedListener() {
                                @Override
                                public void onConditionChanged(int timeType, String date, int start, int end, String age, String subject) {
                                }
                            }
            );
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pads single-digit hours: start 9 and end 17 give "09:00" and "17:00".
        String scheduledStartTime = start + ":00";
        String scheduledEndTime = end + ":00";
        if(start < 10) {
            scheduledStartTime = "0" + start + ":00";
        }
        if(end < 10) {
            scheduledEndTime = "0" + end + ":00";
        }
        rootPresenter.sendMessage(timeType, date, scheduledStartTime, scheduledEndTime, age, subject, DateUtil.getTimeZoneOffset());
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.menu)
    public void onMenuClick() {
        rootPresenter.loadUnreadCount();
    }

    /**
     * getIntent still returns the first intent here, so the filters are read from the new one
     * before refreshing.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        timeType = intent.getIntExtra("timeType", 1);
        date = intent.getStringExtra("date");
        start = intent.getIntExtra("start", 0);
        end = intent.getIntExtra("end", 0);
        age = intent.getStringExtra("age");
        subject = intent.getStringExtra("subject");

        sr_layout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every return to the screen, including the first display after init.
        sr_layout.autoRefresh();
    }

    @Override
    public void reload() {
        checkNetworkAndLoad();
    }

    /**
     * Offline it only shows a toast; online it shows the submitting loading dialog.
     */
    public final void checkNetworkAndLoad() {
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showToast(getResources().getString(R.string.network_error));
        } else {
            showLoading(getResources().getString(R.string.submitting));
        }
    }
}
