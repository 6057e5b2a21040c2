/*
 * Shows the user's recharge history page by page in a RecyclerView inside a pull-to-refresh
 * layout, with a separate text shown when there are no records. Every request goes through
 * presenter.loadRechargeRecords with pageSize, the current page and the time zone offset. Replies
 * arrive as raw JSON in onRecordsLoaded, or as a failure in onError. The page field is shared by
 * these paths: loadFirstPage and pull-to-refresh set it to 1, load-more raises it before asking,
 * and onError lowers it again. records collects all pages and is emptied only when page 1 arrives.
 */
package com.lorvitix.classoverparent.fragment;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.google.gson.Gson;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.PasswordLoginActivity;
import com.lorvitix.classoverparent.adapter.RechargeRecordAdapter;
import com.lorvitix.classoverparent.bean.RechargeRecordBean;

import app.base.fragment.BaseLoadingFragment;
import app.contract.detail.RechargeRecordView;
import app.presenter2.RechargeRecordPresenter;
import app.ui.util.DateUtil;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RechargeRecordFragment extends BaseLoadingFragment<RechargeRecordPresenter> implements RechargeRecordView {
    public final String tag = "RechargeRecordFragment";
    /**
     * 1-based page number of the most recent request.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Same list instance handed to the adapter; it is created in initData before the first
     * request.
     */
    public List<RechargeRecordBean.DataListBean> records;
    public RechargeRecordAdapter adapter;

    public Gson gson;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_credit)
    public TextView no_credit;

    /**
     * Entry point for the first load and for reload(); when offline it shows the error view and
     * sends no request.
     */
    public void loadFirstPage() {
        page = 1;
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(2131820990));
            presenter.loadRechargeRecords(pageSize, page, DateUtil.getTimeZoneOffset());
        }
    }

    @Override
    public void onError(String msg) {
        // Undoes a failed load-more so the same page is asked for again: going from 2 to 3 and
        // failing puts page back to 2, and the next load-more requests 3 again. Page 1 is never
        // lowered.
        if (page > 1) {
            page--;
        }
        dismissProgressDialog();
        ToastUtil.showToast(getContext().getResources().getString(2131821190));
        Log.d(tag, msg);
    }

    @Override
    public void onRecordsLoaded(String msg) {
        Log.d(tag, msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // code 200 is parsed into records, 10001 leads to the logout dialog, and any other
            // code shows the server's msg as a toast.
            int code = jsonObject.getInt("code");
            if (code == 200) {
                RechargeRecordBean rechargeRecordBean = gson.fromJson(msg, RechargeRecordBean.class);
                // A non-empty page is added to the list. An empty or missing list on page 1
                // switches to the no-records text. On a later page it changes nothing, so the rows
                // already shown stay.
                if (rechargeRecordBean.getData() != null && rechargeRecordBean.getData().size() >= 1) {
                    no_credit.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    List<RechargeRecordBean.DataListBean> dataBeans = rechargeRecordBean.getData();
                    if (dataBeans != null) {
                        // Page 1 replaces the list instead of extending it, so a refresh does not
                        // show earlier rows twice.
                        if (page == 1) {
                            records.clear();
                        }
                        records.addAll(dataBeans);
                    }
                    // The adapter gets the same list back and is told that everything changed,
                    // since rows may have been replaced or appended.
                    adapter.setItems(records);
                    adapter.notifyDataSetChanged();
                } else if (page == 1) {
                    no_credit.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            } else if (jsonObject.getInt("code") == 10001) {
                // 10001 sends the user back to the password login
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            // Bad JSON or a parse failure is only printed; the dismiss below still runs because it
            // sits outside the try.
            e.printStackTrace();
        }
        dismissProgressDialog();
    }

    @Override
    public void reload() {
        loadFirstPage();
    }

    @Override
    public int getLayoutId() {
        return 2131493011;
    }

    @Override
    public void initData() {
        // gson and records must exist before loadFirstPage, because the response handler uses
        // both.
        gson = new Gson();
        records = new ArrayList<>();
        loadFirstPage();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RechargeRecordAdapter(getActivity());
        adapter.setItems(records);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh restarts at page 1. finishRefresh is called right after the request is
        // sent, not when the reply arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.loadRechargeRecords(pageSize, page, DateUtil.getTimeZoneOffset());
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more raises page before the request, so the reply handler appends it;
                // onError lowers it again if the request fails.
                page++;
                presenter.loadRechargeRecords(pageSize, page, DateUtil.getTimeZoneOffset());
                refreshLayout.finishLoadMore();
            }
        });
    }
}
