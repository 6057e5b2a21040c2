/*
 * Lists curriculum topics, twenty per page, for a level and subject taken from the fragment
 * arguments, with pull-to-refresh and load-more. Every request uses the pageNum, pageSize,
 * subjectId and levelId fields. A reply replaces topics on page 1 or appends to it on later pages,
 * and the adapter built in initData shows that list with the description argument as its subtitle.
 */
package com.lorvitix.classoverparent.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.fragment.BaseLoadingFragment;
import app.contract.detail.CurriculumView;
import app.util.AppUtils;
import app.presenter2.CurriculumPresenter;
import app.ui.util.ToastUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.PasswordLoginActivity;
import com.lorvitix.classoverparent.adapter.CurriculumPublicAdapter;
import com.lorvitix.classoverparent.bean.TopicBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CurriculumFragment extends BaseLoadingFragment<CurriculumPresenter> implements CurriculumView {

    public int levelId;

    public int subjectId;

    public List<TopicBean.DataListBean> topics;

    public Gson gson;

    public String description;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    public CurriculumPublicAdapter adapter;

    public String TAG = "CurriculumPublicFragment";

    /**
     * One-based page. Refresh resets it, load-more adds 1, and a failed request on a later page
     * takes 1 back.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    /**
     * Retries with the current pageNum, not from page 1.
     */
    @Override
    public void reload() {
        requestData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_curriculum_public;
    }

    @Override
    public void initData() {
        topics = new ArrayList<>();
        Bundle arguments = getArguments();
        gson = new Gson();
        // Without arguments, both ids stay 0 and description stays null. subject_id arrives as a
        // string, and Integer.parseInt throws if it is missing or not a number, while a missing
        // level_id reads as 0.
        if (arguments != null) {
            levelId = arguments.getInt("level_id");
            subjectId = Integer.parseInt(arguments.getString("subject_id"));
            description = arguments.getString("description");
        }
        requestData();

        //列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the topics list here and again after each reply that has data.
        adapter = new CurriculumPublicAdapter(getContext());
        adapter.setSubtitle(description);
        adapter.setDataList(topics);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh and load-more call the presenter directly, without requestData's network
                // check and loading view. Both close their indicator right after the request is
                // issued.
                pageNum = 1;
                presenter.loadCurriculum(pageSize, pageNum, subjectId, levelId);
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                presenter.loadCurriculum(pageSize, pageNum, subjectId, levelId);
                refreshLayout.finishLoadMore();
            }
        });
    }

    /***
     * 请求课程数据
     */
    public void requestData() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(R.string.loading));
            presenter.loadCurriculum(pageSize, pageNum, subjectId, levelId);
        }
    }

    @Override
    public void onRequestFailed(String errorMessage) {
        // Any failure past page 1 steps the page back, so the same page is requested again on the
        // next load-more. Example: load-more from 2 to 3 fails, and pageNum is 2 again.
        if (pageNum > 1) {
            pageNum--;
        }
        dismissProgressDialog();
        ToastUtil.showToast(getContext().getResources().getString(R.string.unknown_error));
        Log.d(TAG, errorMessage);
    }

    @Override
    public void onCurriculumLoaded(String s) {
        Log.d(TAG, s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            // Code 200 loads data, 10001 opens the logout dialog that leads to the password login
            // screen, and other codes show the server's msg. Parse errors are printed, and the
            // progress dialog is still dismissed.
            if (jsonObject.getInt("code") == 200) {
                TopicBean topicBean = gson.fromJson(s, TopicBean.class);
                List<TopicBean.DataListBean> data = topicBean.getData();
                // A null data list leaves topics unchanged, but the adapter is still refreshed.
                // Page 1 replaces topics, and later pages append.
                if (data != null) {
                    if (pageNum == 1) {
                        topics.clear();
                    }
                    topics.addAll(data);
                    adapter.setDataList(topics);
                }
                adapter.notifyDataSetChanged();
            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissProgressDialog();
    }

}
