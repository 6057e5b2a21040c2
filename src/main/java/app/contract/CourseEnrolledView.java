package app.contract;

import app.mvp.view.BaseView;

/**
 * A class can implement this and CourseEnrolled2View together, since their signatures coincide.
 */
public interface CourseEnrolledView extends BaseView {
    void showMessage(String ttt);
    void onCardListResponse(String cardListResponse);
}
