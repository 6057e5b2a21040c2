package app.contract;

import app.mvp.view.BaseView;

/**
 * Three String callbacks. showResult and showMessage recur with these signatures across many
 * contracts.
 */
public interface EditChildrenAddView extends BaseView {
    void showMessage(String rep);
    void showResult(String ss);
    void onRepFirst(String repFirst);
}
