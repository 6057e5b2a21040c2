/*
 * Extends BaseView with two callbacks, each given one String: an error message or a submit result.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface AddChilderView extends BaseView {
    public void onError(String msg);
    void onSubmitted(String data);
}
