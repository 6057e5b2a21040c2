/*
 * Wraps one paged request: loadRechargeRecords builds the queryRechargeRecords observable,
 * composes it with SchedulerTransformers.applySchedulers, and subscribes a fresh Observer that
 * forwards each non-null response to the view and logs it under tag. Calling it with page 2 after
 * page 1 starts a second, independent request, and both results arrive through the same
 * onRecordsLoaded callback in the order the replies come back.
 */
package app.presenter2;

import android.util.Log;

import com.lorvitix.classoverparent.app.MyApplication;

import app.contract.detail.RechargeRecordView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Loads recharge records. The raw string response goes to onRecordsLoaded and any failure goes
 * to onError.
 */
public class RechargeRecordPresenter extends BasePresenter<RechargeRecordView> implements Presenter<RechargeRecordView> {
    public ForwardingApiService apiService;
    public final String tag = "RechargeRecordPresenter";
    /**
     * Read once through PrefsHelper when the presenter is constructed, since field initializers
     * run before the constructor body.
     */
    public String token= PrefsHelper.getString2(MyApplication.getInstance(),"token");

    public RechargeRecordPresenter(ForwardingApiService apiService) {
        super(apiService);
        this.apiService = apiService;
    }


    /**
     * The arguments go to the API unchanged, with no null or range check. timeZoneOffset is a
     * String, while page is an int.
     */
    public void loadRechargeRecords(int pageSize,int page,String timeZoneOffset){
        Observable<String> observable = apiService.queryRechargeRecords(pageSize,page,timeZoneOffset);
        observable.compose(SchedulerTransformers.<String>applySchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                if (value == null) return;
                // With no attached view the response is only logged, so nothing is shown for it.
                if (view != null) {
                    view.onRecordsLoaded(value);
                }
                Log.d(tag, value);
            }

            @Override
            public void onError(Throwable e) {
                // The failure reaches the view as a string made by Throwable.toString, which gives
                // the exception class name and its message.
                if (view != null){
                    view.onError(e.toString());
                }
                Log.d(tag, e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
