/*
 * Extends BaseView with three String callbacks: an error, loaded info and banner data.
 */
package app.contract.detail;

import app.mvp.view.BaseView;

public interface NullView extends BaseView {
    void onError(String msg);
    void onInfoLoaded(String data);
    void onBannerLoaded(String data);
}
