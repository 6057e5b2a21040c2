/*
 * Extends BaseView with four callbacks: three take one String, and showValues takes three Strings
 * (s, t, w) in that order.
 */
package app.contract;

import app.mvp.view.BaseView;

public interface TimetableView extends BaseView {

    void showMessage(String rep);

    void showValues(String s, String t, String w);

    void showResult(String rrr);

    void showData(String rrrr);
}
