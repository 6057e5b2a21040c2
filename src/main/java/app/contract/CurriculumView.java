/*
 * Extends BaseView with three String callbacks: an error, a description and a levels result.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface CurriculumView extends BaseView {
    void onError(String error);
    void onDescriptionLoaded(String description);
    void onLevelsLoaded(String course);
}
