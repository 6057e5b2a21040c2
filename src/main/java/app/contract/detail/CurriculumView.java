/*
 * Extends BaseView with two String callbacks: a failure message or the loaded curriculum text.
 */
package app.contract.detail;

import app.mvp.view.BaseView;

public interface CurriculumView extends BaseView {
    void onRequestFailed(String errorMessage);
    void onCurriculumLoaded(String s);
}
