/*
 * Reads the subject, level and display fields from its arguments and pages a course list through
 * the presenter. initData asks for page 1 and wires an adapter over the shared courses list.
 * Pull-to-refresh and load-more change page and ask again. The presenter answers through
 * onCoursesLoaded or onLoadError. Both callbacks read page and loadingMore to decide whether to
 * replace the list, append to it, or undo a load-more.
 */
package com.lorvitix.classoverparent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.PasswordLoginActivity;
import com.lorvitix.classoverparent.activity.PurchaseCourseActivity;
import com.lorvitix.classoverparent.adapter.CoursePublicFragmentAdapter;
import com.lorvitix.classoverparent.bean.CoursePublicBean;

import app.base.fragment.BaseLoadingFragment;
import app.contract.detail.CoursePublicView;
import app.util.AppUtils;
import app.presenter2.CoursePublicPresenter;
import app.ui.util.DateUtil;
import app.ui.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Single-column list of the courses of one subject and level inside CourseActivity, 2 per page,
 * with an empty-state text. Booking a course opens PurchaseCourseActivity.
 */
public class CoursePublicFragment extends BaseLoadingFragment<CoursePublicPresenter> implements CoursePublicView, CoursePublicFragmentAdapter.CoursePublicItemClickListener {

    /**
     * Tag for the Log.d lines that record each raw reply and each error message.
     */
    public String tag = "CoursePublicFragment";

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.no_lesson)
    public TextView no_lesson;

    public CoursePublicFragmentAdapter adapter;

    public String title;
    public String titleLevel;
    public String img;

    public int subjectId;
    public int levelId;

    /**
     * 1-based number of the page last asked for; the reply callbacks read it to choose between
     * replacing and appending.
     */
    public int page = 1;
    /**
     * Set only by load-more, so that onLoadError can tell a failed next page from a failed first
     * page.
     */
    private boolean loadingMore = false;
    public int pageSize = 2;

    public Gson gson;
    /**
     * The one list the adapter shows: page 1 replaces its contents and later pages are appended to
     * it.
     */
    public List<CoursePublicBean.DataListBean> courses;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_public;
    }

    @Override
    public void initData() {
        courses = new ArrayList<>();
        gson = new Gson();

        // With no arguments bundle is null and the next line throws NullPointerException; a
        // missing or non-numeric subject_id makes parseInt throw NumberFormatException.
        Bundle bundle = getArguments();

        // subject_id must arrive as a numeric string; level_id is an int.
        subjectId = Integer.parseInt(bundle.getString("subject_id"));
        levelId = bundle.getInt("level_id");
        titleLevel = bundle.getString("title_level");
        title = bundle.getString("title");
        img = bundle.getString("img");

        loadFirstPage();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CoursePublicFragmentAdapter(getContext());
        // The adapter holds this same courses list; onCoursesLoaded hands it back again after each
        // reply.
        adapter.setDataList(courses);
        mRecyclerView.setAdapter(adapter);
        // The fragment is its own row listener, so taps on a row arrive at onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void reload() {
        // Starts over at page 1 with the same network check and loading dialog as the first load.
        loadFirstPage();
    }

    @Override
    public void initListener() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply replace courses instead of being appended. Unlike
                // loadFirstPage, there is no network check and no loading dialog here.
                page = 1;
                presenter.loadCoursePublic(pageSize, page, subjectId, levelId, DateUtil.getTimeZoneOffset());
                // The indicator is closed without waiting for onCoursesLoaded or onLoadError.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Advanced before the request. For example, 1 becomes 2, and if that request fails
                // onLoadError sets it back to 1.
                page += 1;
                loadingMore = true;
                presenter.loadCoursePublic(pageSize, page, subjectId, levelId, DateUtil.getTimeZoneOffset());
                refreshLayout.finishLoadMore();
            }
        });
    }

    public void loadFirstPage() {
        page = 1;
        if ( !AppUtils.isNetworkAvailable() ) {
            // When offline, no request is sent, but page has still been set back to 1.
            showError();
        }
        else {
            // The dialog stays up until dismissProgressDialog runs in one of the two callbacks.
            showLoading(getContext().getResources().getString(R.string.loading));
            presenter.loadCoursePublic(pageSize, page, subjectId, levelId, DateUtil.getTimeZoneOffset());
        }
    }

    @Override
    public void onLoadError(String errorMsg) {
        // Only a failed load-more is undone. With page 3, a failure puts it back to 2, so the next
        // load-more asks for 3 again; a failed page 1 stays at 1.
        if (loadingMore && page > 1) {
            page -= 1;
        }
        loadingMore = false;
        dismissProgressDialog();
        // The user sees only the generic data_error text; errorMsg goes to the log alone.
        ToastUtil.showToast(getContext().getResources().getString(R.string.data_error));
        Log.d(tag, errorMsg);
    }

    /**
     * An empty page 1 shows no_lesson and hides the list. An empty later page leaves the list
     * unchanged. Code 10001 shows a logout dialog that goes to PasswordLoginActivity.
     */
    @Override
    public void onCoursesLoaded(String jsonStr) {
        // Cleared for every reply code, so a load-more answered with a code other than 200 keeps
        // page advanced.
        loadingMore = false;
        Log.d(tag, jsonStr);
        try {
            JSONObject object = new JSONObject(jsonStr);
            // A missing or non-numeric code throws JSONException, which the catch below absorbs.
            int code = object.getInt("code");

            if (code == 200) {
                // Gson maps the whole reply onto CoursePublicBean, and the rows come from its
                // getData().
                List<CoursePublicBean.DataListBean> fetchedCourses = gson.fromJson(jsonStr, CoursePublicBean.class).getData();

                if (fetchedCourses.size() < 1) {
                    if (page == 1) {
                        no_lesson.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
                else {
                    // For example, page 2 with 2 rows added to the 2 from page 1 gives 4 rows;
                    // page 1 always starts from an empty list.
                    if (page == 1) {
                        courses.clear();
                    }
                    courses.addAll(fetchedCourses);

                    // A non-empty page shows the list again after an earlier empty page 1 hid it.
                    no_lesson.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }

                // Runs for empty pages too, redrawing the unchanged list.
                adapter.setDataList(courses);
                adapter.notifyDataSetChanged();
            } else if (code == 10001) {
                showLogoutDialog(object.getString("msg"), PasswordLoginActivity.class);
            } else {
                // Any other code shows the server's msg as a toast and leaves the list as it was.
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            // A parse failure is only printed; because dismissProgressDialog sits outside the try,
            // the dialog still closes.
            e.printStackTrace();
        }

        dismissProgressDialog();
    }

    @Override
    public void onItemClick(int position, CoursePublicBean.DataListBean item) {
        // title, title_level and img come from the fragment arguments, the same for every row.
        Intent intent = new Intent(getActivity(), PurchaseCourseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("title_level", titleLevel);
        intent.putExtra("img", img);
        // The row bean goes in as the "data" extra for PurchaseCourseActivity to read.
        intent.putExtra("data", item);
        getActivity().startActivity(intent);
    }
}
