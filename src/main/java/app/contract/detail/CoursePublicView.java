package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * Same two callbacks as detail.CurriculumView, so one class may satisfy both.
 */
public interface CoursePublicView extends BaseView {
    void onCardListResponse(String cardListResponse);
    void onClassLessonsResponse(String classLessonsResponse);
}
