/*
 * Sends the lesson-screen requests for NewLessonsView, with each of the seven methods mapping one
 * apiService call to one view callback. Each method composes its request with the
 * SchedulerTransformers transformer and subscribes an anonymous Observer. That Observer's onNext
 * drops a null reply, forwards the string to its callback if a view is attached, and logs it under
 * tag. Apart from view, apiService and tag, the methods share no state, and no call depends on
 * another having run first.
 */
package app.presenter2;

import android.util.Log;

import app.contract.detail.NewLessonsView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.SchedulerTransformers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for NewLessonsView, using the same pattern: one request per call, the result to the
 * matching callback, and failures to onRequestFailed as text. Every call subscribes anew, so repeated
 * calls send repeated requests and nothing here cancels an earlier one.
 */
public class NewLessonsPresenter extends BasePresenter<NewLessonsView> implements Presenter<NewLessonsView> {

    /**
     * Log tag for every result and error line this presenter writes.
     */
    public final String tag = "NewLessonsPresenter";
    /**
     * Every request here goes through this service. It is also handed to the superclass, and
     * reassigning it affects only later calls.
     */
    public ForwardingApiService apiService;

    public NewLessonsPresenter(ForwardingApiService apiService) {
        super(apiService);
        this.apiService = apiService;
    }

    /**
     * The subjectId string is sent to sendSmsCode unchanged, and its reply is delivered to
     * onLevelsLoaded.
     */
    public void loadLessonStatus(String subjectId) {
        Observable<String> observable = apiService.sendSmsCode(subjectId);
        observable.compose(SchedulerTransformers.<String>applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String it) {
                        // A null reply returns early, skipping both the view and the log.
                        if (it == null)
                            return;
                        // view is read when the reply arrives; if none is attached then, the reply
                        // is logged but delivered nowhere.
                        if (view != null) {
                            view.onLevelsLoaded(it);
                        }
                        // Logs the full reply text at debug level once the view has had it.
                        Log.d(tag, it);
                    }

                    // Every failure, whatever request caused it, reaches the view only through
                    // onRequestFailed with t.toString().
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.onRequestFailed(t.toString());
                        }
                        // The error is logged after the view is told, under the same tag as
                        // results.
                        Log.d(tag, t.toString());
                    }

                    // Completion is ignored, so a request that completes with no reply leaves the
                    // view without either callback.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Takes no input; each call sends a new request with the same fixed key.
     */
    public void loadLessons() {
        // The fixed key "lessons" selects what queryCourseInfo returns; changing it changes the
        // data passed to onBannerLoaded.
        Observable<String> observable = apiService.queryCourseInfo("lessons");
        // Every method repeats this compose-then-subscribe chain, so changing the chain in one
        // method does not change the others.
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
                            // The reply is delivered to onBannerLoaded, a different callback from
                            // the one loadLessonPage uses.
                            view.onBannerLoaded(it);
                        }
                        Log.d(tag, it);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            // t.toString() yields the class name, plus ": " and the message when
                            // there is one. For example, a SocketTimeoutException with message
                            // "timeout" arrives as "java.net.SocketTimeoutException: timeout".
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
     * Takes no arguments; the response of queryVersion goes to onSubjectsLoaded.
     */
    public void loadLessonTypes() {
        Observable<String> observable = apiService.queryVersion();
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
                            view.onSubjectsLoaded(it);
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
     * pageSize and page fill the same two positions of queryInvitees that they fill in
     * CoursePresenter2.
     */
    public void loadLessonPage(int pageSize, int page) {
        // Example: loadLessonPage(10, 2) sends queryInvitees(10, 2). No range check is made, so
        // zero or negative values are sent as given.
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
                            // Page replies go to onLessonsLoaded, while the filtered list from
                            // submitLesson goes to onNewLessonsLoaded, so each has its own handler
                            // in the view.
                            view.onLessonsLoaded(it);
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
     * Arguments go to queryLessonListByFilter in the declared order. Swapping two int parameters
     * here or at a call site still compiles but sends the wrong values. timeZoneOffset is the only
     * text argument.
     */
    public void submitLesson(int pageSize, int page, int subjectId, int levelId, String timeZoneOffset, int isGroup) {
        // Example: submitLesson(20, 1, 5, 3, "+08:00", 0) calls queryLessonListByFilter(20, 1, 5,
        // 3, "+08:00", 0). timeZoneOffset is passed as is, with no null check.
        Observable<String> observable = apiService.queryLessonListByFilter(pageSize, page, subjectId, levelId,
                timeZoneOffset, isGroup);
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
                            view.onNewLessonsLoaded(it);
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
     * Sends the same request as loadCourseDetail in CoursePresenter2, but the result goes to
     * onLessonUpdated.
     */
    public void loadLessonDetail(int subjectId) {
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
                            view.onLessonUpdated(it);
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
     * timeZoneId reaches queryByKey with no null or empty check.
     */
    public void loadLessonByKey(String timeZoneId) {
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
                            // Here the queryByKey reply lands in onAccountInfoLoaded, whereas the
                            // course and referral presenters route the same call to their credit
                            // callbacks.
                            view.onAccountInfoLoaded(it);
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
