/*
 * Requests one filtered page of courses through queryMyCourses and delivers the outcome to a
 * CoursePublicView. A non-null response string goes to onCoursesLoaded, and a failure goes to
 * onLoadError. The Observable passes through the shared scheduler transformer before an anonymous
 * Observer subscribes. Each call subscribes again, and no result is cached between calls.
 */
package app.presenter2;

import android.util.Log;

import com.lorvitix.classoverparent.app.MyApplication;

import app.contract.detail.CoursePublicView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for a filtered, paged course list. The raw response string goes to onCoursesLoaded.
 */
public class CoursePublicPresenter  extends BasePresenter<CoursePublicView> implements Presenter<CoursePublicView> {

    /**
     * Tag for this presenter's debug log lines.
     */
    public final String tag="CoursePublicPresenter";
    public ForwardingApiService api;
    public String token = PrefsHelper.getString2(MyApplication.getInstance(),"token");

    public CoursePublicPresenter(ForwardingApiService api) {
        super(api);
        // The parameter hides the field, so "this." is needed.
        this.api=api;
    }

    /**
     * All five filters are forwarded unchanged and unchecked, including an empty or null
     * timeZoneOffset.
     */
    public void loadCoursePublic(int pageSize,int page,int subjectId,int levelId, String timeZoneOffset) {

        api.queryMyCourses(pageSize,page,subjectId,levelId,timeZoneOffset)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    // The Disposable is not stored, so no handle to the request is kept.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // A null emission skips both the view callback and the log.
                        if (s == null) {
                            return;
                        }
                        if (view != null) {
                            view.onCoursesLoaded(s);
                        }
                        Log.d(tag, s);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets Throwable.toString, for example "java.io.IOException:
                        // timeout".
                        if (view != null) {
                            view.onLoadError(e.toString());
                        }
                        Log.d(tag, e.toString());

                    }

                    // Completion is ignored, so the view hears only onCoursesLoaded or
                    // onLoadError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
