package app.contract;

import app.mvp.view.BaseView;

/**
 * View of ViewLessonPresenter, implemented by ViewLessonActivity.
 */
public interface ViewLessonView extends BaseView {
    void onLessonLoadFailed(String error);
    void onLessonLoaded(String lessonList);
}
