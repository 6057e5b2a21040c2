package app.contract;

import app.mvp.view.BaseView;

/**
 * Declares only showMessage and showResult, each receiving one String.
 */
public interface LoginView extends BaseView {

    void showMessage(String message);

    void showResult(String we);
}
