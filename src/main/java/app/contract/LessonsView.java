/*
 * Callbacks for a lesson screen: each result arrives as a raw body string, and a confirm also
 * carries a status and its prompt.
 */
package app.contract;

import app.mvp.view.BaseView;

/**
 * View of LessonsPresenter, implemented by NewLessonActivity.
 */
public interface LessonsView extends BaseView {
    void onConfirmResult(String body, String status, String statusPrompt);
    void onLessonLoaded(String body);
    void onLoadFailed(String body);
    void onAttendResult(String body);
}
