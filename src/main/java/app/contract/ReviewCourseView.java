package app.contract;

import app.mvp.view.BaseView;

/**
 * View of ReviewCoursePresenter, implemented by ReviewCourseActivity and ReviewLessonActivity.
 */
public interface ReviewCourseView extends BaseView {
    void onRequestFailed(String error);
    void onReviewCourseResult(String msg);
}
