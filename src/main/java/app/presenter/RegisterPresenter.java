/*
 * Sends one request for a RegisterView: resetPassword passes the email to the service's deleteItem
 * call and forwards the outcome. The request is subscribed once through the shared scheduler
 * transformer. A non-null response goes unparsed to onSuccess, a failure goes to onFailure as
 * e.toString(), and a null response is dropped with no callback at all.
 */
package app.presenter;

import android.util.Log;

import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.contract.RegisterView;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RegisterPresenter extends BasePresenter<RegisterView> implements Presenter<RegisterView> {
    private ForwardingApiService service;

    private String token = PrefsHelper.getString2(MyApplication.getInstance(), "token");
    private final String logTag ="LoginPresenter";


    public RegisterPresenter(ForwardingApiService service) {
            super(service);
            this.service = service;
        }


    /**
     * The value sent is the email argument, not the token read from preferences.
     */
    public void resetPassword(String email) {
        // Any non-null reply, including a refusal from the server, arrives in onSuccess as a
        // string. Only errors raised by the Observable reach onFailure.
        service.deleteItem(email)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    // The Disposable is not stored, so this class cannot cancel the request. The
                    // null checks on view are what keep callbacks from running when no view is
                    // set.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        if (data == null){
                            return;
                        }
                        if (view != null) {
                            view.onSuccess(data);
                        }
                        Log.d(logTag, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onFailure(e.toString());
                        }
                        Log.d(logTag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
