/*
 * Fragment base that ties a Dagger-injected presenter to the fragment's view lifecycle. The
 * presenter attaches once the view exists, detaches before the view and its bindings are released,
 * and is dropped on detach. It also offers a helper that replaces the current activity, and a
 * non-cancelable dialog that clears stored login values and restarts at a given activity.
 */
package app.base.fragment;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.mvp.base.Presenter;
import app.mvp.view.BaseView;
import app.ui.util.PrefsHelper;
import app.util.ActivityStack;

import com.lorvitix.classoverparent.base.activity.BaseActivity;

import java.util.concurrent.TimeUnit;

public abstract class BaseMvpFragment<T extends Presenter> extends BaseFragment implements BaseView {
    public T presenter;
    public AlertDialog loadingDialog;

    @Override
    public void onAttach(Activity activity) {
        // Dagger fills the presenter field here, before super.onAttach and therefore before any
        // view is created.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.presenter != null) {
            this.presenter.attach(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching before super.onDestroyView lets the presenter stop using the view while the
        // ButterKnife bindings are still in place.
        if (this.presenter != null) {
            this.presenter.detach();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.presenter != null) {
            this.presenter = null;
        }
    }

    /**
     * The transition override comes after startActivity and finish, since Android applies it only
     * to the transition they just started.
     */
    public void startActivityAndFinish(Class<? extends BaseActivity> cls) {
        getActivity().startActivity(new Intent(getContext(), cls));
        getActivity().finish();
        getActivity().overridePendingTransition(17432576, 17432577);
    }

    public void showLogoutDialog(String msg, Class<? extends BaseActivity> toActivity) {

        View view = LayoutInflater.from(getContext()).inflate(2131493247, null);

        TextView textMsg = (TextView) view.findViewById(2131297487);
        TextView textConfirm = (TextView) view.findViewById(2131296498);
        textMsg.setText(msg);
        loadingDialog = new AlertDialog.Builder(getContext())
                .setView(view)
                .setCancelable(false)
                .create();
        loadingDialog.show();
        // clicks on the confirm button clear the login data and restart at the given activity
        RxView.clicks(textConfirm).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The four stored values are overwritten with empty strings, not removed.
                loadingDialog.dismiss();
                PrefsHelper.putString(getContext(), "token", "");
                PrefsHelper.putString(getContext(), "name", "");
                PrefsHelper.putString(getContext(), "avatar", "");
                PrefsHelper.putString(getContext(), "studentSn", "");
                // After the host activity is finished, finishAll also finishes every activity
                // still registered in ActivityStack.
                startActivityAndFinish(toActivity);
                ActivityStack.getInstance().finishAll();
            }
        });

    }
}
