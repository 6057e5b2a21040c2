package app.contract;

import app.mvp.view.BaseView;

/**
 * onPadTimeZoneResponse is the only callback besides showMessage and reload().
 */
public interface SelectTimeZoneView extends BaseView {
    void showMessage(String rep);

    void onPadTimeZoneResponse(String padTimeZoneResponse);
}
