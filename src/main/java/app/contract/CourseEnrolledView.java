/*
 * Extends BaseView with two String callbacks: the courses text or an error.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface CourseEnrolledView extends BaseView {
    void showCourses(String courses);
    void onError(String error);
}
