package app.contract;

import app.mvp.view.BaseView;

/**
 * Declares onPhonebaseResponse with the same signature as AddStudentView's.
 */
public interface AddChilderView extends BaseView {
    public void showMessage(String response);
    void onPhonebaseResponse(String phonebaseResponse);
}
