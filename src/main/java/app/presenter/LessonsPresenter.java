/*
 * Sends three lesson requests for a LessonsView and relays each result to its own callback:
 * saveLesson to onAttendResult, deleteLesson to onConfirmResult and updateLesson to
 * onLessonLoaded. Every request is subscribed once through the shared scheduler transformer. Every
 * failure goes to onLoadFailed as e.toString(). deleteLesson is the only method that passes its
 * own arguments back to the view, so the view can match that result to the course and lesson it
 * acted on.
 */
package app.presenter;

import android.util.Log;

import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.contract.LessonsView;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.SchedulerTransformers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LessonsPresenter extends BasePresenter<LessonsView> implements Presenter<LessonsView> {
    /**
     * Holds the same service instance passed to super. It is the only source of requests in this
     * class.
     */
    private ForwardingApiService service;

    private final String logTag ="LessonsPresenter";


    public LessonsPresenter(ForwardingApiService service) {
        super(service);
        this.service = service;
    }

    /**
     * lessonSn and resendLessonSn are passed by position to the date query, in that order.
     */
    public void saveLesson(String lessonSn,String resendLessonSn) {
        // The raw response is forwarded without parsing, so a result the server reports as failed
        // still arrives through onAttendResult.
        service.queryCourseByDate(lessonSn,resendLessonSn)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        if (data == null){
                            return;
                        }
                        if (view != null) {
                            view.onAttendResult(data);
                        }
                        Log.d(logTag, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onLoadFailed(e.toString());
                        }
                        Log.d(logTag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * courseSn and lessonSn are captured by the anonymous observer, so they must stay effectively
     * final.
     */
    public void deleteLesson(String courseSn, String lessonSn, String studentSn) {
        // The service takes the first two arguments in swapped order
        service.queryCourseSearch(lessonSn,courseSn,studentSn)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        // A null response skips onConfirmResult, so the view is not told which
                        // course and lesson the request was for.
                        if (data == null){
                            return;
                        }
                        if (view != null) {
                            // The view gets courseSn and lessonSn in the caller's order, not in
                            // the order they were sent to the service.
                            view.onConfirmResult(data,courseSn,lessonSn);
                        }
                        Log.d(logTag, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onLoadFailed(e.toString());
                        }
                        Log.d(logTag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Arguments are passed as lessonSn, studentSn, timeZoneOffset, in that order.
     */
    public void updateLesson(String lessonSn,String studentSn,String timeZoneOffset) {
        // timeZoneOffset is a plain string with no format check, so whatever format the caller
        // builds reaches resetPassword unchanged.
        service.resetPassword(lessonSn,studentSn,timeZoneOffset)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        if (data == null){
                            return;
                        }
                        if (view != null) {
                            view.onLessonLoaded(data);
                        }
                        Log.d(logTag, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // All three methods share onLoadFailed, so the exception text is the only
                        // clue to which request failed.
                        if (view != null) {
                            view.onLoadFailed(e.toString());
                        }
                        Log.d(logTag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
