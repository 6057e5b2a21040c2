/*
 * Extends BaseView with six String callbacks: an upload result, a share link, a share image, a
 * credit result, a QR-code result and an error message.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface DetailView extends BaseView {
    void onUploadResult(String msg);
    void onShareLinkLoaded(String msg);
    void onError(String msg);
    void onShareImageLoaded(String msg);
    void onCreditLoaded(String msg);
    void onQrCodeLoaded(String msg);
}
