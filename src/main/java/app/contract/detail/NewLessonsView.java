package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * View of NewLessonsPresenter (NewLessonsFragment). Every callback takes the raw JSON reply.
 */
public interface NewLessonsView extends BaseView {
    void onLessonsLoaded(String s);
    void onRequestFailed(String error);
    void onLessonUpdated(String s);
    void onLevelsLoaded(String s);
    void onSubjectsLoaded(String subjectBean);
    void onBannerLoaded(String banner);
    void onAccountInfoLoaded(String response);
    void onNewLessonsLoaded(String s);
}
