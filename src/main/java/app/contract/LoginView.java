/*
 * Extends BaseView with three String callbacks: a success message, an error message and a
 * delete-student result.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface LoginView extends BaseView {

    void onSuccess(String message);

    void onError(String message);

    void onDeleteStudentSuccess(String s);
}
