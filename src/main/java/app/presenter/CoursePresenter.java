/*
 * Presenter for three independent course queries, each a one-shot call on the forwarding service
 * whose raw String response goes to a different view callback. loadCourses takes no input, while
 * the other two each pass one String straight through. Every chain applies the shared scheduler
 * transformer before subscribing, and each Observer checks that a view is attached before calling
 * it. The calls share no state, so they can run in any order or at the same time, and results
 * arrive in whatever order the service answers.
 */
package app.presenter;

import android.util.Log;

import app.contract.CourseView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Three requests share one error callback. A failure in any of them reaches onRequestError with no
 * hint of which call it came from.
 */
public class CoursePresenter extends BasePresenter<CourseView> implements Presenter<CourseView> {
    /**
     * Same object as the base class's repository, kept here for the methods below.
     */
    public ForwardingApiService repository7;
    public String token;
    public final String tag = "CoursePresenter";

    public CoursePresenter(ForwardingApiService repository) {
        super(repository);
        // Read once at construction from the "token" preference key.
        this.token = PrefsHelper.getString2(MyApplication.getInstance(),"token");
        this.repository7 = repository;
    }

    /**
     * Takes no parameters, and the response is handed to onCourseChecked.
     */
    public void loadCourses() {
        repository7.queryAgeList()
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    // The Disposable is discarded, so this request cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onCourseChecked(response);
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
     * timeZoneId is forwarded unchanged; null or empty values are not checked.
     */
    public void loadCourseChapters(String timeZoneId) {
        repository7.queryByKey(timeZoneId)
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
                            // The result goes to onCreditLoaded as the raw response text.
                            view.onCreditLoaded(response);
                        }
                        Log.d(tag, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onRequestError(e.toString());
                        }

                        // Logged even when no view is attached.
                        Log.d(tag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * subjectId is forwarded unchanged, and the response goes to onLevelsLoaded.
     */
    public void loadCourseDetail(String subjectId) {
        repository7.sendSmsCode(subjectId)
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
                            view.onLevelsLoaded(response);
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

                    // Completion is ignored by all three observers; the view sees only onNext
                    // results or onRequestError text.
                    @Override
                    public void onComplete() {

                    }
                });
    }

}
