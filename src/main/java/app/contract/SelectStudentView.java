/*
 * Extends BaseView with four String callbacks: a failure message, a remove result, the loaded
 * students and account info.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface SelectStudentView extends BaseView {
    void onFailure(String message);

    void onRemoveResult(String message);

    void onStudentsLoaded(String message);

    void onAccountInfoLoaded(String message);
}
