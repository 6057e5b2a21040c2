/*
 * Extends BaseView with three String callbacks: an error, a password-change result and a credit
 * result.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface SettingPasswordView extends BaseView {
    void onError(String msg);
    void onChangeResult(String msg);
    void onCreditLoaded(String msg);
}
