package app.contract;

import app.mvp.view.BaseView;

/**
 * onComplete carries no payload. The other two callbacks each take one String.
 */
public interface ClassView extends BaseView {
    public void onComplete();
    public void showMessage(String responser);
    void onResponserList(String responserList);
}
