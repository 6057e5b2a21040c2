/*
 * Turns four course-screen actions into server requests and routes each string reply to its own
 * CourseView2 callback, while every failure goes to one shared error callback. Each method builds
 * its request from apiService, passes it through the SchedulerTransformers transformer, and
 * subscribes an anonymous Observer that drops null replies, forwards to the view if one is set,
 * and logs under tag. The methods share only the view, apiService, tag and token fields and keep
 * no per-request state, so they can be called in any order and more than once.
 */
package app.presenter2;

import android.util.Log;

import com.lorvitix.classoverparent.app.MyApplication;

import app.contract.detail.CourseView2;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for CourseView2. Each load method sends one request through apiService and hands the
 * string response to a matching callback on the view; on failure the error text goes to
 * onRequestFailed.
 */
public class CoursePresenter2 extends BasePresenter<CourseView2> implements Presenter<CourseView2> {

    public final String tag = "CoursePresenter";
    /**
     * Held here as well as passed to the superclass. All four load methods read this field when
     * they are called, so assigning another service redirects only requests made afterwards.
     */
    public ForwardingApiService apiService;
    /**
     * Read from PrefsHelper once, when the presenter is built. A token stored later is not seen by
     * this field until a new presenter is created.
     */
    public String token = PrefsHelper.getString2(MyApplication.getInstance(), "token");

    public CoursePresenter2(ForwardingApiService apiService) {
        super(apiService);
        this.apiService = apiService;
    }

    /**
     * Calls queryAgreement with the fixed argument 1; the view receives the result through
     * onBannerResult.
     */
    public void loadCourseList() {
        Observable<String> observable = apiService.queryAgreement(1);
        observable.compose(SchedulerTransformers.<String>applySchedulers())
                .subscribe(new Observer<String>() {
                    // The Disposable is ignored, so this class keeps no handle to cancel the
                    // request once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String it) {
                        // A null reply skips both the view call and the log line, so the view sees
                        // neither a result nor a failure.
                        if (it == null)
                            return;
                        // The view is checked when the reply arrives, not when the request starts;
                        // if it is null by then, the reply is only logged.
                        if (view != null) {
                            view.onBannerResult(it);
                        }
                        Log.d(tag, it);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error text (class name, plus the message if there is one) goes to
                        // the same onRequestFailed for every request in this class.
                        if (view != null) {
                            view.onRequestFailed(t.toString());
                        }
                        Log.d(tag, t.toString());
                    }

                    // Nothing happens on completion, so if the request completes without emitting,
                    // the view receives neither a result nor an error.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * pageSize and page go to queryInvitees unchanged and in that order; no range is checked here.
     */
    public void loadCoursePage(int pageSize, int page) {
        // Example: loadCoursePage(20, 1) calls queryInvitees(20, 1); swapping the arguments at a
        // call site still compiles.
        Observable<String> observable = apiService.queryInvitees(pageSize, page);
        observable.compose(SchedulerTransformers.<String>applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String it) {
                        if (it == null)
                            return;
                        if (view != null) {
                            // Page replies arrive through onLessonListResult, a different callback
                            // from the onBannerResult that loadCourseList uses, so the view can
                            // tell the two apart.
                            view.onLessonListResult(it);
                        }
                        Log.d(tag, it);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.onRequestFailed(t.toString());
                        }
                        Log.d(tag, t.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * subjectId goes to queryLessonById unchanged and the reply goes to onLessonCheckResult; the
     * id is not checked here.
     */
    public void loadCourseDetail(int subjectId) {
        Observable<String> observable = apiService.queryLessonById(subjectId);
        observable.compose(SchedulerTransformers.<String>applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String it) {
                        if (it == null)
                            return;
                        if (view != null) {
                            view.onLessonCheckResult(it);
                        }
                        Log.d(tag, it);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.onRequestFailed(t.toString());
                        }
                        Log.d(tag, t.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * timeZoneId is passed to queryByKey as is, with no null or empty check, and the reply goes to
     * onCreditResult.
     */
    public void loadCourseByKey(String timeZoneId) {
        Observable<String> observable = apiService.queryByKey(timeZoneId);
        observable.compose(SchedulerTransformers.<String>applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String it) {
                        if (it == null)
                            return;
                        if (view != null) {
                            view.onCreditResult(it);
                        }
                        Log.d(tag, it);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.onRequestFailed(t.toString());
                        }
                        Log.d(tag, t.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
