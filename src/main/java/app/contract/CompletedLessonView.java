package app.contract;

import app.mvp.view.BaseView;

/**
 * One callback per CompletedLessonPresenter request; every failure goes to onRequestError.
 */
public interface CompletedLessonView extends BaseView {
    void onCompletedPageLoaded(String data);
    void onCommentLoaded(String data);
    void onSubmitted(String data);
    void onRequestError(String msg);
}
