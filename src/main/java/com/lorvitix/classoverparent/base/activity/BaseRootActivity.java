/*
 * Extends the base activity with three page states shown over the content (normal content, a
 * loading view, and an error view with a reload button) plus a loading dialog. initViews finds the
 * content view and inflates the loading and error layouts into its parent. viewState records which
 * state is showing, so showError can hide the current view before switching. The root presenter is
 * attached in attachPresenter and detached in onDestroy.
 */
package com.lorvitix.classoverparent.base.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.view.LoadingDialog;

import app.mvp.base.BasePresenter;

public abstract class BaseRootActivity<T extends BasePresenter> extends BaseActivity<T> {
    /**
     * Used instead of the inherited presenter: this class's attachPresenter attaches only this
     * one.
     */
    public T rootPresenter;
    public View errorView;
    public View loadingView;
    public ViewGroup normalView;

    private static final int STATE_NORMAL_VIEW = 0;
    private static final int STATE_LOADING_VIEW = 1;
    private static final int STATE_ERROR_VIEW = 2;
    public int viewState = STATE_NORMAL_VIEW;

    public LoadingDialog mLoadingDialog;

    /**
     * Replaces fragmentInjector as the injector handed to fragments.
     */
    public dagger.android.DispatchingAndroidInjector<Fragment> rootFragmentInjector;

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return rootFragmentInjector;
    }


    /**
     * 关闭进度对话框
     */
    public void dismissLoadingDialog() {
        // A dialog that exists but is not showing is kept rather than cleared.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }


    @Override
    public void onDestroy() {
        if (rootPresenter != null) {
            rootPresenter.detach();
            rootPresenter  =null;
        }
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * 展示正在加载进度条
     */
    public void showLoading(String msg) {
        // A dialog that is already showing is reused, and only its text changes.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.setLoadingText(msg);
        } else {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setLoadingText(msg);
            mLoadingDialog.show();
        }
        // Content is made visible and error hidden, and viewState returns to the normal view.
        normalView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        viewState = STATE_NORMAL_VIEW;
    }

    /**
     * Hides only the view of the recorded state; for example, with viewState 2 only the error view
     * is hidden.
     */
    public final void hideStateViews() {
        switch (viewState) {
            case STATE_NORMAL_VIEW:
                normalView.setVisibility(View.GONE);
                break;
            case STATE_LOADING_VIEW:
                loadingView.setVisibility(View.GONE);
                break;
            case STATE_ERROR_VIEW:
                errorView.setVisibility(View.GONE);
                break;
        }
    }


    public void showError() {
        // The error view is already showing, so nothing changes and the loading dialog stays open.
        if (viewState == STATE_ERROR_VIEW) {
            return;
        }

        hideStateViews();

        viewState = STATE_ERROR_VIEW;
        errorView.setVisibility(View.VISIBLE);
        dismissLoadingDialog();
    }

    @Override
    public void initViews() {
        // initViews runs from AbstractSimpleActivity.onCreate after initData, so the state views
        // do not exist yet while initData runs.
        normalView = findViewById(R.id.activity_content_view);
        if (normalView == null) {
            throw new IllegalStateException("The subclass of BaseActivity must contain a View named 'mNormalView'.");
        }
        if (!(normalView.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("mNormalView's ParentView should be a ViewGroup.");
        }

        ViewGroup parent = (ViewGroup) normalView.getParent();

        // When a parent is given, View.inflate attaches the layout to it and returns the parent,
        // so the lookups below search the whole parent.
        View loadingParent = View.inflate(this, R.layout.layout_dialog_loading, parent);
        View errorParent = View.inflate(this, R.layout.layout_page_error_layout, parent);

        loadingView = loadingParent.findViewById(R.id.loading_root);
        errorView = errorParent.findViewById(R.id.error_root);

        TextView tvReload = (TextView) errorView.findViewById(R.id.tv_reload);
        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the reload hook, which is empty in BaseActivity unless a subclass overrides
                // it.
                BaseRootActivity.this.reload();
            }
        });

        // Starts in the normal state, matching the initial viewState value.
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        normalView.setVisibility(View.VISIBLE);
    }

    @Override
    public void attachPresenter() {

        // Overrides BaseActivity's version, so the inherited presenter field is not attached by
        // this class.
        if (rootPresenter != null) {
            rootPresenter.attach(this);
        }
    }
}
