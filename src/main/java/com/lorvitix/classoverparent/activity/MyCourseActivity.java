/*
 * Shows the course list as a paged, pull-to-refresh list, with the credit balance in a header
 * label. Requests go through rootPresenter, and the results come back through the MyCourseView
 * callbacks. onCourseListResult fills the shared courses list and then, whatever the outcome, asks
 * for course detail with the device time-zone ID. onCreditBalanceResult updates the balance label
 * and closes the loading dialog. pageIndex is shared state: each request path sets it before
 * sending, and the list callback reads it when the response arrives to decide whether to replace
 * the items or append to them.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.lorvitix.classoverparent.adapter.MyCourseAdapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.MyCourseBean;

import app.presenter.MyCoursePresenter;
import app.contract.MyCourseView;
import app.ui.util.PrefsHelper;
import app.ui.util.DateUtil;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class MyCourseActivity extends BaseRootActivity<MyCoursePresenter> implements MyCourseView {
    @BindView(2131297079)
    public RecyclerView mRecyclerView;
    @BindView(2131297221)
    public SmartRefreshLayout refreshLayout;
    @BindView(2131297104)
    public TextView no_course;
    @BindView(2131296376)
    public LinearLayout back;
    @BindView(2131297118)
    public ImageView notification;
    @BindView(2131296541)
    public TextView credit_title;
    /**
     * Current 1-based page. Because it is read again when the response arrives, a value of 1 means
     * the result replaces the list rather than extending it.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public String logTag = "MyCourseActivity";
    /**
     * Items gathered across all loaded pages. This same list object is handed to the adapter when
     * it is created and again after every result.
     */
    public List<MyCourseBean.DataListBean> courses;
    public MyCourseAdapter adapter;
    public String userSn;
    public Gson jsonParser;
    /**
     * Zone ID captured once in init and used only for detail requests; course list requests pass
     * DateUtil.getTimeZoneOffset() instead.
     */
    public String timeZoneId;

    /**
     * Every failed request closes the loading dialog, shows a fixed error string and logs the raw
     * detail.
     */
    @Override
    public void onRequestFailed(String msg) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(2131821190));
        Log.d(logTag, msg);
    }

    @Override
    public void onCourseListResult(String msg) {
        Log.d(logTag, msg);
        // The JSON is read twice: first with JSONObject to check code, then by Gson into
        // MyCourseBean only when code is 200; any other code just shows the server's msg.
        try {
            JSONObject object = new JSONObject(msg);
            if (object.getInt("code") == 200) {
                MyCourseBean bean = jsonParser.fromJson(msg, MyCourseBean.class);
                List<MyCourseBean.DataListBean> list = bean.getData();

                // A non-empty page 1 discards the old items first, while later pages append. An
                // empty page 1 swaps the list for the empty-state text; an empty later page
                // changes nothing, so the loaded items stay visible.
                if (list != null && list.size() > 0) {
                    if (pageIndex == 1) {
                        courses.clear();
                    }
                    no_course.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    courses.addAll(list);
                } else {
                    if (pageIndex == 1) {
                        no_course.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
                // Runs for every code-200 result, including empty ones.
                adapter.setItems(courses);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            rootPresenter.loadCourseDetail(timeZoneId);
        }

    }

    @Override
    public void onCreditBalanceResult(String msg) {
        Log.d(logTag, msg);
        try {
            JSONObject object = new JSONObject(msg);
            if (object.getInt("code") == 200) {
                JSONObject data = object.getJSONObject("data");
                String s = data.getString("credit_balance");

                // Only the integer part is shown; zero and negative balances are shown in red
                String[] strings = s.toString().split("\\.");
                // Traced: "12.50" shows "12" in the normal color and "-3.2" shows "-3" in the zero
                // color. Both "0.75" and "-0.5" (integer part "-0") show "0".
                if (!strings[0].equals("0") && !strings[0].contains("-0")) {
                    if (strings[0].contains("-")) {
                        credit_title.setTextColor(getResources().getColor(2131100012));
                        credit_title.setText(strings[0]);
                    } else {
                        credit_title.setTextColor(getResources().getColor(2131099724));
                        credit_title.setText(strings[0]);
                    }
                } else {
                    credit_title.setTextColor(getResources().getColor(2131100012));
                    credit_title.setText("0");
                }
            } else if (object.getInt("code") == 10001) {
                showLogoutDialog(object.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits outside the try, so the dialog closes on every path, including parse
        // errors; onCourseListResult never closes it.
        dismissLoadingDialog();
    }

    @Override
    public void init() {
        // Reads the stored user_sn and captures the zone ID before the first list request is sent.
        userSn = PrefsHelper.getString2(this, "user_sn");
        courses = new ArrayList<>();
        timeZoneId = TimeZone.getDefault().getID();
        requestFirstPage();
        jsonParser = new Gson();
        // The adapter receives the same courses list that onCourseListResult clears and extends.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCourseAdapter(this);
        adapter.setItems(courses);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return 2131492917;
    }

    @Override
    public void reload() {
        // Restarts from page 1, with the same network check and loading dialog as the first load.
        requestFirstPage();
    }

    @Override
    public void initData() {
        // Taps on the notification view are throttled to one every 2 seconds, so a quick double
        // tap opens MessagesActivity only once.
        RxView.clicks(notification).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        Intent intent = new Intent(MyCourseActivity.this, MessagesActivity.class);
                        startActivity(intent);
                    }
                });
        RxView.clicks(back).throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        MyCourseActivity.this.finish();
                    }
                });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The page resets to 1 at once and the request is sent after 1 second.
                // finishRefresh runs right after sending, not when the result comes back.
                pageIndex = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rootPresenter.loadMyCourses(pageSize, pageIndex, DateUtil.getTimeZoneOffset());
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the 2-second delay, so onCourseListResult sees a value
                // above 1 and appends the result.
                pageIndex++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rootPresenter.loadMyCourses(pageSize, pageIndex, DateUtil.getTimeZoneOffset());
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
    }

    /**
     * 请求第一页
     */
    public void requestFirstPage() {
        // Resetting the page makes the next list result replace any existing items. Without a
        // network, only the error state is shown and no request is made.
        pageIndex = 1;
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(2131820990));
            rootPresenter.loadMyCourses(pageSize, pageIndex, DateUtil.getTimeZoneOffset());
        }
    }

}
