package app.contract;

import app.mvp.view.BaseView;

/**
 * Identical method set to ViewCourseView and ViewLessonView, kept as a distinct type.
 */
public interface ReviewCourseView extends BaseView {
    void showMessage(String first);
    void showResult(String str);
}
