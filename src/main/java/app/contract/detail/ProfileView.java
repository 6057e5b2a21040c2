/*
 * Extends BaseView with four String callbacks: a message, a logout result, an error and the loaded
 * user info.
 */
package app.contract.detail;

import app.mvp.view.BaseView;

public interface ProfileView extends BaseView {
    void showMessage(String msg);
    void onLogoutResult(String result);
    void onError(String msg);
    void onUserInfoLoaded(String result);
}
