package app.contract;

import app.mvp.view.BaseView;

/**
 * Same methods as ViewLessonView and ReviewCourseView, but a separate, non-assignable type.
 */
public interface ViewCourseView extends BaseView {
    void showMessage(String first);
    void showResult(String str);
}
