/*
 * Root view interface; every contract view inherits reload().
 */
package app.mvp.view;

public interface BaseView {
    void reload();
}
