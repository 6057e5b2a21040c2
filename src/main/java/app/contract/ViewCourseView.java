package app.contract;

import app.mvp.view.BaseView;

/**
 * View of ViewCoursePresenter, implemented by ViewCourseActivity.
 */
public interface ViewCourseView extends BaseView {
    void onCourseLoadFailed(String error);
    void onCourseLoaded(String courseList);
}
