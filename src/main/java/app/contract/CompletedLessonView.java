package app.contract;

import app.mvp.view.BaseView;

/**
 * onExportImgResponse has the same signature as in CurriculumView, LessonPublicView and
 * NewLessonsView.
 */
public interface CompletedLessonView extends BaseView {
    void showMessage(String first);
    void showResult(String str);
    void showData(String rep);
    void onExportImgResponse(String exportImgResponse);
}
