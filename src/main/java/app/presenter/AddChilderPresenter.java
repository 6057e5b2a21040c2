/*
 * Sends one add-child request built from three strings and hands the raw string reply to the
 * view's onSubmitted, or the failure text to onError. The constructor reads the stored token once
 * from preferences. Each call to addChilder starts a separate request, and its callbacks check the
 * view for null before using it.
 */
package app.presenter;

import android.util.Log;

import app.contract.AddChilderView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

//添加小孩
public class AddChilderPresenter extends BasePresenter<AddChilderView> implements Presenter<AddChilderView> {

    public ForwardingApiService service;

    public final String TAG = "AddChilderPresenter";
    /**
     * Read once in the constructor under the key "token", so a later change to the stored value is
     * not seen here.
     */
    public String token;

    public AddChilderPresenter(ForwardingApiService service) {
        super(service);
        this.token = PrefsHelper.getString2(MyApplication.getInstance(), "token");
        this.service = service;
    }

    //添加小孩
    public void addChilder(String avatarUrl,String nickname,String birthDate) {
        // Avatar URL, nickname and birth date go as strings in this order without validation, so
        // an empty nickname is sent as it is.
        service.submitFeedback(avatarUrl,nickname,birthDate)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {

                    // The Disposable is dropped, so this presenter keeps no handle it could use to
                    // cancel the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // A null reply is dropped without reaching the view or the log.
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onSubmitted(response);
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
