package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * All four parameters share one name. Only the method invoked tells the payloads apart.
 */
public interface ProfileView extends BaseView {
    void showMessage(String authToken);
    void showResult(String authToken);
    void showData(String authToken);

    void onAuthToken(String authToken);
}
