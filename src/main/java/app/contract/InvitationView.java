/*
 * Extends BaseView with three one-String callbacks, showMessage, showResult and showData, whose
 * meaning is set by the implementer.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface InvitationView extends BaseView {

    void showMessage(String res);

    void showResult(String qq);

    void showData(String pp);
}
