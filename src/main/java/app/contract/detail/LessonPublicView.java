package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * View of LessonPublicPresenter, implemented by LessonPublicFragment.
 */
public interface LessonPublicView extends BaseView {
    void onLoadError(String errorMsg);
    void onLessonsLoaded(String jsonStr);
    void onLessonsPageLoaded(String jsonStr);
}
