/*
 * Extends BaseView with three String callbacks: an error message, a submit result and a credit
 * result.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface EditChildrenAddView extends BaseView {
    void onError(String message);
    void onSubmitted(String result);
    void onCreditLoaded(String result);
}
