package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * View of CourseInfoPresenter, implemented by LessonFragment.
 */
public interface CourseInfoView extends BaseView {
    void onLoadError(String errorMsg);
    void onLessonsLoaded(String jsonStr);
    void onLessonDetailLoaded(String jsonStr);
}
