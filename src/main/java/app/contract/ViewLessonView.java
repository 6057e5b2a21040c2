package app.contract;

import app.mvp.view.BaseView;

/**
 * Same shape as ViewCourseView, so one class can implement both with one method each.
 */
public interface ViewLessonView extends BaseView {
    void showMessage(String first);
    void showResult(String str);
}
