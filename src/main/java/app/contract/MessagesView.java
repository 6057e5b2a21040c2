package app.contract;

import app.mvp.view.BaseView;

/**
 * StatisticsView's method set plus two lesson callbacks, redeclared rather than inherited.
 */
public interface MessagesView extends BaseView {
    void showMessage(String ddo);

    void onSendDDResponse(String sendDDResponse);

    void onAuthToken(String authToken);

    void showData(String co);

    void onUpComingLessonResponse(String upComingLessonResponse);

    void onLessonProgressResponse(String lessonProgressResponse);
}
