package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * Eight String callbacks. Three of them concern unavailabilities, and the screen must implement
 * each one separately.
 */
public interface ScheduleView extends BaseView {
    void onClassLessonsResponse(String classLessonsResponse);
    void showLessons(String classLessonsResponse);
    void onUnavailabilitiesResponse(String unavailabilitiesResponse);

    void onUrlResponse(String urlResponse);

    void onClasswork(String classwork);
    void onTrialResponse(String trialResponse);
    void showUnavailabilities(String unavailabilitiesResponse);
    void updateUnavailabilities(String unavailabilitiesResponse);
}
