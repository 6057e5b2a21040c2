/*
 * Wraps two login-related service calls for a CodeView. Each public method starts one request,
 * passes it through SchedulerTransformers.applySchedulers(), and forwards the response string or
 * the error text to the view. loginWithCode only relays its result, while thirdPartyLogin parses
 * its first response and may start a second request from inside the first observer. Neither
 * observer keeps the Disposable it receives, so a request started here cannot be cancelled by this
 * class. The only shared state is the injected service and the view field from the base class.
 */
package app.presenter;

import android.util.Log;

import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.contract.CodeView;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class AccountLoginPresenter extends BasePresenter<CodeView> implements Presenter<CodeView> {
    /**
     * Holds the same service instance that was handed to super, so the methods below can call it
     * directly.
     */
    private ForwardingApiService service;

    private String token = PrefsHelper.getString2(MyApplication.getInstance(), "token");
    private final String logTag ="LoginPresenter";


    public AccountLoginPresenter(ForwardingApiService service) {
            super(service);
            this.service = service;
        }


    /**
     * codeLength is not range-checked here, so zero or negative values reach the service
     * unchanged.
     */
    public void loginWithCode(String mobile, String countryCode, int codeLength) {
        // The three arguments are sent by position. The result arrives in onNext as one raw string
        // and goes to onSendCodeResult without any parsing.
        service.queryStudyRecord(mobile,countryCode,codeLength)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        // Returning here also skips the log line, so a null response triggers no
                        // view callback and leaves no trace in logcat.
                        if (data == null){
                            return;
                        }
                        Log.d(logTag, data);
                        if (view != null) {
                            view.onSendCodeResult(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are passed as e.toString(), which gives the exception class name
                        // as well as its message, for example "java.net.SocketTimeoutException:
                        // timeout", rather than any text from the server.
                        if (view != null) {
                            view.onRequestFailed(e.toString());
                        }
                        Log.d(logTag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void thirdPartyLogin(String mobile, String countryCode,String verifyCode,String timeZoneId) {
        // The four strings go to searchOrder in this order. Only this first response is reported
        // to the view; the follow-up request below only logs.
        service.searchOrder(mobile,countryCode,verifyCode,timeZoneId)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        if (data == null){
                            return;
                        }
                        // The view is told of success before the response is parsed, so a
                        // malformed payload still triggers onLoginSucceeded.
                        if (view != null) {
                            view.onLoginSucceeded(data);
                        }
                        Log.d(logTag, data);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // Only a body whose code field equals 200 leads to the follow-up call,
                            // and any other code is ignored silently. If the code, data or
                            // is_register key is missing, getInt, getJSONObject or getBoolean
                            // throws a JSONException, the catch below handles it, and no follow-up
                            // request runs.
                            if (200 == jsonObject.getInt("code")) {
                                JSONObject data_jsonObject = jsonObject.getJSONObject("data");
                                boolean is_register = data_jsonObject.getBoolean("is_register");
                                // Check-point type: 4 for an already registered account, 5 otherwise
                                int type = 5;
                                if (is_register) {
                                    type = 4;
                                }
                                // Worked case: {"code":200,"data":{"is_register":true}} sends 4,
                                // and is_register false sends 5. This nested request is
                                // fire-and-forget, so its result and its errors are only logged
                                // and never reach the view.
                                service.queryLessonStatus(type)
                                        .compose(SchedulerTransformers.applySchedulers())
                                        .subscribe(new Observer<String>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onNext(String data) {
                                                Log.d(logTag, "addCheckPointsLog: " + data);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Log.d(logTag, "onError: " + e.getMessage());
                                            }

                                            @Override
                                            public void onComplete() {
                                            }
                                        });
                            }
                        } catch(Exception e) {
                            // The catch covers Exception, so a JSONException and any runtime
                            // exception raised while setting up the follow-up both stop here.
                            // Neither one reaches onRequestFailed.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onRequestFailed(e.toString());
                        }
                        Log.d(logTag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
