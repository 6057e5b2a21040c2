package app.contract;

import app.mvp.view.BaseView;

/**
 * Message, result and data callbacks, all taking a single String.
 */
public interface ResetPasswordView extends BaseView {
    void showMessage(String req);

    void showResult(String pp);

    void showData(String cd);
}
