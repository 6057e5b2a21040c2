/*
 * Shows the user's messages in a paged list with pull-to-refresh and load-more. Pages of pageSize
 * items are requested with pageNo, and onMessagesLoaded appends each reply's items to the shared
 * messages list that the adapter displays, replacing the list on page 1. Tapping an item asks the
 * presenter to update that message's status; that reply arrives in onRefreshList, which clears the
 * list and reloads from page 1. A server code of 10001 in either reply opens the logout dialog
 * that leads to PasswordLoginActivity.
 */
package com.lorvitix.classoverparent.activity;

import app.util.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.adapter.MessagesAdapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.MessageBean;
import com.lorvitix.classoverparent.bean.MessageBean.DataListBean;
import com.lorvitix.classoverparent.view.MyLinearLayoutManager;

import app.presenter.MessagesPresenter2;
import app.contract.MessagesView;
import app.ui.util.DateUtil;
import app.ui.util.ToastUtil;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class MessagesActivity extends BaseRootActivity<MessagesPresenter2> implements MessagesView, MessagesAdapter.OnItemClickListener{

	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;
	@BindView(R.id.back)
	public LinearLayout back;
	@BindView(R.id.refreshLayout)
	public SmartRefreshLayout refreshLayout;
	@BindView(R.id.no_messages)
	public TextView no_messages;
	@BindView(R.id.notificatio)
	public TextView notificatio;
	@BindView(R.id.normal_view)
	public ConstraintLayout normal_view;


	public MessagesAdapter adapter;

	/**
	 * The same list instance is handed to the adapter in init, so clearing or adding here changes
	 * what the adapter shows.
	 */
	public List<DataListBean.ResListBean> messages;

	public Gson helper;

	/**
	 * One-based number of the last page requested. Load-more raises it before sending the request,
	 * and onError lowers it again when that request fails.
	 */
	public int pageNo = 1;

	public int pageSize = 20;

	/**
	 * True only while a load-more request is outstanding, so that onError knows whether to roll
	 * pageNo back.
	 */
	private boolean loadingMore;

	public String tag = "MessagesActivity";


	@Override
	public void onItemClick(int position, DataListBean.ResListBean item) {
		if(!AppUtils.isNetworkAvailable()){
			showError();
		}else{
			showLoading(getResources().getString(2131820990));
			rootPresenter.updateMessageStatus(item.getId());
		}
	}

	@Override
	public void onIgnoredDelete(String response) {

	}

	@Override
	public void reload() {
		if(!AppUtils.isNetworkAvailable()){
			showError();
		}else{
			showLoading(getResources().getString(2131820990));
			// Reloads at the current pageNo, not at page 1.
			rootPresenter.loadMessages(pageSize,pageNo,"",DateUtil.getTimeZoneOffset());
		}

	}

	@Override
	public void onRefreshList(String response) {
		Log.d(tag, response);
		try {
			JSONObject obj = new JSONObject(response);
			if (obj.getInt("code") == 200) {
				messages.clear();
				pageNo = 1;
				if(!AppUtils.isNetworkAvailable()){
					showError();
				}else{
					rootPresenter.loadMessages(pageSize,pageNo,"",DateUtil.getTimeZoneOffset());
				}
			} else if (obj.getInt("code") == 10001) {
				showLogoutDialog(obj.getString("msg"), PasswordLoginActivity.class);
			} else {
				ToastUtil.showToast(obj.getString("msg"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		dismissLoadingDialog();

	}

	@Override
	public void onError(String response) {
		// Example: on page 3, a failed load-more returns pageNo to 2, so the next load-more asks
		// for page 3 again. Other failures leave pageNo unchanged.
		if (loadingMore && pageNo > 1) {
			pageNo--;
		}
		loadingMore = false;
		dismissLoadingDialog();
		ToastUtil.showToast(getResources().getString(2131821190));
		Log.d(tag,response);
	}

	public void onIgnoredResult(String response) {

	}

	@Override
	public int getLayoutId() {
		return 2131492916;
	}

	@SuppressLint("CheckResult")
	@Override
	public void initData() {
		RxView.clicks(back)
				.throttleFirst(0, TimeUnit.SECONDS)
				.subscribe(new Consumer<Object>() {
					@Override
					public void accept(Object o) throws Exception {
						finish();

					}

				});
		refreshLayout.setEnableLoadMore(true);
		refreshLayout.setEnableRefresh(true);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Resetting to page 1 makes onMessagesLoaded replace the list rather than append.
				// finishRefresh ends the spinner after one second whether or not the reply has
				// arrived.
				pageNo = 1;
				((MessagesPresenter2) rootPresenter).loadMessages(pageSize,pageNo,"",DateUtil.getTimeZoneOffset());
				refreshLayout.finishRefresh(1000);
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// The page is advanced before the request is sent; onError rolls it back on
				// failure.
				loadingMore = true;
				pageNo++;
				((MessagesPresenter2) rootPresenter).loadMessages(pageSize,pageNo,"",DateUtil.getTimeZoneOffset());
				refreshLayout.finishLoadMore(1000);
			}
		});

	}

	@Override
	public void init() {
		// Creates the list and the Gson parser that onMessagesLoaded relies on.
		messages = new ArrayList<>();
		helper = new Gson();
		if(!AppUtils.isNetworkAvailable()){
			showError();
		}else{
			showLoading(getResources().getString(2131820990));
			rootPresenter.loadMessages(pageSize,pageNo,"", DateUtil.getTimeZoneOffset());
		}

		// The adapter receives the messages list once, here; later replies change that list in
		// place.
		recyclerView.setLayoutManager(new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		adapter = new MessagesAdapter(this);
		adapter.setMessageList(messages);
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(this);

	}

	@Override
	public void onMessagesLoaded(String response) {
		loadingMore = false;
		Log.d(tag, response);
		try {
			JSONObject obj = new JSONObject(response);
			if (obj.getInt("code") == 200) {
				MessageBean bean = helper.fromJson(response, MessageBean.class);
				DataListBean dataList = bean.getData();
				// The unread count in the header is updated only from page-1 replies. A count of 0
				// shows the plain label, and 4 unread shows the label followed by "(4)".
				if(pageNo == 1){
					if(dataList.getTotalNotRead()==0){
						notificatio.setText(getResources().getString(2131821088));
					}else{
						notificatio.setText(getResources().getString(2131821088)+"("+dataList.getTotalNotRead()+")");
					}
				}
				List<DataListBean.ResListBean> data = dataList.getRes();
				// A null or empty page 1 shows the no-messages text and hides the list. On later
				// pages nothing visible changes and the list simply stops growing.
				if (data != null && data.size() > 0) {
					if (pageNo == 1) {
						messages.clear();
						adapter.notifyItemRangeRemoved(0, messages.size());
					}
					no_messages.setVisibility(View.GONE);
					refreshLayout.setVisibility(View.VISIBLE);
					// Later pages are appended, so page 2 of size 20 puts its items at positions
					// 20 to 39.
					messages.addAll(data);
					adapter.notifyItemRangeChanged(0, data.size());
				} else {
					if (pageNo == 1) {
						no_messages.setVisibility(View.VISIBLE);
						refreshLayout.setVisibility(View.GONE);
					}
				}
				// After every 200 reply, the same list is set again and the whole list is redrawn.
				adapter.setMessageList(messages);
				adapter.notifyDataSetChanged();
			} else if (obj.getInt("code") == 10001) {
				showLogoutDialog(obj.getString("msg"), PasswordLoginActivity.class);
			} else {
				ToastUtil.showToast(obj.getString("msg"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		dismissLoadingDialog();
	}

	@Override
	public void onIgnoredMessage(String response) {

	}
}
