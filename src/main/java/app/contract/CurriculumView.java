package app.contract;

import app.mvp.view.BaseView;

/**
 * Clashes by name with app.contract.detail.CurriculumView, whose methods differ. Check the import.
 */
public interface CurriculumView extends BaseView {
    void showMessage(String ttt);
    void onClassLessonsResponse(String classLessonsResponse);
    void onExportImgResponse(String exportImgResponse);
}
