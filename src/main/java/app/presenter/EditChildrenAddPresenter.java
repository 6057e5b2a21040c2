/*
 * Presenter for two separate child-entry actions on the forwarding service. addChild sends three
 * caller strings to submitFeedback and reports the raw reply through onSubmitted. deleteChild
 * sends one id to queryByKey and reports through onCreditLoaded. Neither method reads the other's
 * results, so they may run in any order or overlap, and each response and error is logged under
 * the class tag whether or not a view is attached.
 */
package app.presenter;

import android.util.Log;

import app.contract.EditChildrenAddView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for adding and removing a child entry. Both operations report failures through
 * onError.
 */
public class EditChildrenAddPresenter extends BasePresenter<EditChildrenAddView> implements Presenter<EditChildrenAddView> {
    public ForwardingApiService repository9;
    public String token;
    /**
     * Unlike the other presenters' tags, this one is not final, so it can be reassigned and later
     * log lines would use the new value.
     */
    public String tag = "EditChildrenAddPresenter";

    public EditChildrenAddPresenter(ForwardingApiService repository) {
        super(repository);
        // The token is read once at construction.
        this.token = PrefsHelper.getString2(MyApplication.getInstance(),"token");
        this.repository9 = repository;
    }

    /**
     * avatarUrl, nickname and birthDate are forwarded in that order; birthDate is passed as text
     * and is not parsed or validated here.
     */
    public void addChild(String avatarUrl, String nickname, String birthDate) {
        repository9.submitFeedback(avatarUrl, nickname, birthDate)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    // The Disposable is not kept, so the request is not cancelled when the view
                    // goes away.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // A null response ends the callback with no delivery and no log line.
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            // onSubmitted receives the raw response. Nothing here inspects it for
                            // a success flag.
                            view.onSubmitted(response);
                        }
                        Log.d(tag, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // Only the exception's toString text reaches the view.
                            view.onError(e.toString());
                        }
                        Log.d(tag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void deleteChild(String timeZoneId) {
        // timeZoneId goes through unchanged. A null or empty timeZoneId is not caught here.
        repository9.queryByKey(timeZoneId)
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
                            // The reply to the removal request is delivered to onCreditLoaded as
                            // raw text.
                            view.onCreditLoaded(response);
                        }
                        Log.d(tag, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(tag, e.toString());
                    }

                    // Completion is ignored.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
