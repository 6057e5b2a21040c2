package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * Eight response callbacks, each taking one String. An implementer must define all eight plus
 * reload() from BaseView.
 */
public interface NewLessonsView extends BaseView {
    void onExportImgResponse(String exportImgResponse);
    void onCancelLessonResponse(String cancelLessonResponse);
    void onReportLessonResponse(String reportLessonResponse);
    void onUpdateClassResponse(String updateClassResponse);
    void onNotifyLessonResponse(String notifyLessonResponse);
    void onHomeworkResponse(String homeworkResponse);
    void onRateCourseResponse(String rateCourseResponse);
    void onCustomerLessonInfosResponse(String customerLessonInfosResponse);
}
