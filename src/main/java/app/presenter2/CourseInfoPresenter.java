/*
 * Loads course data through two independent requests. loadCourseInfo sends paging values to
 * queryInvitees and gives the response to onLessonsLoaded. loadCourseInfoDetail sends a subject id
 * to queryLessonById and gives the response to onLessonDetailLoaded. Both pass their Observable
 * through the shared scheduler transformer and send failures to onLoadError as Throwable.toString
 * text. Result strings are passed on unparsed and logged under the tag.
 */
package app.presenter2;

import android.util.Log;

import com.lorvitix.classoverparent.app.MyApplication;

import app.contract.detail.CourseInfoView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CourseInfoPresenter extends BasePresenter<CourseInfoView> implements Presenter<CourseInfoView> {
    /**
     * 课程
     */
        public final String tag="CoursePresenter";
        public ForwardingApiService api;
        public String token = PrefsHelper.getString2(MyApplication.getInstance(),"token");

        /**
         * The parameter has the same name as the field.
         */
        public CourseInfoPresenter(ForwardingApiService api) {
        super(api);
        // The parameter hides the field, so "this." is needed here. Without it the field would
        // stay null.
        this.api=api;
    }
    /**
     * 课程列表
     */
    public void loadCourseInfo(int pageSize,int page) {

        // pageSize and page are forwarded with no range check.
        api.queryInvitees(pageSize,page)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
            // The Disposable is not kept, so no method here holds a handle on the request.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // A null emission is dropped, so neither the view nor the log sees it.
                if (s == null) {
                    return;
                }
                if (view != null) {
                    view.onLessonsLoaded(s);
                }
                Log.d(tag,s);

            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    // Both requests use onLoadError, so the view cannot tell from this callback
                    // which request failed.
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
     * 获取课程详情
     */

    public void loadCourseInfoDetail(int subjectId) {
        // This is the same request as CoursePresenter.loadCourseDetail, but the result goes to
        // onLessonDetailLoaded.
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
                        if (view!=null){

                            view.onLessonDetailLoaded(s);}
                        // The log call is outside the view check, so a non-null result is logged
                        // even with no view.
                        Log.d(tag,s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onLoadError(e.toString());
                        }
                        Log.d(tag,e.toString());
                    }

                    // Completion is ignored, and it never follows onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }


    }
