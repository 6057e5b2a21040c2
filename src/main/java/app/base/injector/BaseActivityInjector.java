/*
 * Static setters that write a Dagger fragment injector and a presenter directly into the public
 * fields of a BaseActivity, so those fields must stay accessible for these assignments to compile.
 */
package app.base.injector;

import androidx.fragment.app.Fragment;

import com.lorvitix.classoverparent.base.activity.BaseActivity;

import app.mvp.base.Presenter;

import dagger.android.DispatchingAndroidInjector;

public final class BaseActivityInjector<T extends Presenter> {
    public static <T extends Presenter> void injectFragmentInjector(BaseActivity<T> baseActivity, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        baseActivity.fragmentInjector = fragmentInjector;
    }

    public static <T extends Presenter> void injectPresenter(BaseActivity<T> baseActivity, T presenter) {
        baseActivity.presenter = presenter;
    }
}
