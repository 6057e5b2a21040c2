package app.contract;

import app.mvp.view.BaseView;

/**
 * Adds showCity to the usual message and result callbacks. All of them take Strings.
 */
public interface SharinView extends BaseView {
    public void showMessage(String response);
    void showResult(String responser);
    void showCity(String city);
}
