/*
 * Static setter that writes the given presenter into a BaseMvpFragment's public presenter field.
 */
package app.base.fragment;

import app.mvp.base.Presenter;

public final class FragmentPresenterInjector<T extends Presenter> {
    public static <T extends Presenter> void injectPresenter(BaseMvpFragment<T> baseMvpFragment, T presenter) {
        baseMvpFragment.presenter = presenter;
    }
}
