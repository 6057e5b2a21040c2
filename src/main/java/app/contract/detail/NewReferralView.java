/*
 * Extends BaseView with four String callbacks: referral info, referral details, a credit result
 * and a failure message.
 */
package app.contract.detail;

import app.mvp.view.BaseView;

public interface NewReferralView extends BaseView {
    void onReferralInfoLoaded(String text);
    void onFailure(String message);
    void onCreditLoaded(String text);
    void onReferralDetailsLoaded(String text);
}
