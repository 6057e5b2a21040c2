/*
 * Activity base that connects a presenter and an optional pull-to-refresh layout to the activity
 * lifecycle. onCreate records the activity in ActivityHolder, then runs handleIntent,
 * setContentView with getLayoutId, createRefreshLayout, initPresenter and initViews in that order.
 * If a refresh layout was supplied, refresh and load-more gestures go to onRefresh and onLoadMore,
 * whose defaults just end both indicators. onDestroy clears the holder only if it still points at
 * this activity, then detaches the presenter.
 */
package com.jason.jlib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.mvp.library.base.mvp.ActivityHolder;
import com.mvp.library.base.mvp.BasePresenter;
import com.mvp.library.base.mvp.BaseView;
import com.mvp.library.base.util.PresenterUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMvpActivity<T extends BasePresenter> extends AppCompatActivity
implements BaseView {
public final String tag = getClass().getSimpleName();
public T presenter;
public Context context;
public SmartRefreshLayout refreshLayout;


public List items = new ArrayList();
/**
 * Paging starts at 1; the base class only sets this value.
 */
public int pageIndex = 1;
public abstract int getLayoutId();
public abstract void initViews();


@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
ActivityHolder.currentActivity = this;
this.context = this;
Intent intent = getIntent();
handleIntent(intent);



// The content view must be set before createRefreshLayout and initViews look up views from it.
initLayout();
refreshLayout = createRefreshLayout();
// The presenter is attached before initViews so subclasses can use it there.
initPresenter();
initViews();

// Listeners are added only when a subclass returned a layout, so the default onRefresh and
// onLoadMore never see a null refreshLayout.
if (this.refreshLayout != null) {
this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
@Override
public void onRefresh(RefreshLayout refreshLayout) {
BaseMvpActivity.this.onRefresh();
}
});
refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

@Override
public void onLoadMore(RefreshLayout refreshLayout) {
BaseMvpActivity.this.onLoadMore();
}
});
}

}
public void initLayout() {
setContentView(getLayoutId());
}

public void handleIntent(Intent intent) {
}

public final void initPresenter() {
// PresenterUtil may return null, so the presenter is set up only when one was created; the cast to
// T is unchecked.
this.presenter = (T) PresenterUtil.create(this);
if (this.presenter != null) {
this.presenter.setContext(this.context);
this.presenter.attachView(this);
}
}


public void onLoadMore() {
// Both finish calls stop whichever indicator is running, so subclasses that load nothing still end
// the spinner.
refreshLayout.finishRefresh();
refreshLayout.finishLoadMore();
}
public void onRefresh() {
refreshLayout.finishRefresh();
refreshLayout.finishLoadMore();
}


public void setStatusBarColor(int color) {
try {
if (Build.VERSION.SDK_INT >= 21) {
Window window = getWindow();
// setSystemUiVisibility replaces every earlier flag on the decor view with this one; it and the
// color are applied only on API 21 and up, and failures are printed and ignored.
window.getDecorView().setSystemUiVisibility(8192);
window.setStatusBarColor(color);
}
} catch (Exception e) {
e.printStackTrace();
}
}

@Override
public void onDestroy() {
super.onDestroy();
// A newer activity may already have replaced the reference, so it is cleared only while it still
// points here.
if (ActivityHolder.currentActivity == this) {
ActivityHolder.currentActivity = null;
}
if (presenter != null) {
presenter.detachView();
}
}

/**
 * Returns null by default, which turns refresh handling off; subclasses override it to supply
 * their layout.
 */
public SmartRefreshLayout createRefreshLayout() {
return null;
}

}
