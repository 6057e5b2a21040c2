package app.contract;

import app.mvp.view.BaseView;

/**
 * Screen callbacks, each taking one String, plus reload() from BaseView.
 */
public interface ListView extends BaseView {

    void showMessage(String message);

    void showData(String data);

    void showResult(String we);
}
