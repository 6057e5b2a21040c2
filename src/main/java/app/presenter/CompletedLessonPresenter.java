/*
 * Presenter that turns three view actions into one-shot requests on the forwarding API service and
 * hands each raw String response to a matching view callback. Each method builds an Rx chain,
 * applies the shared scheduler transformer and subscribes an anonymous Observer. Results leave the
 * chain only through that Observer's onNext and onError. The view field comes from the base class
 * and is null-checked on every callback, so a response that arrives after the view is gone is
 * still logged but not delivered. No state passes between the three methods, so they can be called
 * in any order.
 */
package app.presenter;

import android.annotation.SuppressLint;
import android.util.Log;

import app.contract.CompletedLessonView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Three independent requests share onRequestError, so a failure from any of them looks the same
 * to the view.
 */
public class CompletedLessonPresenter extends BasePresenter<CompletedLessonView> implements Presenter<CompletedLessonView> {
    /**
     * Same service object that was handed to the base constructor; the methods here reach it
     * through this field.
     */
    public ForwardingApiService repository4;
    /**
     * Read once from preferences under the key "token" when the presenter is built, so a token
     * stored later is not seen by this instance.
     */
    public String token;
    /**
     * At 24 characters this tag is one over the 23-character limit checked by the LongLogTag lint
     * rule.
     */
    public final String tag = "CompletedLessonPresenter";

    public CompletedLessonPresenter(ForwardingApiService repository) {
        super(repository);
        // Runs after super(repository), so the base class is set up before the preference lookup;
        // the lookup happens once per presenter.
        this.token = PrefsHelper.getString2(MyApplication.getInstance(),"token");
        this.repository4 = repository;
    }

    // the third argument is not sent to the service
    public void loadCompletedPage(int pageSize, int page, String studentSn, String timeZoneOffset) {
        // pageSize and page go to the service unchanged. There is no range check here, so zero or
        // negative values reach it as given.
        repository4.queryLessonPage(pageSize, page, timeZoneOffset)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    // The Disposable is not kept, so nothing in this presenter cancels the
                    // request; it runs until the service signals a result or an error.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Suppresses the lint warning for the 24-character tag used by the Log.d call
                    // below.
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onNext(String response) {
                        // A null response ends the callback early: the view is not told and
                        // nothing is logged.
                        if (response == null) {
                            return;
                        }
                        // view is checked on each delivery because the view may be detached while
                        // the request is still in flight.
                        if (view != null) {
                            view.onCompletedPageLoaded(response);
                        }
                        // Logging comes after delivery and happens whether or not a view was
                        // attached, so the full response text reaches the log every time.
                        Log.d(tag, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view receives only e.toString(), which is the exception's class name
                        // plus its message when it has one, not the Throwable itself.
                        if (view != null) {
                            view.onRequestError(e.toString());
                        }
                        Log.d(tag, e.toString());
                    }

                    // Completion is ignored; once onNext has delivered, the view gets no separate
                    // signal that the request finished.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * commentId is passed through as is. A null or empty commentId is not checked here and
     * reaches the service unchanged.
     */
    public void loadLessonDetail(String commentId) {
        // The result goes to onCommentLoaded, and failures take the same onRequestError path as
        // the page query.
        repository4.queryInviteCode(commentId)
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
                            view.onCommentLoaded(response);
                        }
                        Log.d(tag, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onRequestError(e.toString());
                        }
                        Log.d(tag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * All five strings are forwarded, and the reply is delivered to onSubmitted without any
     * parsing.
     */
    public void submitLesson(String lessonSn, String studentSn, String comment, String rating, String classRating) {
        // Arguments are forwarded in the declared order, all as strings. rating is not parsed
        // or range-checked here.
        repository4.saveProfile(lessonSn, studentSn, comment, rating, classRating)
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
                            view.onSubmitted(response);
                        }
                        Log.d(tag, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onRequestError(e.toString());
                        }
                        Log.d(tag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
