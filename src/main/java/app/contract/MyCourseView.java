/*
 * Extends BaseView with three String callbacks: a course list, a credit balance and a failure
 * message.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface MyCourseView extends BaseView {
    void onCourseListResult(String msg);

    void onCreditBalanceResult(String msg);

    void onRequestFailed(String msg);
}
