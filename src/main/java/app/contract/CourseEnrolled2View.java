package app.contract;

import app.mvp.view.BaseView;

/**
 * Declares exactly CourseEnrolledView's methods, but the two types stay unrelated for assignment.
 */
public interface CourseEnrolled2View extends BaseView {
    void showMessage(String ttt);
    void onCardListResponse(String cardListResponse);
}
