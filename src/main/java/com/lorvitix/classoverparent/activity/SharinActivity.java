/*
 * Shows a paged list of sharing entries loaded through the presenter, plus the user's credit
 * balance. Paging uses two counters. loadFirstPage and pull-to-refresh reset both to 1, load-more
 * puts page + 1 into requestedPage, and page takes that value only once a code-200 response is
 * parsed. Page 1 replaces the list and later pages append to it. After every list response,
 * success or not, cancelSharin is called with the device time zone. The loading dialog shown by
 * loadFirstPage is dismissed only in onCreditLoaded or onError, not when the list arrives.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.adapter.SharinAdapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.SharinBean;

import app.util.AppUtils;
import app.contract.SharinView;
import app.presenter.SharinPresenter;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class SharinActivity extends BaseRootActivity<SharinPresenter> implements SharinView {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.credit_title)
    public TextView credit_title;
    @BindView(R.id.no_screenshot)
    public TextView no_screenshot;
    public String userSn, timeZone;
    public Gson gson;
    public final String TAG ="SharinActivity";
    public int page = 1, pageSize = 10;
    private int requestedPage = 1;
    public SharinAdapter adapter;
    public List<SharinBean.DataListBean> dataList;

    @Override
    public void init() {
        gson = new Gson();
        // The device's default zone id is kept for the cancelSharin call made after each list
        // response.
        timeZone = TimeZone.getDefault().getID();
        dataList = new ArrayList<>();
        loadFirstPage();
        userSn = PrefsHelper.getString2(this, "user_sn");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(SharinActivity.this));
        adapter = new SharinAdapter(this);
        // The adapter is given dataList itself, the same list object that onSharinLoaded later
        // clears and appends to.
        adapter.setItems(dataList);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return 2131492936;
    }

    @Override
    public void reload() {
        loadFirstPage();
    }

    public void loadFirstPage() {
        // Both counters go back to 1 so that the response, when it arrives, replaces the list
        // rather than appending to it. Without a network connection, showError is called and no
        // request is sent.
        page = requestedPage = 1;
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(2131820990));
            rootPresenter.loadSharinPage(pageSize, page);
        }
    }

    @Override
    public void initData() {
        RxView.clicks(back).throttleFirst(0L, TimeUnit.SECONDS).subscribe(o -> finish());
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = requestedPage = 1;
                rootPresenter.loadSharinPage(pageSize, page);
                // The refresh indicator is closed right after the request is sent, not when the
                // data arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced when a successful response arrives, and onSharinLoaded checks it
                // to decide between clearing and appending.
                requestedPage = page + 1;
                rootPresenter.loadSharinPage(pageSize, requestedPage);
                // As with refresh, the load-more indicator is closed as soon as the request is
                // sent.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onSharinLoaded(String str) {
        Log.d(TAG, str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.getInt("code") == 200) {
                List<SharinBean.DataListBean> list = gson.fromJson(str, SharinBean.class).getData();
                // Any code-200 response commits the requested page, even an empty one. With page 2
                // shown, load-more requests 3; if 3 comes back empty, page becomes 3 and the next
                // load-more asks for 4.
                page = requestedPage;
                if (list != null && list.size() > 0) {
                    // Only a first-page response drops the existing rows; later pages are added
                    // after them.
                    if (page == 1) dataList.clear();
                    no_screenshot.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    dataList.addAll(list);
                    adapter.setItems(dataList);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty first page hides the list and shows the no_screenshot text. An
                    // empty later page keeps the rows already shown.
                    if (page == 1) {
                        no_screenshot.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }else {
                        no_screenshot.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        adapter.setItems(dataList);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // The finally block runs after success, after a non-200 code and after a parse failure
            // alike.
            rootPresenter.cancelSharin(timeZone);
        }
    }

    @Override
    public void onCreditLoaded(String str) {
        Log.d(TAG, str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.getInt("code") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                String credit_balance = data.getString("credit_balance");
                // Only the integer part of credit_balance is shown. "12.75" shows 12, and "-3.5"
                // shows -3 in the same color used for zero. "0.40" and "-0.20" both show 0.
                String[] arr = credit_balance.split("\\.");
                if (arr[0].equals("0") || arr[0].contains("-0")) {
                    credit_title.setTextColor(getResources().getColor(2131100012));
                    credit_title.setText("0");
                } else {
                    if (arr[0].contains("-")) {
                        credit_title.setTextColor(getResources().getColor(2131100012));
                        credit_title.setText(arr[0]);
                    } else {
                        credit_title.setTextColor(getResources().getColor(2131099724));
                        credit_title.setText(arr[0]);
                    }
                }
            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"),PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so it runs after every outcome, including a parse failure.
        dismissLoadingDialog();
    }

    @Override
    public void onError(String str) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(2131821190));
        Log.d(TAG, str);
    }
}
