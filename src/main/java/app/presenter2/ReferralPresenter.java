/*
 * Both methods follow the same steps: they fetch a string from ForwardingApiService, compose it
 * with SchedulerTransformers.applySchedulers, subscribe a new anonymous Observer, then forward
 * each non-null response to the view and log it under tag. loadReferrals calls
 * queryCourseCategories and loadReferralInfo calls queryHomeData. If both are called,
 * onInviteInfoLoaded fires twice, in the order the replies arrive, so the view must accept either
 * payload arriving last.
 */
package app.presenter2;

import android.util.Log;

import com.lorvitix.classoverparent.app.MyApplication;

import app.contract.detail.ReferralView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Two separate loads of the same referral data. Both responses go to onInviteInfoLoaded and both
 * errors to onError, so the error string alone does not say which request failed.
 */
public class ReferralPresenter extends BasePresenter<ReferralView> implements Presenter<ReferralView> {
    public ForwardingApiService apiService;
    public final String tag = "ReferralPresenter";
    /**
     * Read once at construction through PrefsHelper, because field initializers run before the
     * constructor body.
     */
    public String token= PrefsHelper.getString2(MyApplication.getInstance(),"token");

    public ReferralPresenter(ForwardingApiService apiService) {
        super(apiService);
        this.apiService = apiService;
    }

    public void loadReferrals(){
        Observable<String> observable = apiService.queryCourseCategories();
        observable.compose(SchedulerTransformers.<String>applySchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                // A null response is dropped before both the view call and the log.
                if (value == null) return;
                if (view != null) {
                    // This is the same callback loadReferralInfo uses, so the view cannot tell
                    // from the callback which request produced the value.
                    view.onInviteInfoLoaded(value);
                }
                Log.d(tag, value);
            }

            @Override
            public void onError(Throwable e) {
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

    public void loadReferralInfo(){
        Observable<String> observable = apiService.queryHomeData();
        observable.compose(SchedulerTransformers.<String>applySchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                if (value == null) return;
                // A later reply here replaces whatever the view did with the earlier
                // onInviteInfoLoaded call, if the view overwrites its state.
                if (view != null) {
                    view.onInviteInfoLoaded(value);
                }
                Log.d(tag, value);
            }

            @Override
            public void onError(Throwable e) {
                // When view is null the error is only written to the log.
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
