/*
 * Fetches course data for a CourseView. loadCourses sends paging values to queryBannerList and
 * reports through onCoursesLoaded. loadCourseDetail sends a subject id to queryLessonById and
 * reports through onCourseDetailLoaded. Each method subscribes an anonymous Observer after the
 * shared scheduler transformer. A non-null result reaches the view only if one is set, and it is
 * logged either way. Errors from either request reach onLoadError as text.
 */
package app.presenter2;

import android.util.Log;

import com.lorvitix.classoverparent.app.MyApplication;

import app.contract.detail.CourseView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for course screens: a course list and a single course check. Each response string is
 * passed to the view unparsed.
 */
public class CoursePresenter extends BasePresenter<CourseView> implements Presenter<CourseView> {
    /**
     * This tag text is the same as CourseInfoPresenter's, so their log lines appear together under
     * one filter.
     */
    public final String tag="CoursePresenter";
    public ForwardingApiService api;
    public String token = PrefsHelper.getString2(MyApplication.getInstance(),"token");

    public CoursePresenter(ForwardingApiService api) {
        super(api);
        // The parameter hides the field, so "this." is required to store it.
        this.api=api;
    }

    /**
     * pageSize and page go straight to queryBannerList; no range check is made here.
     */
    public void loadCourses(int pageSize,int page) {

        api.queryBannerList(pageSize,page).compose(SchedulerTransformers.applySchedulers()).subscribe(new Observer<String>() {
            // The Disposable is dropped, so the presenter keeps no handle on this request.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // A null emission is discarded before the view and the log see it.
                if (s == null) {
                    return;
                }
                if (view != null) {
                    view.onCoursesLoaded(s);
                }
                Log.d(tag,s);

            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    // Throwable.toString text, for example "java.io.IOException: timeout", or only
                    // the class name when the message is null.
                    view.onLoadError(e.toString());
                }
                Log.d(tag,e.toString());
            }

            @Override
            public void onComplete() {

            }
        });;
    }
    /**
     * The result goes to onCourseDetailLoaded; nothing happens on completion.
     */
    public void loadCourseDetail(int subjectId) {
        // subjectId is sent as is, so a zero or negative id is not filtered out here.
        api.queryLessonById(subjectId)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {



                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) { //传入一个参数会接收一个值，当这个值s==null,不接收
                        if(s==null){
                            return;
                        }
                     // When no view is set, the result is still logged below, because the log call
                     // sits outside this check.
                     if (view!=null){

                            view.onCourseDetailLoaded(s);}
                        Log.d(tag,s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onLoadError(e.toString());
                        }
                        Log.d(tag,e.toString());
                    }

                    // Under the Observable contract, onComplete never runs after onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
