/*
 * Lists a student's enrolled course entries a page at a time, for the course_sn and student_sn
 * extras that start() puts on the Intent. pageNo is the shared cursor: init loads page 1,
 * pull-to-refresh resets it to 1, load-more increments it, and a failed reply steps it back.
 * onEnrolledLoaded replaces the adapter data for page 1 and appends it for later pages. It also
 * updates the total and remaining labels.
 */
package com.lorvitix.classoverparent.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.adapter.CourseEnrolled2Adapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.CourseEnrolled2Bean;

import app.contract.CourseEnrolled2View;
import app.presenter.CourseEnrolled2Presenter;
import app.ui.util.ToastUtil;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class CourseEnrolled2Activity extends BaseRootActivity<CourseEnrolled2Presenter> implements CourseEnrolled2View {
    public final String tag = "CourseEnrolled2Activity";

    public CourseEnrolled2Adapter adapter;

    @BindView(R.id.back)
    public LinearLayout back;

    @BindView(R.id.rv)
    public RecyclerView rv;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.max)
    public TextView max;

    @BindView(R.id.now)
    public TextView now;

    public String courseSn;
    public String studentSn;

    /**
     * One-based page number sent with every request. The failure paths never lower it below 1.
     */
    public int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classin2;
    }

    /**
     * Builds the Intent with the two extras that init reads, so callers need not know the keys.
     */
    public static void start(Activity activity, String courseSn, String studentSn) {
        Intent intent = new Intent(activity, CourseEnrolled2Activity.class);
        intent.putExtra("course_sn", courseSn);
        intent.putExtra("student_sn", studentSn);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The request is skipped if rootPresenter is null when the delayed task
                        // runs.
                        if (rootPresenter != null) {
                            rootPresenter.loadEnrolledCourses(courseSn, studentSn, String.valueOf(pageNo));
                        }
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances first and is requested after two seconds; if the request
                // fails, the increment is undone.
                pageNo++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rootPresenter != null) {
                            rootPresenter.loadEnrolledCourses(courseSn, studentSn, String.valueOf(pageNo));
                        }
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void onRequestError(String message) {
        dismissLoadingDialog();
        if (pageNo > 1) {
            pageNo--;
        }
        ToastUtil.showToast(getResources().getString(R.string.data_err));
        Log.d(tag, message);
    }

    @Override
    public void init() {
        courseSn = getIntent().getStringExtra("course_sn");
        studentSn = getIntent().getStringExtra("student_sn");
        initRecycler();
        rootPresenter.loadEnrolledCourses(courseSn, studentSn, String.valueOf(pageNo));

    }

    public final void initRecycler() {
        adapter = new CourseEnrolled2Adapter(this);
        rv.setAdapter(adapter);
        // With one span, the staggered grid is a single vertical column.
        rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void onEnrolledLoaded(String message) {
        Gson gson = new Gson();
        CourseEnrolled2Bean bean = gson.fromJson(message, CourseEnrolled2Bean.class);
        if (bean.getCode() == 200) {
            // Each label joins a title string from the reply directly to its count, with nothing
            // between them.
            max.setText(bean.getData().getTotal_title()+""+bean.getData().getTotal());
            now.setText(bean.getData().getSurplus_title()+""+bean.getData().getSurplus_num());
            // Page 1 replaces the list, so a refresh drops the old rows; later pages append.
            if (pageNo == 1) {
                adapter.replaceData(bean.getData().getData());
            } else {
                adapter.addData(bean.getData().getData());
            }
        } else {
            dismissLoadingDialog();
            // A non-200 code gets the same page rollback as onRequestError.
            if (pageNo > 1) {
                pageNo--;
            }
            ToastUtil.showToast(bean.getMsg());
            Log.d(tag, bean.getMsg());
        }
    }
}
