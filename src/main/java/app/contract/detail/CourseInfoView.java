package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * Method set equals detail.CourseView's, yet the two types are not assignable to each other.
 */
public interface CourseInfoView extends BaseView {
    void onCardListResponse(String cardListResponse);
    void onClassLessonsResponse(String classLessonsResponse);
    void onUnavailabilitiesResponse(String unavailabilitiesResponse);
}
