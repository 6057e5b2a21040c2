/*
 * Shows the user's credit records as a paged list grouped by date, filtered by credit type, date
 * range, time kind and credit kind. Refresh, load-more, the search screen's result and a type
 * chosen in a bottom popup each set the page and filter fields, then call requestCredits, which
 * sends all current filters to the presenter. Replies arrive in onCreditRecordsLoaded or
 * onRequestFailed, which use pageNum and loadingMore to replace the list, append to it or step the
 * page back. The type popup dims the window while open, and onDismiss restores it.
 */
package com.lorvitix.classoverparent.fragment;

import com.githang.groundrecycleradapter.GroupRecyclerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.holder.ItemViewHolder;
import app.ui.holder.TitleViewHolder;
import app.base.fragment.BaseLoadingFragment;
import app.contract.detail.CreditRecordView;
import app.util.AppUtils;
import app.presenter2.CreditRecordPresenter;
import app.ui.util.DateUtil;
import app.ui.util.ToastUtil;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.PasswordLoginActivity;
import com.lorvitix.classoverparent.activity.RecordSearchActivity;
import com.lorvitix.classoverparent.adapter.CreditRecordPopupWindowAdapter;
import com.lorvitix.classoverparent.bean.CreditRecordBean;
import com.lorvitix.classoverparent.bean.TypeBean;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Acts as the presenter's view and also as the popup's dismiss, footer and item listener, so all
 * four kinds of callback land in this one object.
 */
