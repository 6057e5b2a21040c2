package app.contract;

import app.mvp.view.BaseView;

/**
 * View of MainPresenter, implemented by HomeActivity, MainActivity and NewScheduleFragment.
 */
public interface MainView extends BaseView {
    void showError(String msg);
    void onVersionLoaded(String result);
    void onUserInfoLoaded(String result);
    void onUserBeanLoaded(String result);
}
