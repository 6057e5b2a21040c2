/*
 * Shows a searchable country list fetched through the presenter and returns the picked country's
 * code to the screen that opened it. init creates the list and adapter and fires the first
 * request, and reload, the search icon, pull-to-refresh and load-more all call
 * rootPresenter.setTimeZone again with the shared page counter and the current search text.
 * Responses land in onSuccess, which rebuilds countries, or in onError. The adapter is handed the
 * same countries list, and onTimeZoneSelected indexes that list by the clicked position.
 */
package com.lorvitix.classoverparent.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.adapter.SelectTimeZoneAdapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.CountrieBean;

import app.util.AppUtils;
import app.contract.SelectTimeZoneView;
import app.presenter.SelectTimeZonePresenter;
import app.ui.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SelectTimeZoneActivity extends BaseRootActivity<SelectTimeZonePresenter> implements SelectTimeZoneView, SelectTimeZoneAdapter.OnTimeZoneClickListener {
    /**
     * Tag for the Log calls that print every raw response and error message.
     */
    public String TAG = "SelectTimeZoneActivity";
    @BindView(R.id.back)
    public LinearLayout mBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.search_title)
    public ImageView mSearch;
    @BindView(R.id.search_content)
    public EditText mSearchContent;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public Gson gson;
    public SelectTimeZoneAdapter adapter;
    /**
     * Rows currently shown. onTimeZoneSelected reads it by adapter position, so it must stay in
     * step with what the adapter displays.
     */
    public ArrayList<CountrieBean.DataBean> countries;
    /**
     * Reload, search and refresh reset page to 1, and load-more increments it. pageSize is sent
     * unchanged with every request.
     */
    public int page = 1;
    public int pageSize = 20000;

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(R.string.str_abnormal_service));
        Log.d(TAG, msg);
    }

    @Override
    public void onSuccess(String msg) {
        dismissLoadingDialog();
        Log.d(TAG, msg);
        try {
            // The code field is read with a plain JSONObject first, and Gson maps the body into
            // CountrieBean only when it is 200.
            JSONObject jsonObject = new JSONObject(msg);
            if(jsonObject.getInt("code")==200){
                CountrieBean countrieBean =gson.fromJson(msg, CountrieBean.class);
                List<CountrieBean.DataBean> dataBeans = countrieBean.getData();
                if (dataBeans.size() > 0) {
                    if (page == 1) {
                        countries.clear();
                    }
                    if (mSearchContent.getText().toString().equals("")) {
                        countries.addAll(dataBeans);
                    } else {
                        countries.clear();
                        countries.addAll(dataBeans);
                    }
                } else {
                    if (page == 1) {
                        countries.clear();
                        ToastUtil.showToast(getResources().getString(R.string.str_no_country_found));
                    }
                }
                // Runs for every 200 response, including an empty one, so a cleared list also
                // clears the screen.
                adapter.setItems(countries);
                adapter.notifyDataSetChanged();
            }else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void init() {

        gson = new Gson();
        countries = new ArrayList<>();

        if (!AppUtils.isNetworkAvailable()) {
            // 没有网络，执行加载失败的逻辑
            showError();
        } else {

            // 发起网络请求
            showLoading(getResources().getString(R.string.str_loading));
            rootPresenter.setTimeZone(pageSize, page, mSearchContent.getText().toString());
        }

        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a divider between stacked
        // rows.
        mRecyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(this, 1));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectTimeZoneAdapter(this);
        adapter.setItems(countries);
        mRecyclerView.setAdapter(adapter);
        // Row taps come back to this activity through onTimeZoneSelected.
        adapter.setClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_time_zone;
    }

    @Override
    public void reload() {

        if (!AppUtils.isNetworkAvailable()) {
            // 没有网络，执行加载失败的逻辑
            showError();
        } else {

            // 发起网络请求
            page = 1;
            showLoading(getResources().getString(R.string.str_loading));
            rootPresenter.setTimeZone(pageSize, page, mSearchContent.getText().toString());
        }

    }

    @Override
    public void onTimeZoneSelected(int position) {
        if(getIntent().getStringExtra("flag").equals("LoginActivity")){
            Intent intent = new Intent(SelectTimeZoneActivity.this, LoginActivity.class);
            intent.putExtra("timeZone", countries.get(position).getCountry_code());
            setResult(1, intent);
            finish();
        }else if(getIntent().getStringExtra("flag").equals("PasswordLoginActivity")){
            Intent intent = new Intent(SelectTimeZoneActivity.this, PasswordLoginActivity.class);
            intent.putExtra("timeZone", countries.get(position).getCountry_code());
            setResult(2, intent);
            finish();
        }

    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {

        // A two-second throttle ignores repeat taps on back while the first finish is in progress.
        RxView.clicks(mBack).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                finish();
            }
        });

        // A zero-second throttle lets every tap through. Each search restarts at page 1, so
        // onSuccess replaces the list with the matches.
        RxView.clicks(mSearch).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {

                if (!AppUtils.isNetworkAvailable()) {
                    // 没有网络，执行加载失败的逻辑
                    showError();
                } else {

                    // 发起网络请求
                    page = 1;
                    showLoading(getResources().getString(R.string.str_loading));
                    rootPresenter.setTimeZone(pageSize, page, mSearchContent.getText().toString());
                }

            }
        });


        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // This callback restarts from page 1 and sends the request after one second.
                // refreshLayout.finishRefresh() runs as soon as the request is issued, not when the
                // response arrives.
                page = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        rootPresenter.setTimeZone(pageSize, page, mSearchContent.getText().toString());

                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // This callback advances page before a request delayed by two seconds.
                // refreshLayout.finishLoadMore() likewise runs right after sending.
                page++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is read when the runnable runs, so a refresh within the two-second
                        // wait resets it to 1 before this request is sent.
                        rootPresenter.setTimeZone(pageSize, page, mSearchContent.getText().toString());
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });

    }

}
