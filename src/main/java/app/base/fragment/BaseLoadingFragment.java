/*
 * Fragment base that switches its content between a normal view, a loading view and an error view,
 * and separately shows a modal loading dialog. initView requires the subclass layout to contain
 * the normal view. It inflates the loading and error layouts into the same parent and starts with
 * only the normal view visible. The state field records which view is showing, so hideStateViews
 * can hide just that one before another takes over.
 */
package app.base.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.mvp.base.BasePresenter;

import com.lorvitix.classoverparent.view.LoadingDialog;

public abstract class BaseLoadingFragment<T extends BasePresenter> extends BaseMvpFragment<T> {

    public View errorView;
    public View loadingView;
    public View normalView;
    public com.lorvitix.classoverparent.view.LoadingDialog progressDialog;
    // 0 = normal, 1 = loading, 2 = error
    public int state = 0;

    /**
     * Hides only the view named by the current state; any other value hides nothing.
     */
    public final void hideStateViews() {
        int i = this.state;
        if (i == 0) {
            this.normalView.setVisibility(View.GONE);
        } else if (i == 1) {
            this.loadingView.setVisibility(View.GONE);
        } else if (i == 2) {
            this.errorView.setVisibility(View.GONE);
        }
    }

    /**
     * The reference is dropped after dismissal, so the next showLoading builds a fresh dialog.
     */
    public void dismissProgressDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    public void showLoading(String msg) {
        // A new dialog is built when none exists or the last one is no longer showing; a dialog
        // already on screen only gets its text replaced.
        if (this.progressDialog == null || !this.progressDialog.isShowing()) {
            this.progressDialog = new com.lorvitix.classoverparent.view.LoadingDialog(getContext());
            this.progressDialog.setLoadingText(msg);
            this.progressDialog.show();
        } else {
            this.progressDialog.setLoadingText(msg);
        }
        this.normalView.setVisibility(View.VISIBLE);
        this.errorView.setVisibility(View.GONE);
        this.state = 0;
    }

    public void showError() {
        // Repeat calls do nothing. The first call hides the previous state's view, shows the error
        // view and closes any loading dialog.
        if (this.state != 2) {
            hideStateViews();
            this.state = 2;
            this.errorView.setVisibility(View.VISIBLE);
            dismissProgressDialog();
        }
    }

    @Override
    public void initView(View view) {
        this.normalView = view.findViewById(2131297111);
        if (this.normalView == null) {
            throw new IllegalStateException("The subclass of RootActivity must contain a View named 'mNormalView'.");
        } else if (this.normalView.getParent() instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) this.normalView.getParent();
            // With a non-null root, View.inflate attaches the layout and returns the root itself,
            // so the lookups below search the whole parent.
            View loadingLayout = View.inflate(getActivity(), 2131493136, parentView);
            View errorLayout = View.inflate(getActivity(), 2131492995, parentView);
            this.loadingView = loadingLayout.findViewById(2131296992);
            this.errorView = errorLayout.findViewById(2131296639);
            ((TextView) this.errorView.findViewById(2131296646)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseLoadingFragment.this.reload();
                }
            });
            this.errorView.setVisibility(View.GONE);
            this.loadingView.setVisibility(View.GONE);
            this.normalView.setVisibility(View.VISIBLE);
        } else {
            throw new IllegalStateException("mNormalView's ParentView should be a ViewGroup.");
        }
    }
}
