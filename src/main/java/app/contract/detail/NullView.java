package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * Three String callbacks. onReferalResponse matches the signature in ReferralView and
 * NewReferralView.
 */
public interface NullView extends BaseView {
    void onReferalResponse(String referalResponse);
    void onAddPaymentResponse(String addPaymentResponse);
    void onSetDfaultPaymentResponse(String setDfaultPaymentResponse);
}
