package app.contract;

import app.mvp.view.BaseView;

public interface PictureView extends BaseView {
    void onPicResponse(String picResponse);

    /**
     * The index arrives as a String, not a number, so implementers convert it themselves.
     */
    void showIndex(String index);
}
