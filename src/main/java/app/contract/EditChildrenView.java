/*
 * Callbacks delivering the loaded children, the credit or an error, each as a raw string.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface EditChildrenView extends BaseView {
    void onChildrenLoaded(String children);
    void onCreditLoaded(String credit);
    void onError(String error);
}
