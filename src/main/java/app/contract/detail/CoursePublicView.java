package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * View of CoursePublicPresenter, implemented by CoursePublicFragment.
 */
public interface CoursePublicView extends BaseView {
    void onLoadError(String errorMsg);
    void onCoursesLoaded(String jsonStr);
}
