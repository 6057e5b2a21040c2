package app.contract;

import app.mvp.view.BaseView;

/**
 * Same three callbacks as ResetPasswordView and InvitationView, declared separately.
 */
public interface CodeView extends BaseView {
    void showMessage(String message);

    void showResult(String result);

    void showData(String data);
}
