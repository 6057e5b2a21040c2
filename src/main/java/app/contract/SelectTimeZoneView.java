/*
 * Extends BaseView with two String callbacks: an error message or a success message.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface SelectTimeZoneView extends BaseView {
    void onError(String msg);

    void onSuccess(String msg);
}
