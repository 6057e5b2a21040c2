/*
 * Extends BaseView with four String callbacks: showMessage, onSendDDResponse, onAuthToken and
 * showData; only showValues elsewhere takes more than one argument.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface StatisticsView extends BaseView {
    void showMessage(String ddo);

    void onSendDDResponse(String sendDDResponse);

    void onAuthToken(String authToken);

    void showData(String co);
}
