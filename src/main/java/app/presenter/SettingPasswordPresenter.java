/*
 * Drives the password screen with two requests, sendVerifyCode and changePassword. Each calls one
 * ForwardingApiService method, passes the Observable through
 * SchedulerTransformers.applySchedulers() and subscribes an anonymous Observer. That Observer
 * gives a non-null emission to onCreditLoaded or onChangeResult and gives an error to view.onError
 * as text. The two methods share only the api field, the tag and the inherited view. They can be
 * called in any order, and each call subscribes again.
 */
package app.presenter;

import android.util.Log;

import com.lorvitix.classoverparent.app.MyApplication;

import app.contract.SettingPasswordView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the password screen. Each request hands a non-null response string to the view and
 * logs it under tag. Failures go to onError.
 */
public class SettingPasswordPresenter extends BasePresenter<SettingPasswordView> implements Presenter<SettingPasswordView> {
    /**
     * Log tag for the debug lines from both requests.
     */
    public final String tag="SettingPasswordPresenter";
    public ForwardingApiService api;
    public String token = PrefsHelper.getString2(MyApplication.getInstance(),"token");

    public SettingPasswordPresenter(ForwardingApiService api1) {
        super(api1);
        // The service is given to super and also kept in this field, which the request methods
        // use.
        this.api = api1;
    }


    /**
     * The time zone id is passed on as is, with no format or empty check here.
     */
    public void sendVerifyCode(String timeZoneId){
        // The view learns the outcome only through onCreditLoaded or onError, because onComplete
        // does nothing.
        api.queryByKey(timeZoneId)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {

                    // The Disposable is not kept, so this presenter holds no handle on the
                    // request.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String message) {
                        //请求获取验证码返回信息
                        if (message == null) {
                            return;
                        }
                        if (view != null) {
                            view.onCreditLoaded(message);
                        }
                        Log.d(tag, message);
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // Throwable.toString gives the class name, then ": " and the message
                            // if there is one. For example, an IOException with message "timeout"
                            // reaches the view as "java.io.IOException: timeout".
                            view.onError(e.toString());
                        }
                        Log.d(tag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Both values go in one request, and the response goes to onChangeResult.
     */
    public void changePassword(String password,String repeatPassword){
        // No equality or empty check is made here, so a password pair that does not match reaches
        // loginByPassword as given.
        api.loginByPassword(password,repeatPassword)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String message) {
                        //修改密码返回信息
                        if (message == null) {
                            return;
                        }
                        if (view != null) {
                            view.onChangeResult(message);
                        }
                        // The log call sits after the view check, so a non-null response is logged
                        // even when view is null.
                        Log.d(tag, message);
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(tag, e.toString());
                    }

                    // Under the Observable contract this runs at most once and never after
                    // onError, and it does nothing.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
