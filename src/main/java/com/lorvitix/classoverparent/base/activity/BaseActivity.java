/*
 * Adds a generic presenter, Dagger fragment injection and two shared tools to the simple base
 * activity. showLogoutDialog builds a blocking dialog whose button wipes the stored session fields
 * and restarts the app at a given activity. switchFragment shows one tagged fragment in a
 * container while hiding all others in the same transaction.
 */
package com.lorvitix.classoverparent.base.activity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lorvitix.classoverparent.R;

import app.base.fragment.BaseMvpFragment;
import app.mvp.base.Presenter;
import app.mvp.view.BaseView;
import app.util.ActivityStack;
import app.ui.util.PrefsHelper;

import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseActivity<T extends Presenter> extends AbstractSimpleActivity implements HasSupportFragmentInjector, BaseView {
    /**
     * Attached to this view by attachPresenter when not null; subclasses that override
     * attachPresenter may attach a different presenter instead.
     */
    public T presenter;

    public dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;

    public AlertDialog logoutDialog;

    //Logout dialog
    public static AlertDialog getLogoutDialog(BaseActivity baseActivity) {
        return baseActivity.logoutDialog;
    }

    /**
     * Logout dialog
     */
    public void showLogoutDialog(String s, Class<? extends BaseActivity> activityClass) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_logout, null);
        TextView textView = view.findViewById(R.id.contentTv);
        TextView logoutBtn = view.findViewById(R.id.logoutBtn);
        textView.setText(s);
        logoutDialog = new AlertDialog.Builder(this)
                .setView(view)
                .setCancelable(false)
                .create();
        logoutDialog.show();
        RxView.clicks(logoutBtn).throttleFirst(0, TimeUnit.SECONDS).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        logoutDialog.dismiss();
                        PrefsHelper.putString(getApplicationContext(), "name", "");
                        PrefsHelper.putString(getApplicationContext(), "avatar", "");
                        PrefsHelper.putString(getApplicationContext(), "studentSn", "");
                        PrefsHelper.putString(getApplicationContext(), "token", "");
                        // startActivity only queues the launch, so the new activity has not yet
                        // pushed itself onto ActivityStack when finishAll runs.
                        startActivityAndFinish(activityClass);
                        ActivityStack.getInstance().finishAll();
                    }
                });
    }

    public void startActivityAndFinish(Class<? extends BaseActivity> signInActivityClass) {
        Intent intent = new Intent(this, signInActivityClass);
        startActivity(intent);
        finish();
        // Called after finish so the fade pair replaces the default exit transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    // ---------------------------------------------------------------------------------------------
    // Fragment controller
    public FragmentManager getFragmentManagerCompat() {
        return getSupportFragmentManager();
    }

    /**
     * 隐藏其他的fragment
     *
     * @param transaction transaction
     * @param skipFragment 当前显示的fragment
     */
    public final void hideOtherFragments(FragmentTransaction transaction, Fragment skipFragment){
        List<Fragment> fragments = getFragmentManagerCompat().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment!=skipFragment){
                transaction.hide(fragment);
            }
        }
    }

    /**
     * 切换 Fragment
     * 若不存在则会创建，若存在，则show
     */
    public void switchFragment(Class<? extends BaseMvpFragment> fragmentClass, int containerFrameLayout, String tag) {
        FragmentTransaction transaction = getFragmentManagerCompat().beginTransaction();
        Fragment fragment = getFragmentManagerCompat().findFragmentByTag(tag);
        if (fragment != null) {
            if (fragment.isAdded()) {
                if (fragment.isHidden()){
                    transaction.show(fragment);
                    hideOtherFragments(transaction,fragment);
                }
            }else {
                transaction.add(containerFrameLayout, fragment);
                hideOtherFragments(transaction,fragment);
            }
        } else {
            try {
                fragment = fragmentClass.newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
            if (fragment != null) {
                transaction.add(containerFrameLayout, fragment, tag);
                hideOtherFragments(transaction,fragment);
            }
        }
        // commit is asynchronous and throws if it is made after the activity state has been saved.
        transaction.commit();
    }


    // ---------------------------------------------------------------------------------------------
    // Fragment injector
    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede super.onCreate; AndroidInjection.inject fetches the activity injector from
        // the application, which must implement HasActivityInjector.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void reload() {
    }

    /*****Presenter*****/
    @Override
    public void attachPresenter() {
        if (presenter != null) {
            presenter.attach(this);
        }
    }


}
