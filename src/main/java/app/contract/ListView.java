/*
 * Extends BaseView with three String callbacks: an invite-code check result, an error and an
 * account submit result.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface ListView extends BaseView {

    void onInviteCodeVerified(String value);

    void onError(String value);

    void onAccountSubmitted(String value);
}
