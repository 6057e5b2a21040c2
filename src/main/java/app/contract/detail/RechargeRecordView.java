package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * Callbacks of RechargeRecordPresenter: a page of recharge records, or the failure text.
 */
public interface RechargeRecordView extends BaseView {
    void onRecordsLoaded(String msg);
    void onError(String msg);
}
