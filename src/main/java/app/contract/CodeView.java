/*
 * Extends BaseView with three String callbacks: the result of sending a code, a successful login
 * result and a failure message.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface CodeView extends BaseView {
    void onSendCodeResult(String result);

    void onLoginSucceeded(String result);

    void onRequestFailed(String errorMessage);
}
