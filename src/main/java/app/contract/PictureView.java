/*
 * Extends BaseView with two String callbacks: a success result or an error message.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface PictureView extends BaseView {
    void onSuccess(String result);

    void onError(String message);
}
