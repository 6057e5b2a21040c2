/*
 * Callbacks that hand an edit screen each request's raw string result, or an error message.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface ChildrenEditView extends BaseView {
    void onError(String message);
    void onCreditLoaded(String result);
    void onDeleted(String result);
    void onUpdated(String result);
}
