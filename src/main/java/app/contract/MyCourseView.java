package app.contract;

import app.mvp.view.BaseView;

/**
 * onCardListResponse here has the same signature as in several detail contracts.
 */
public interface MyCourseView extends BaseView {
    void showMessage(String ddo);

    void showResult(String pp);

    void onCardListResponse(String cardListResponse);
}
