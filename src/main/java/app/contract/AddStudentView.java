/*
 * Extends BaseView with three callbacks, each given one String: a start result, an error message
 * or the loaded students.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface AddStudentView extends BaseView {
    void onStartSuccess(String data);
    void onError(String msg);
    void onStudentsLoaded(String data);
}
