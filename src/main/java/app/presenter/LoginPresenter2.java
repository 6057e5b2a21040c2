/*
 * Sends a login request through createOrder and, when it yields a non-null response, hands that
 * response to the view's onSuccess and then starts a follow-up queryLessonStatus request whose
 * outcome is only logged. Both requests pass through SchedulerTransformers.applySchedulers before
 * subscribing, and neither keeps the Disposable it receives, so this class holds no handle to
 * cancel them. Errors from the first request reach view.onError, while errors from the follow-up
 * never reach the view.
 */
package app.presenter;

import android.util.Log;

import app.contract.LoginView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;
import com.lorvitix.classoverparent.app.MyApplication;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginPresenter2 extends BasePresenter<LoginView> implements Presenter<LoginView> {
    
    public ForwardingApiService apiService;
    public final String TAG = "LoginPresenter";
    /**
     * Its value is captured when the object is built, after the super constructor returns, so
     * later writes to the stored preference named token do not change this field.
     */
    public String token= PrefsHelper.getString2(MyApplication.getInstance(),"token");
    
    public LoginPresenter2(ForwardingApiService apiService) {
        super(apiService);
        this.apiService = apiService;
    }
    
    /**
     * The four arguments go to createOrder in the order they arrive, with no checks here.
     */
    public void login(String phoneNumber, String countryCode, String password, String timeZoneId) {
        apiService.createOrder(phoneNumber, countryCode, password, timeZoneId)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    
                    @Override
                    public void onNext(String response) {
                        // A null response stops here, so neither onSuccess, the log line nor the
                        // follow-up request happens.
                        if (response == null) {
                            return;
                        }
                        

                        if (view != null) {
                            view.onSuccess(response);
                        }
                        Log.d(TAG, response);

                        // Started only after a non-null first response has been delivered, once
                        // for each such response; its result and its error are written to the log
                        // and never passed to the view.
                        apiService.queryLessonStatus(5)
                                .compose(SchedulerTransformers.applySchedulers())
                                .subscribe(new Observer<String>() {
                                    @Override
                                    public void onSubscribe(Disposable disposable) {
                                    }
                                    
                                    @Override
                                    public void onNext(String response) {
                                        Log.d(TAG, "addCheckPointsLog: "+response);
                                    }
                                    
                                    @Override
                                    public void onError(Throwable t) {
                                        // getMessage can return null, in which case string
                                        // concatenation makes the logged line end in the text
                                        // null.
                                        Log.d(TAG, "onError: "+t.getMessage());
                                    }
                                    
                                    @Override
                                    public void onComplete() {
                                    }
                                });
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.onError(t.toString());
                        }
                        Log.d(TAG, t.toString());
                    }
                    
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
