/*
 * Extends BaseView with two String callbacks: an enrolled-courses result or an error message.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface CourseEnrolled2View extends BaseView {
    void onEnrolledLoaded(String message);
    void onRequestError(String message);
}
