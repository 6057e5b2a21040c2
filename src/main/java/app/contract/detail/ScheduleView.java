package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * Eight String callbacks, one per SchedulePresenter request plus onLoadFailed for any failure.
 */
public interface ScheduleView extends BaseView {
    void onUserInfoLoaded(String data);
    void onCommentLoaded(String data);
    void onPendingCleared(String data);
    void onRatingSubmitted(String data);
    void onLeaveResult(String data);
    void onDatesLoaded(String data);
    void onCourseListLoaded(String data);
    void onLoadFailed(String data);
}
