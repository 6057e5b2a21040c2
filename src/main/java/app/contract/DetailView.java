package app.contract;

import app.mvp.view.BaseView;

/**
 * Six String callbacks, one per response kind. Implementers must provide all six plus reload().
 */
public interface DetailView extends BaseView {
    void onGoResponse(String goResponse);
    void showResult(String result);
    void onCardListResponse(String cardListResponse);
    void onSendNoticeResponse(String sendNoticeResponse);
    void onCancelResponse(String cancelResponse);
    void onMyLiveResponse(String myLiveResponse);
}
