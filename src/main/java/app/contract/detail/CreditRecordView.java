package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * RechargeRecordView's two callbacks plus onPasswordResponse. No inheritance links the two types.
 */
public interface CreditRecordView extends BaseView {
    void onCardListResponse(String cardListResponse);
    void onApplyForFreeCreditResponse(String applyForFreeCreditResponse);

    void onPasswordResponse(String passwordResponse);
}
