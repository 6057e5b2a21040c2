package app.contract;

import app.mvp.view.BaseView;

/**
 * onRepFirst also appears in EditChildrenAddView with the same signature.
 */
public interface AddStudentView extends BaseView {
    void showMessage(String str);
    void onRepFirst(String repFirst);
    void onPhonebaseResponse(String phonebaseResponse);
}
