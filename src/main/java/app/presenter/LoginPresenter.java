/*
 * Connects a LoginView to two forwarding-service calls. sendCode looks up by the student sn and
 * reports to onDeleteStudentSuccess, and login posts four profile values and reports to onSuccess.
 * Each method subscribes once through the shared scheduler transformer, ignores a null response,
 * and sends any error to onError as e.toString(). No response is parsed here, so every decision
 * about the server's answer is left to the view.
 */
package app.presenter;

import android.util.Log;

import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.contract.LoginView;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginPresenter extends BasePresenter<LoginView> implements Presenter<LoginView> {
    /**
     * Holds the same service instance passed to super. Both requests in this class are made
     * through it.
     */
    private ForwardingApiService service;

    private String token = PrefsHelper.getString2(MyApplication.getInstance(), "token");
    private final String logTag ="LoginPresenter";


    public LoginPresenter(ForwardingApiService service) {
            super(service);
            this.service = service;
        }


    /**
     * The student sn is sent as the query code. onDeleteStudentSuccess receives the raw response string, not
     * a parsed status.
     */
    public void sendCode(String studentSn) {
        service.queryCourseByCode(studentSn)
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
                        if (view != null) {
                            view.onDeleteStudentSuccess(data);
                        }
                        Log.d(logTag, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError is the only failure path for both methods. The view receives the
                        // exception class name and message, not a message from the server.
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(logTag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The four values are passed by position in the order avatarUrl, nickname, birthDate,
     * studentSn. The order must match the create call.
     */
    public void login(String avatarUrl, String nickname, String birthDate, String studentSn) {
        // Nothing is validated here, so empty or null values reach createComment as given.
        service.createComment(avatarUrl,nickname,birthDate,studentSn)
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
                        // Any non-null response reaches onSuccess, including one the server
                        // reports as failed. The view must inspect the string.
                        if (view != null) {
                            view.onSuccess(data);
                        }
                        Log.d(logTag, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(logTag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
