/*
 * Extends BaseView with three String callbacks: a failure text, a password-reset result and a
 * credit-balance result.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface ResetPasswordView extends BaseView {
    void onRequestFailed(String error);

    void onResetPasswordResult(String msg);

    void onCreditBalanceResult(String msg);
}
