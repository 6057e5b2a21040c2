package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * onCardListResponse plus two referral callbacks that share names with NewReferralView.
 */
public interface ReferralView extends BaseView {
    void onCardListResponse(String cardListResponse);
    void onReferFriendsResponse(String referFriendsResponse);
    void onReferalResponse(String referalResponse);
}
