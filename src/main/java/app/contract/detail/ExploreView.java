package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * View of ExplorePresenter, implemented by ExploreFragment.
 */
public interface ExploreView extends BaseView {
    void onLoadError(String errorMsg);
    void onBannerLoaded(String jsonStr);
    void onMessageCountLoaded(String jsonStr);
}
