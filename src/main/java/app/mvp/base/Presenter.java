/*
 * Lifecycle contract for presenters: attach binds a BaseView, and detach releases it.
 */
package app.mvp.base;

import app.mvp.view.BaseView;

public interface Presenter<T extends BaseView> {

    void detach();

    void attach(T view);

}