@SuppressLint("CheckResult")
public class CreditRecordFragment extends BaseLoadingFragment<CreditRecordPresenter> implements CreditRecordView, PopupWindow.OnDismissListener, CreditRecordPopupWindowAdapter.CreditRecordFooterClickListener, CreditRecordPopupWindowAdapter.CreditRecordItemClickListener {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.no_credit)
    public TextView no_credit;

    @BindView(R.id.search_content)
    public TextView search_content;

    @BindView(R.id.constraint_layout)
    public ConstraintLayout constraintLayout;

    @BindView(R.id.mClassicsHeader)
    public ClassicsHeader mClassicsHeader;

    /**
     * The popup last built by showTypePopup; it is replaced on each call and dismissed after every
     * credit-record reply.
     */
    public PopupWindow typePopupWindow;

    /**
     * All records loaded so far across pages. Each element is one date group whose getData() holds
     * that date's entries, and the list adapter reads it by group and child position.
     */
    public List<CreditRecordBean.DataListBean> creditRecords;

    public Gson gson;

    public final String TAG = "CreditRecordFragment";

    /**
     * One-based page. Refresh, resetAndLoad, a search result and a type choice set it to 1,
     * load-more adds 1, and an empty later page or a failed load-more takes 1 back.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * True only between a load-more request and its reply, so onRequestFailed rolls the page back
     * only for a failed load-more.
     */
    private boolean loadingMore;

    /**
     * Date range from the search screen; null until a search result sets them, and null again if a
     * result lacks those extras.
     */
    public String startAt, endAt;
    /**
     * Search-screen filters, 0 until a result sets them or when the result lacks them.
     */
    public int timeType, creditType;
    /**
     * Credit type filter, set from the id of the popup item the user picks; it is kept for
     * refresh, load-more and search results.
     */
    public String typeId = "";

    /**
     * Starts again from page 1 through resetAndLoad, keeping the current filters.
     */
    @Override
    public void reload() {
        resetAndLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_credit_record;
    }

    @Override
    public void initData() {
        // gson and creditRecords have to exist before any reply arrives, since
        // onCreditRecordsLoaded uses both.
        gson = new Gson();
        creditRecords = new ArrayList<>();
        resetAndLoad();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initListener() {
        //查询积分类型
        RxView.clicks(constraintLayout)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Without a network, the error view is shown and no summary request is
                        // made.
                        if (!AppUtils.isNetworkAvailable()) {
                            showError();
                        } else {
                            presenter.loadCreditSummary();
                        }
                    }
                });

        // Lets the pull header show the last-update time that onCreditRecordsLoaded writes after
        // each reply.
        mClassicsHeader.setEnableLastTime(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, so the reply replaces creditRecords instead of
                // appending. finishRefresh runs straight after the request is issued, not when the
                // reply arrives.
                pageNum = 1;
                requestCredits();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page and sets loadingMore so a failure can undo the step.
                // Example: on page 2, pulling up requests page 3; if that fails, pageNum returns
                // to 2.
                pageNum++;
                loadingMore = true;
                requestCredits();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onRequestFailed(String errorMessage) {
        // A failed refresh stays on page 1, and only a failed load-more steps back. loadingMore is
        // cleared in every case, so the next failure is judged afresh.
        if (loadingMore && pageNum > 1) {
            pageNum--;
        }
        loadingMore = false;
        dismissProgressDialog();
        // The user sees a generic message; the presenter's error text goes only to the log.
        ToastUtil.showToast(getContext().getResources().getString(R.string.unknown_error));
        Log.d(TAG, errorMessage);
    }

    /**
     * Every list request goes through here, so pageSize, pageNum and all filter fields must be set
     * before calling it. The device's time zone offset is sent with each request.
     */
    public final void requestCredits() {
        presenter.loadCreditRecords(pageSize, pageNum, typeId, DateUtil.getTimeZoneOffset(), creditType, timeType, startAt, endAt);
    }

    @Override
    public void onCreditRecordsLoaded(String s) {
        Log.d(TAG, s);
        // Cleared on any reply, so a later failure is not counted as a load-more.
        loadingMore = false;
        try {
            JSONObject jsonObject = new JSONObject(s);
            // Code 200 carries data, 10001 opens the logout dialog that leads to the password
            // login screen, and any other code shows the server's msg. A parse error is only
            // printed, and the steps after the try block still run.
            if (jsonObject.getInt("code") == 200) {
                CreditRecordBean creditRecordBean = gson.fromJson(s, CreditRecordBean.class);
                List<CreditRecordBean.DataListBean> dataList = creditRecordBean.getData();
                // An empty page shows the "no credit" view only on the first page. On later pages
                // the records already loaded stay on screen and the page counter steps back.
                if (dataList == null || dataList.size() < 1) {
                    if (pageNum == 1) {
                        no_credit.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        pageNum--;
                    }
                } else { //有积分列表
                    // Page 1 replaces the list and later pages append to it. Example: page 1 gives
                    // 10 groups and load-more gives 4 more, so creditRecords holds 14.
                    if (pageNum == 1) {
                        creditRecords.clear();
                    }
                    no_credit.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    creditRecords.addAll(dataList);

                    // A new adapter over the whole creditRecords list is built on each non-empty
                    // reply. Groups are dates, and children are the entries inside each group's
                    // getData().
                    GroupRecyclerAdapter<CreditRecordBean.DataListBean, TitleViewHolder, ItemViewHolder> adapter = new GroupRecyclerAdapter<CreditRecordBean.DataListBean, TitleViewHolder, ItemViewHolder>(creditRecords) {
                        @Override
                        public ItemViewHolder onCreateChildViewHolder(ViewGroup parent) {
                            return new ItemViewHolder(LayoutInflater.from(CreditRecordFragment.this.getContext()).inflate(R.layout.item_credit_record_detail, parent, false));
                        }

                        @Override
                        public TitleViewHolder onCreateGroupViewHolder(ViewGroup parent) {
                            return new TitleViewHolder(LayoutInflater.from(CreditRecordFragment.this.getContext()).inflate(R.layout.item_credit_record_title, parent, false));
                        }

                        @Override
                        public void onBindChildViewHolder(ItemViewHolder holder, final int groupPosition, int childPosition) {
                            // Entries with is_increment above 0 and all other entries show the
                            // same quantity text, in two different color resources.
                            if (creditRecords.get(groupPosition).getData().get(childPosition).getIs_increment() > 0) {
                                holder.subtitle.setText(creditRecords.get(groupPosition).getData().get(childPosition).getQuantity());
                                holder.subtitle.setTextColor(CreditRecordFragment.this.getActivity().getResources().getColor(R.color.color_5E94EA));
                            } else {
                                holder.subtitle.setText(creditRecords.get(groupPosition).getData().get(childPosition).getQuantity());
                                holder.subtitle.setTextColor(CreditRecordFragment.this.getActivity().getResources().getColor(R.color.color_ff7913));
                            }
                            holder.title.setText(creditRecords.get(groupPosition).getData().get(childPosition).getEvent());

                            // The message container is shown only for a non-empty message and
                            // hidden otherwise, so a recycled row does not keep an earlier
                            // message.
                            if (creditRecords.get(groupPosition).getData().get(childPosition).getMessage().length() > 0) {
                                holder.container.setVisibility(View.VISIBLE);
                                holder.message.setText(creditRecords.get(groupPosition).getData().get(childPosition).getMessage());
                            } else {
                                holder.container.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public int getChildCount(CreditRecordBean.DataListBean groupItem) {
                            // Number of entries under one date header.
                            return groupItem.getData().size();
                        }

                        @Override
                        public void onBindGroupViewHolder(TitleViewHolder holder, int groupPosition) {
                            holder.title.setText(creditRecords.get(groupPosition).getDate());
                        }
                    };
                    // The scroll position is saved before the adapter is swapped and restored only
                    // for pages after the first. Load-more keeps the user's place, while page 1
                    // opens at the top.
                    Parcelable listState = mRecyclerView.getLayoutManager().onSaveInstanceState();
                    mRecyclerView.setAdapter(adapter);
                    if (pageNum > 1) {
                        mRecyclerView.getLayoutManager().onRestoreInstanceState(listState);
                    }
                }
            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after every reply, even a failed or unparsable one. It closes the type popup,
        // dismisses the progress dialog and sets the header's last-refresh time to now.
        if (typePopupWindow != null) {
            typePopupWindow.dismiss();
        }
        dismissProgressDialog();
        mClassicsHeader.setLastUpdateText(getString(R.string.last_refresh, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis()))));
    }

    @Override
    public void onTypesLoaded(String s) {
        Log.d(TAG, s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            // Codes are handled as in the records reply; on 200 the type list opens the bottom
            // popup.
            if (jsonObject.getInt("code") == 200) {
                TypeBean typeBean = gson.fromJson(s, TypeBean.class);
                showTypePopup(typeBean.getData());
            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 从搜索栏跳转回来
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 999 is the request code used when opening the search screen, and 1000 is the result code
        // that carries the filters back. Missing extras give null dates and type 0. The filtered
        // list starts again from page 1.
        if (requestCode == 999 && resultCode == 1000) {
            if (intent != null) {
                startAt = intent.getStringExtra("start_at");
                endAt = intent.getStringExtra("end_at");
                timeType = intent.getIntExtra("time_type", 0);
                creditType = intent.getIntExtra("credit_type", 0);
                // The request goes out directly, without the network check and loading indicator
                // that resetAndLoad uses; typeId is kept alongside the new filters.
                pageNum = 1;
                requestCredits();
            }
        }
    }

    @OnClick({R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the search screen with request code 999, which onActivityResult matches when
            // it reads the filters back.
            case R.id.btn_search:
                Intent intent = new Intent(getActivity(), RecordSearchActivity.class);
                startActivityForResult(intent, 999);
                break;
        }
    }

    /***
     * 分类列表
     */
    public void showTypePopup(List<TypeBean.DataListBean> list) {
        // A new popup is built on every call, any open one is closed first, and typePopupWindow
        // then points at the latest one.
        View popupWindowView = LayoutInflater.from(getActivity()).inflate(R.layout.type_records_pop, null, false);
        if (typePopupWindow != null) {
            typePopupWindow.dismiss();
        }
        typePopupWindow = new PopupWindow(popupWindowView, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        // Dims the activity window to 0.7 alpha. onDismiss, registered just below, brings it back
        // to full when the popup closes by any route.
        setWindowAlpha(0.7f);

        typePopupWindow.setBackgroundDrawable(null);
        // A focusable popup takes touch and key input while it is open.
        typePopupWindow.setFocusable(true);
        typePopupWindow.setOnDismissListener(this);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        getActivity().getWindow().setAttributes(lp);

        //这里演示一下在窗口底部出现的方法， 参数 anchorView 表示依附的View
        typePopupWindow.showAtLocation(refreshLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // This local list view is the popup's type list, separate from the mRecyclerView field.
        RecyclerView mRecyclerView = popupWindowView.findViewById(R.id.rv_type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        CreditRecordPopupWindowAdapter adapter = new CreditRecordPopupWindowAdapter(getContext());
        // The fragment receives footer clicks, which close the popup, and item clicks, which apply
        // the chosen type.
        adapter.setFooterClickListener(this);
        adapter.setItemClickListener(this);
        adapter.setDataList(list);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Shared start for the first load and for reload: back to page 1, then the error view when
     * offline, or the loading view plus a request.
     */
    public void resetAndLoad() {
        pageNum = 1;
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(R.string.loading));
            requestCredits();
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param alpha
     */
    public void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window, not only the area behind the popup.
        // FLAG_DIM_BEHIND is added on each call and is not cleared here.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onDismiss() {
        setWindowAlpha(1f);
    }

    /***
     * 查询类型
     */
    @Override
    public void onItemClick(TypeBean.DataListBean item, int type) {
        // The chosen type becomes typeId for all later requests, including refresh and load-more.
        // The list is cleared and starts again from page 1.
        search_content.setText(item.getTitle());
        typeId = item.getId();
        creditRecords.clear();
        // The adapter built on the last reply, if any, is notified of the clear before the new
        // request goes out.
        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
        pageNum = 1;
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(R.string.loading));
            requestCredits();
        }
    }

    @Override
    public void onFooterClick() {
        // Dismissing triggers onDismiss, which restores the window's opacity.
        typePopupWindow.dismiss();
    }
}
