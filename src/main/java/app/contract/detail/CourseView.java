package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * Same methods as CourseInfoView. It is distinct from app.contract.CourseView despite the shared
 * name.
 */
public interface CourseView extends BaseView {
    void onCardListResponse(String cardListResponse);
    void onClassLessonsResponse(String classLessonsResponse);
    void onUnavailabilitiesResponse(String unavailabilitiesResponse);
}
