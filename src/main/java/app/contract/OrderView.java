/*
 * Extends BaseView with four one-String callbacks: showMessage, onCustomer, showResult and
 * showData.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface OrderView extends BaseView {

    void showMessage(String res);

    void onCustomer(String customer);

    void showResult(String qq);

    void showData(String pp);
}
