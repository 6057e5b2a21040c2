package app.contract;

import app.mvp.view.BaseView;

/**
 * Shares its simple name with app.contract.detail.CourseView. Import the intended package
 * explicitly.
 */
public interface CourseView extends BaseView {
    void showMessage(String ddo);

    void onSendDDResponse(String sendDDResponse);

    void onAuthToken(String authToken);

    void onRecordingResponse(String recordingResponse);
}
