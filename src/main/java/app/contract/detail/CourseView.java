package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * View of presenter2.CoursePresenter, implemented by CourseFragment. It is distinct from
 * app.contract.CourseView despite the shared name.
 */
public interface CourseView extends BaseView {
    void onLoadError(String errorMsg);
    void onCoursesLoaded(String jsonStr);
    void onCourseDetailLoaded(String jsonStr);
}
