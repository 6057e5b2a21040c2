package app.contract;

import app.mvp.view.BaseView;

/**
 * onSaveSuccess carries no payload. The other two callbacks each take one String.
 */
public interface ClassView extends BaseView {
    void onTimeZonesLoaded(String response);
    void onSaveSuccess();
    void onError(String error);
}
