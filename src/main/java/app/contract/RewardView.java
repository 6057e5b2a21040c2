/*
 * Extends BaseView with two String callbacks: a message and a result.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface RewardView extends BaseView {
    void showMessage(String message);

    void showResult(String result);
}
