package app.contract;

import app.mvp.view.BaseView;

public interface SettingPasswordView extends BaseView {
    void showMessage(String rep);
    void showResult(String qq);
    /**
     * The count arrives as a String, so any numeric use needs a conversion by the implementer.
     */
    void showCount(String count);
}
