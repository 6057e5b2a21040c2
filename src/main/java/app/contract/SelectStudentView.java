package app.contract;

import app.mvp.view.BaseView;

/**
 * Adds onQaQuestionsResponse to the common data, result and message callbacks.
 */
public interface SelectStudentView extends BaseView {
    void showData(String rep);

    void showResult(String str);

    void showMessage(String aa);

    void onQaQuestionsResponse(String qaQuestionsResponse);
}
