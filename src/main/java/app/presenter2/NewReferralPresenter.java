/*
 * Loads the referral screen's data: three methods each issue one apiService request, with no
 * arguments or with a key, and pass its string reply to a separate NewReferralView callback. Each
 * method composes its request with the SchedulerTransformers transformer and subscribes an
 * anonymous Observer that ignores null replies, calls the view only if one is attached, and logs
 * under tag. The error callback in this view is named onFailure, unlike the onRequestFailed used
 * by the course and lesson presenters. The methods share only view, apiService and tag, so they
 * may run in any order or overlap.
 */
package app.presenter2;

import android.util.Log;

import app.contract.detail.NewReferralView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.SchedulerTransformers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for NewReferralView. Each call sends one request through apiService and passes the
 * string result to one view callback, or the error text to onFailure.
 */
public class NewReferralPresenter extends BasePresenter<NewReferralView> implements Presenter<NewReferralView> {

    /**
     * Tag for all log lines this presenter writes.
     */
    public final String tag = "NewReferralPresenter";
    /**
     * Read by each of the three load methods at call time; it is also passed to the superclass.
     */
    public ForwardingApiService apiService;

    public NewReferralPresenter(ForwardingApiService apiService) {
        super(apiService);
        this.apiService = apiService;
    }

    public void loadReferralInfo() {
        // queryHomeData takes no arguments; its response is what onReferralInfoLoaded receives.
        Observable<String> observable = apiService.queryHomeData();
        observable.compose(SchedulerTransformers.<String>applySchedulers())
                .subscribe(new Observer<String>() {
                    // The Disposable is not kept, so a started request cannot be cancelled from
                    // here.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String it) {
                        // A null reply ends onNext before the view or the log is touched.
                        if (it == null)
                            return;
                        // If no view is attached when the reply comes in, the reply is only
                        // logged.
                        if (view != null) {
                            view.onReferralInfoLoaded(it);
                        }
                        Log.d(tag, it);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            // Example: a SocketTimeoutException with message "timeout" reaches the
                            // view as "java.net.SocketTimeoutException: timeout"; a null message
                            // leaves just the class name.
                            view.onFailure(t.toString());
                        }
                        Log.d(tag, t.toString());
                    }

                    // Nothing runs on completion, so a request that finishes with no reply
                    // produces no callback at all.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadReferralList() {
        // The response of queryRechargeOptions is passed to onReferralDetailsLoaded.
        Observable<String> observable = apiService.queryRechargeOptions();
        observable.compose(SchedulerTransformers.<String>applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String it) {
                        if (it == null)
                            return;
                        if (view != null) {
                            view.onReferralDetailsLoaded(it);
                        }
                        Log.d(tag, it);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.onFailure(t.toString());
                        }
                        Log.d(tag, t.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * timeZoneId is passed to queryByKey with no null or empty check, and the reply goes to
     * onCreditLoaded.
     */
    public void loadReferralByKey(String timeZoneId) {
        Observable<String> observable = apiService.queryByKey(timeZoneId);
        observable.compose(SchedulerTransformers.<String>applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String it) {
                        if (it == null)
                            return;
                        if (view != null) {
                            view.onCreditLoaded(it);
                        }
                        Log.d(tag, it);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.onFailure(t.toString());
                        }
                        Log.d(tag, t.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
