/*
 * Extends BaseView with four String callbacks: an error message, a credit result, a course-check
 * result and a levels result.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface CourseView extends BaseView {
    void onRequestError(String message);

    void onCreditLoaded(String message);

    void onCourseChecked(String message);

    void onLevelsLoaded(String message);
}
