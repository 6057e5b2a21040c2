package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * showReferFriends and onReferFriendsResponse are distinct methods, and each must be implemented.
 */
public interface NewReferralView extends BaseView {
    void onReferFriendsResponse(String referFriendsResponse);
    void showReferFriends(String referFriendsResponse);
    void onReferalResponse(String referalResponse);
    void onKillMyReferralResponse(String killMyReferralResponse);
}
