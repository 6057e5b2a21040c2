package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * onTrialResponse matches ScheduleView's signature, so one class can serve both.
 */
public interface ExploreView extends BaseView {
    void onCategoriesResponse(String categoriesResponse);
    void onCourseResponse(String courseResponse);
    void onTrialResponse(String trialResponse);
}
