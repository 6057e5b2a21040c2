/*
 * Two requests serve the password screen: resetPassword sends the three password strings through
 * submitOrder and reports to onResetPasswordResult, while sendVerificationCode calls queryByKey
 * and reports to onCreditBalanceResult. Both send failures as t.toString() to onRequestFailed, and
 * both log every non-null response and every error. The methods share only apiService and the
 * inherited view, and neither keeps a Disposable, so calls can overlap and each runs
 * independently.
 */
package app.presenter;

import android.util.Log;

import app.contract.ResetPasswordView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;
import com.lorvitix.classoverparent.app.MyApplication;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView> implements Presenter<ResetPasswordView> {
    
    public final String TAG = "ResetPasswordPresenter";
    public ForwardingApiService apiService;
    /**
     * Read once at construction from the stored preference named token.
     */
    public String token = PrefsHelper.getString2(MyApplication.getInstance(),"token");
    
    /**
     * The service is passed to BasePresenter and also stored in the apiService field that both
     * request methods call.
     */
    public ResetPasswordPresenter(ForwardingApiService apiService1) {
        super(apiService1);
        this.apiService = apiService1;
    }
    
    /**
     * The three password strings are forwarded as given; this method does not compare newPassword
     * with repeatNewPassword or check for empty values.
     */
    public void resetPassword(String oldPassword, String newPassword, String repeatNewPassword) {

        // The literal "PUT" goes first, followed by oldPassword, newPassword and repeatNewPassword in the
        // order this method receives them.
        apiService.submitOrder("PUT",oldPassword, newPassword, repeatNewPassword)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    
                    @Override
                    public void onNext(String response) {
                        // A null response is dropped without a callback or log entry.
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onResetPasswordResult(response);
                        }
                        // The response string is written to the debug log even when no view is
                        // attached.
                        Log.d(TAG, response);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.onRequestFailed(t.toString());
                        }
                        Log.d(TAG, t.toString());
                    }
                    
                    @Override
                    public void onComplete() {
                    }
                });
    }
    
    /**
     * The time zone id is the only argument sent, and its format is not checked here.
     */
    public void sendVerificationCode(String timeZoneId) {
        apiService.queryByKey(timeZoneId)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    
                    @Override
                    public void onNext(String response) {
                        if (response == null) {
                            return;
                        }
                        // The view learns the result through onCreditBalanceResult, the same
                        // callback name MyCoursePresenter uses for its queryByKey response.
                        if (view != null) {
                            view.onCreditBalanceResult(response);
                        }
                        Log.d(TAG, response);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            // Both methods report failures through onRequestFailed, so the view
                            // cannot tell from the callback alone which request failed.
                            view.onRequestFailed(t.toString());
                        }
                        Log.d(TAG, t.toString());
                    }
                    
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
