/*
 * Lists the public lessons for one subject and level, taken from fragment arguments, and opens
 * PurchaseLessonActivity for a tapped lesson. initData reads the arguments and calls
 * loadFirstPage, which sends a detail request that includes isGroup; refresh and load-more send a
 * plain page request. Replies land in onLessonsLoaded or onLessonsPageLoaded. Both merge pages
 * into lessons, show a no-lesson message for an empty page 1, and open a logout dialog on code
 * 10001. onLoadError steps page back after a failed load-more.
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
import com.lorvitix.classoverparent.activity.PurchaseLessonActivity;
import com.lorvitix.classoverparent.adapter.LessonPublicFragmentAdapter;
import com.lorvitix.classoverparent.bean.LessonPublicBean;

import app.base.fragment.BaseLoadingFragment;
import app.contract.detail.LessonPublicView;
import app.util.AppUtils;
import app.presenter2.LessonPublicPresenter;
import app.ui.util.DateUtil;
import app.ui.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LessonPublicFragment extends BaseLoadingFragment<LessonPublicPresenter> implements LessonPublicView, LessonPublicFragmentAdapter.OnItemClickListener {

    public String tag = "LessonPublicFragment";

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.no_lesson)
    public TextView no_lesson;

    public LessonPublicFragmentAdapter adapter;

    public String title;
    public String titleLevel;
    public String img;

    public int subjectId;
    public int isGroup;
    public int levelId;

    public int page = 1;
    private boolean loadingMore = false;
    /**
     * Two lessons per request; page counts up from 1 alongside it.
     */
    public int pageSize = 2;

    public Gson gson;
    public List<LessonPublicBean.DataListBean> fetchedLessons;
    public List<LessonPublicBean.DataListBean> lessons;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lesson_public;
    }

    @Override
    public void initData() {
        lessons = new ArrayList<>();
        gson = new Gson();

        // The fragment must be created with arguments, because getArguments returns null otherwise
        // and the next line fails.
        Bundle bundle = getArguments();

        // subject_id and is_group arrive as strings, so a missing or non-numeric value throws
        // NumberFormatException. level_id is read as an int and defaults to 0 when absent.
        subjectId = Integer.parseInt(bundle.getString("subject_id"));
        isGroup = Integer.parseInt(bundle.getString("is_group"));
        levelId = bundle.getInt("level_id");
        titleLevel = bundle.getString("title_level");
        title = bundle.getString("title");
        img = bundle.getString("img");

        loadFirstPage();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new LessonPublicFragmentAdapter(getContext());
        adapter.setDataList(lessons);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void reload() {
        loadFirstPage();
    }

    @Override
    public void initListener() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.loadLessonPublic(pageSize, page, subjectId, levelId, DateUtil.getTimeZoneOffset());
                // Refresh and load-more close their spinners right after sending, before any reply
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                page += 1;
                loadingMore = true;
                presenter.loadLessonPublic(pageSize, page, subjectId, levelId, DateUtil.getTimeZoneOffset());
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Resets page to 1 before requesting. This call passes isGroup to
     * loadLessonPublicDetail, while refresh and load-more call loadLessonPublic without it.
     */
    public void loadFirstPage() {
        // When offline, page is left unchanged and only the error view is shown.
        if ( !AppUtils.isNetworkAvailable() ) {
            showError();
        }
        else {
            page = 1;
            showLoading(getContext().getResources().getString(R.string.loading));
            presenter.loadLessonPublicDetail(pageSize, page, subjectId, levelId, DateUtil.getTimeZoneOffset(), isGroup);
        }
    }

    @Override
    public void onLoadError(String errorMsg) {
        // If load-more of page 4 fails, page goes back to 3, so the next pull asks for 4 again; a
        // failed first page keeps page as it is.
        if (loadingMore && page > 1) {
            page -= 1;
        }
        loadingMore = false;
        dismissProgressDialog();
        ToastUtil.showToast(getContext().getResources().getString(R.string.data_error));
        Log.d(tag, errorMsg);
    }

    @Override
    public void onLessonsLoaded(String jsonStr) {
        JSONObject object;
        int code;

        Log.d(tag, jsonStr);
        try {
            object = new JSONObject(jsonStr);
            code = object.getInt("code");

            if (code == 200) {
                fetchedLessons = gson.fromJson(jsonStr, LessonPublicBean.class).getData();

                // An empty page 1 swaps the list area for the no_lesson text. An empty later page
                // changes nothing, so loaded items stay. The next non-empty page 1 replaces the
                // list and shows the list area again.
                if (fetchedLessons.size() < 1) {
                    if (page == 1) {
                        no_lesson.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
                else {
                    if (page == 1) {
                        lessons.clear();
                    }
                    lessons.addAll(fetchedLessons);

                    no_lesson.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }

                adapter.setDataList(lessons);
                adapter.notifyDataSetChanged();
            } else if (code == 10001) {
                // Code 10001 shows a logout dialog that leads to PasswordLoginActivity instead of
                // a toast.
                showLogoutDialog(object.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dismissProgressDialog();
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), PurchaseLessonActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("title_level", titleLevel);
        intent.putExtra("img", img);
        // The tapped item itself is the extra, so its class must be a type an Intent can carry;
        // the other extras are the fragment's own arguments.
        intent.putExtra("data", lessons.get(position));
        getActivity().startActivity(intent);
    }

    @Override
    public void onLessonsPageLoaded(String jsonStr) {
        // Cleared before parsing, so a later onLoadError no longer rolls page back for this
        // request.
        loadingMore = false;
        JSONObject object;
        int code;

        Log.d(tag, jsonStr);
        try {
            object = new JSONObject(jsonStr);
            code = object.getInt("code");

            // Same handling as onLessonsLoaded: 200 merges the data, 10001 shows the logout
            // dialog, and other codes show msg. Parse failures are caught, so the dialog is still
            // dismissed.
            if (code == 200) {
                fetchedLessons = gson.fromJson(jsonStr, LessonPublicBean.class).getData();

                if (fetchedLessons.size() < 1) {
                    if (page == 1) {
                        no_lesson.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
                else {
                    if (page == 1) {
                        lessons.clear();
                    }
                    lessons.addAll(fetchedLessons);

                    no_lesson.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }

                adapter.setDataList(lessons);
                adapter.notifyDataSetChanged();
            } else if (code == 10001) {
                showLogoutDialog(object.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dismissProgressDialog();
    }
}
