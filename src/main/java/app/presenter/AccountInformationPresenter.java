package app.presenter;

import android.util.Log;

import app.contract.ListView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.SchedulerTransformers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the account screens. Each method sends one request and passes the raw string
 * result to a view callback, with every failure going to onError.
 */
public class AccountInformationPresenter extends BasePresenter<ListView> implements Presenter<ListView> {
    public ForwardingApiService service;

    public final String TAG = "AccountInformationPresenter";

    /**
     * The service is passed to the base class and also kept in this field, and the calls below go
     * through this field.
     */
    public AccountInformationPresenter(ForwardingApiService service) {
        super(service);
        this.service = service;
    }

    //账号修改
    public void updateAccount(String name, String wechatId, String inviteCode, String email) {
        // The service takes email second and the wechat id and invite code after it, which is not
        // this method's parameter order. Keep this mapping if either signature changes.
        service.saveSchedule(name, email, wechatId, inviteCode)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // A null response is dropped here, so neither the view nor the log
                        // receives it.
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onAccountSubmitted(response);
                        }
                        Log.d(TAG, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error reaches the view as e.toString(), which is the class name plus
                        // the message, e.g. "java.net.SocketTimeoutException: timeout".
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(TAG, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //账号查看
    public void loadAccount(String inviteCode, String email) {
        // The email goes first and the invite code second, which is the reverse of this method's
        // parameters.
        service.changePassword(email, inviteCode)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onAccountSubmitted(response);
                        }
                        Log.d(TAG, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(TAG, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //加载账号信息
    public void loadAccountInfo(String inviteCode) {
        service.queryDetailById(inviteCode)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            // Unlike the two calls above, the account details go to
                            // onInviteCodeVerified rather than onAccountSubmitted.
                            view.onInviteCodeVerified(response);
                        }
                        Log.d(TAG, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(TAG, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
