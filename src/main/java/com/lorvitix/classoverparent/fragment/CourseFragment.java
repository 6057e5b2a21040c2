/*
 * Shows courses in a three-column grid and fetches them page by page through the presenter, which
 * answers with onCoursesLoaded or onLoadError. initData builds the list and Gson, starts the first
 * request and gives the adapter the same courses list. initListener adds refresh, which resets to
 * page 1, and load-more, which advances page. Tapping a course stores its position and asks the
 * presenter to check it, and onCourseDetailLoaded then opens the course screen with that item's
 * fields. page, courses and clickedPosition are the state these callbacks share.
 */
package com.lorvitix.classoverparent.fragment;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.CourseActivity;
import com.lorvitix.classoverparent.adapter.CourseFragmentAdapter;
import com.lorvitix.classoverparent.bean.CourseBean;

import app.base.fragment.BaseLoadingFragment;
import app.contract.detail.CourseView;
import app.util.AppUtils;
import app.presenter2.CoursePresenter;
import app.ui.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Course tab of ExploreFragment: three-column grid of courses, 9 per page, with pull-to-refresh
 * and load-more. A checked course opens CourseActivity.
 */
public class CourseFragment extends BaseLoadingFragment<CoursePresenter> implements CourseView, CourseFragmentAdapter.CourseFragmentItemClickListener {

    public String tag = "CourseFragment";

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    public CourseFragmentAdapter adapter;
    /**
     * 1-based; onCoursesLoaded treats page 1 as a replace and any higher page as an append.
     */
    public int page = 1;
    public int pageSize = 9;
    public List<CourseBean.DataListBeans> courses;
    /**
     * Set in onItemClick and read in onCourseDetailLoaded, since the check reply carries no item
     * data.
     */
    public int clickedPosition = 0;
    public Gson gson;
    /**
     * True only between a load-more request and its reply, so onLoadError knows whether to step
     * page back.
     */
    private boolean loadingMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    public void initData() {
        // courses and gson are created before loadFirstPage because the reply handler uses both.
        courses = new ArrayList<>();
        gson = new Gson();

        loadFirstPage();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new CourseFragmentAdapter(getContext());
        adapter.setDataList(courses);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initListener() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.loadCourses(pageSize, page);
                // The spinner is closed right after the request is sent, not when the reply
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // page advances before the reply; onLoadError undoes the step on failure. For
                // example, page 3 failing returns page to 2, so the next pull asks for 3 again.
                page += 1;
                loadingMore = true;
                presenter.loadCourses(pageSize, page);
                refreshLayout.finishLoadMore();
            }
        });
    }

    public void loadFirstPage() {
        page = 1;
        // Offline shows the error view instead of sending a request; reload() runs this again.
        if ( !AppUtils.isNetworkAvailable() ) {
            showError();
        }
        else {
            showLoading(getContext().getResources().getString(R.string.loading));
            presenter.loadCourses(pageSize, page);
        }
    }

    @Override
    public void onLoadError(String errorMsg) {
        // Refresh and first-page failures leave page as it is; only a failed load-more above page
        // 1 is rolled back.
        if (loadingMore && page > 1) {
            page -= 1;
        }
        loadingMore = false;
        dismissProgressDialog();
        ToastUtil.showToast(getContext().getResources().getString(R.string.data_error));
        Log.d(tag, errorMsg);
    }

    /**
     * Page 1 replaces the list and later pages append to it. Non-200 toasts msg.
     */
    @Override
    public void onCoursesLoaded(String jsonStr) {
        loadingMore = false;
        Log.d(tag, jsonStr);
        try {
            JSONObject object = new JSONObject(jsonStr);
            if (object.getInt("code") == 200) {
                List<CourseBean.DataListBeans> dataBeans = gson.fromJson(jsonStr, CourseBean.class).getData();
                // Page 1 clears first so a refresh does not duplicate items. An empty later page
                // appends nothing, but page keeps its advanced value, so an empty page 4 means the
                // next load-more asks for 5.
                if (page == 1) {
                    courses.clear();
                }
                if (dataBeans.size() > 0) {
                    courses.addAll(dataBeans);
                }
                adapter.setDataList(courses);
                adapter.notifyDataSetChanged();
            }
            else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try, so the dialog closes even when parsing throws or code is not 200.
        dismissProgressDialog();
    }

    @Override
    public void onItemClick(int position) {
        clickedPosition = position;

        if ( !AppUtils.isNetworkAvailable() ) {
            showError();
        }
        else {
            showLoading(getContext().getResources().getString(R.string.loading));
            // The request uses the tapped item's id; the result comes back in
            // onCourseDetailLoaded.
            presenter.loadCourseDetail(courses.get(position).getId());
        }
    }

    /**
     * Only the code is read from the check response; the extras come from the list item.
     */
    @Override
    public void onCourseDetailLoaded(String jsonStr) {
        Log.d(tag, jsonStr);
        try {
            JSONObject object = new JSONObject(jsonStr);
            if (object.getInt("code") == 200) {
                Intent intent = new Intent(getActivity(), CourseActivity.class);
                intent.putExtra("id", courses.get(clickedPosition).getId());
                intent.putExtra("title", courses.get(clickedPosition).getTitle());
                intent.putExtra("img", courses.get(clickedPosition).getImg());
                intent.putExtra("description", courses.get(clickedPosition).getDescription());
                startActivity(intent);
            }
            else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dismissProgressDialog();
    }

    @Override
    public void reload() {
        loadFirstPage();
    }
}
