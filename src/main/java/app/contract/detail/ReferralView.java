/*
 * Extends BaseView with three String callbacks: an error, an empty-state message and invite info.
 */
package app.contract.detail;

import app.mvp.view.BaseView;

public interface ReferralView extends BaseView {
    void onError(String msg);
    void onEmpty(String msg);
    void onInviteInfoLoaded(String msg);
}
