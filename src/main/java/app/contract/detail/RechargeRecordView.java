package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * Subset of CreditRecordView's methods, declared independently rather than extended.
 */
public interface RechargeRecordView extends BaseView {
    void onCardListResponse(String cardListResponse);
    void onApplyForFreeCreditResponse(String applyForFreeCreditResponse);
}
