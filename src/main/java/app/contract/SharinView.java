/*
 * Extends BaseView with three String callbacks: the loaded sharin data, a credit result and an
 * error.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface SharinView extends BaseView {
    void onSharinLoaded(String str);
    void onCreditLoaded(String str);
    void onError(String str);
}
