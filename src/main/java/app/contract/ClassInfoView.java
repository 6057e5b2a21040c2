/*
 * Extends BaseView with three String callbacks: a message, an rtoken value and a reply-info
 * response.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface ClassInfoView extends BaseView {
    void showMessage(String response);
    void onRtoken(String rtoken);
    void onReplyInfoResponse(String replyInfoResponse);
}
