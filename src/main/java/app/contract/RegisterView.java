/*
 * Reports one outcome, either success or failure, each with a single string.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface RegisterView extends BaseView {
    void onSuccess(String s);

    void onFailure(String s);
}
