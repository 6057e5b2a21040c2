package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * Card list and class lessons callbacks plus onExportImgResponse, each taking one String.
 */
public interface LessonPublicView extends BaseView {
    void onCardListResponse(String cardListResponse);
    void onClassLessonsResponse(String classLessonsResponse);
    void onExportImgResponse(String exportImgResponse);
}
