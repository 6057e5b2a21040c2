/*
 * Static setters that store a Dagger fragment injector and a presenter in a BaseRootActivity's
 * rootFragmentInjector and rootPresenter fields. They follow BaseActivityInjector but are bound to
 * BasePresenter instead of Presenter.
 */
package app.base.injector;

import androidx.fragment.app.Fragment;

import com.lorvitix.classoverparent.base.activity.BaseRootActivity;

import app.mvp.base.BasePresenter;

import dagger.android.DispatchingAndroidInjector;

public final class BaseRootActivityInjector<T extends BasePresenter> {
    public static <T extends BasePresenter> void injectFragmentInjector(BaseRootActivity<T> baseRootActivity, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        baseRootActivity.rootFragmentInjector = fragmentInjector;
    }

    public static <T extends BasePresenter> void injectPresenter(BaseRootActivity<T> baseRootActivity, T presenter) {
        baseRootActivity.rootPresenter = presenter;
    }
}
