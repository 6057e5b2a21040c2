/*
 * Extends BaseView with three String callbacks: a banner detail result, a signed-state JSON text
 * and a message for a toast.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface BannerView extends BaseView {
    void showBannerDetail(String result);
    void showSignedState(String json);
    void showToast(String msg);
}
