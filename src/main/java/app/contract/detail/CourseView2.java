/*
 * Extends BaseView with five String callbacks: a failure message and JSON for the lesson list, a
 * lesson check, a banner and credit.
 */
package app.contract.detail;

import app.mvp.view.BaseView;

public interface CourseView2 extends BaseView {
    void onRequestFailed(String msg);
    void onLessonListResult(String json);
    void onLessonCheckResult(String json);
    void onBannerResult(String json);
    void onCreditResult(String json);
}
