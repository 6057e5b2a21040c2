package app.contract.detail;

import app.mvp.view.BaseView;

/**
 * Callbacks of CreditRecordPresenter: a page of credit records, the credit types, and failures.
 */
public interface CreditRecordView extends BaseView {
    void onCreditRecordsLoaded(String s);
    void onTypesLoaded(String s);

    void onRequestFailed(String errorMessage);
}
