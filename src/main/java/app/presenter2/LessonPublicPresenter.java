/*
 * Loads public lesson lists for a LessonPublicView through two methods that take the same filters.
 * loadLessonPublic calls queryPagedLessons, and loadLessonPublicDetail also sends isGroup to
 * queryLessonListByFilter. Each method subscribes its own Observer after the shared scheduler
 * transformer, so their results arrive independently and go to separate view callbacks. Errors
 * from both requests go to onLoadError as text.
 */
package app.presenter2;

import android.util.Log;

import com.lorvitix.classoverparent.app.MyApplication;

import app.contract.detail.LessonPublicView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LessonPublicPresenter  extends BasePresenter<LessonPublicView> implements Presenter<LessonPublicView> {

    /**
     * Tag for the debug lines of both requests.
     */
    public final String tag="LessonPublicPresenter";
    public ForwardingApiService api;
    public String token = PrefsHelper.getString2(MyApplication.getInstance(),"token");

    public LessonPublicPresenter(ForwardingApiService api) {
        super(api);
        // The parameter hides the field, so "this." is needed to store it.
        this.api=api;
    }
    /**
     * The filters go to queryPagedLessons unchanged; timeZoneOffset is not trimmed or checked.
     */
    public void loadLessonPublic(int pageSize, int page, int subjectId, int levelId, String timeZoneOffset) {

        // The order is pageSize, page, subjectId, levelId, timeZoneOffset. The two ids are both
        // int, so swapping them would still compile.
        api.queryPagedLessons(pageSize,page,subjectId,levelId,timeZoneOffset)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    // The Disposable is not kept, so no handle to this request remains.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // A null emission is dropped before the view callback and the log.
                        if (s == null) {
                            return;
                        }
                        if (view != null) {
                            view.onLessonsPageLoaded(s);
                        }
                        Log.d(tag, s);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This failure uses the same onLoadError as loadLessonPublicDetail, so the
                        // view cannot tell which request failed.
                        if (view != null) {
                            view.onLoadError(e.toString());
                        }
                        Log.d(tag, e.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Takes the same filters as loadLessonPublic plus isGroup, all forwarded to
     * queryLessonListByFilter. The result goes to onLessonsLoaded instead of onLessonsPageLoaded.
     */
    public void loadLessonPublicDetail(int pageSize, int page,int subjectId,int levelId, String timeZoneOffset,int isGroup) {

        // isGroup goes last and is sent as any int value, with no range check here.
        api.queryLessonListByFilter(pageSize,page,subjectId,levelId,timeZoneOffset,isGroup)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // A null emission is ignored, as in loadLessonPublic.
                        if (s == null) {
                            return;
                        }
                        if (view != null) {
                            view.onLessonsLoaded(s);
                        }
                        Log.d(tag, s);

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // The view gets Throwable.toString, for example "java.io.IOException:
                            // timeout".
                            view.onLoadError(e.toString());
                        }
                        Log.d(tag, e.toString());

                    }

                    // Completion is ignored, so the view hears only onLessonsLoaded or
                    // onLoadError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
