package app.contract.detail;

import app.mvp.view.BaseView;

public interface CourseView2 extends BaseView {
    void onCardListResponse(String cardListResponse);
    void onClassLessonsResponse(String classLessonsResponse);
    void onReview(String review);
    void onUnavailabilitiesResponse(String unavailabilitiesResponse);
    /**
     * Separate from onClassLessonsResponse despite the same parameter name. Both must be
     * implemented.
     */
    void showLessons(String classLessonsResponse);
}
