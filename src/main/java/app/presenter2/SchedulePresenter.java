/*
 * Seven methods each map one ForwardingApiService call to one ScheduleView callback in the same
 * way: build the observable, compose it with SchedulerTransformers.applySchedulers, subscribe a
 * new anonymous Observer, and on a non-null response call the view and log the value under tag.
 * Unlike the other presenters in this package, failures here are reported through onLoadFailed
 * rather than onError, and all seven share it, so the error string alone does not show which
 * request failed. The calls are independent and unordered. For example, updateSchedule followed by
 * loadScheduleList may deliver onUserInfoLoaded before onPendingCleared.
 */
package app.presenter2;

import android.util.Log;

import com.lorvitix.classoverparent.app.MyApplication;

import app.contract.detail.ScheduleView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Loads, creates and updates schedules. Each method passes its arguments on unchanged. The string
 * response goes to one ScheduleView method and any failure goes to onLoadFailed.
 */
public class SchedulePresenter extends BasePresenter<ScheduleView> implements Presenter<ScheduleView> {
    public ForwardingApiService apiService;
    public final String tag = "SchedulePresenter";
    /**
     * Read once when the presenter is created, because field initializers run before the
     * constructor body.
     */
    public String token= PrefsHelper.getString2(MyApplication.getInstance(),"token");

    public SchedulePresenter(ForwardingApiService apiService) {
        super(apiService);
        this.apiService = apiService;
    }

    public void loadScheduleList(){
        Observable<String> observable = apiService.queryAgeList();
        observable.compose(SchedulerTransformers.<String>applySchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                // Null responses return before the view call and the log, so they leave no trace.
                if (value == null) return;
                if (view != null) {
                    view.onUserInfoLoaded(value);
                }
                Log.d(tag, value);
            }

            @Override
            public void onError(Throwable e) {
                if (view != null){
                    view.onLoadFailed(e.toString());
                }
                Log.d(tag, e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * commentId is handed to queryInviteCode unchanged. A null or empty id is not caught here, and
     * whatever the request does with it comes back through onNext or onLoadFailed.
     */
    public void loadScheduleDetail(String commentId){
        Observable<String> observable = apiService.queryInviteCode(commentId);
        observable.compose(SchedulerTransformers.<String>applySchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                if (value == null) return;
                if (view != null) {
                    view.onCommentLoaded(value);
                }
                Log.d(tag, value);
            }

            @Override
            public void onError(Throwable e) {
                if (view != null){
                    view.onLoadFailed(e.toString());
                }
                Log.d(tag, e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * closed is an int here, while rating is a String in submitSchedule. Each is passed to its API
     * method as given.
     */
    public void updateSchedule(String lessonSn,String studentSn,int closed){
        // closed stays an int all the way to queryCredit. For example, updateSchedule("L1","S1",1)
        // sends L1, S1 and 1 in that order.
        Observable<String> observable = apiService.queryCredit(lessonSn,studentSn,closed);
        observable.compose(SchedulerTransformers.<String>applySchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                if (value == null) return;
                if (view != null) {
                    view.onPendingCleared(value);
                }
                Log.d(tag, value);
            }

            @Override
            public void onError(Throwable e) {
                if (view != null){
                    view.onLoadFailed(e.toString());
                }
                Log.d(tag, e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void submitSchedule(String lessonSn,String studentSn,String comment,String rating){
        // The fifth argument is always the literal "0", so callers cannot set it. comment and
        // rating are passed through as given, and a null value is not replaced here.
        Observable<String> observable = apiService.saveProfile(lessonSn,studentSn,comment,rating,"0");
        observable.compose(SchedulerTransformers.<String>applySchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                if (value == null) return;
                if (view != null) {
                    // A successful submit is reported through onRatingSubmitted, while a failure
                    // goes to the shared onLoadFailed.
                    view.onRatingSubmitted(value);
                }
                Log.d(tag, value);
            }

            @Override
            public void onError(Throwable e) {
                if (view != null){
                    view.onLoadFailed(e.toString());
                }
                Log.d(tag, e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * lessonSn and studentSn are sent as given. Nothing here checks their format.
     */
    public void loadScheduleByDate(String lessonSn,String studentSn){
        // lessonSn comes first and studentSn second, the same order updateSchedule and
        // submitSchedule use.
        Observable<String> observable = apiService.queryCityList(lessonSn,studentSn);
        observable.compose(SchedulerTransformers.<String>applySchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                if (value == null) return;
                if (view != null) {
                    view.onLeaveResult(value);
                }
                Log.d(tag, value);
            }

            @Override
            public void onError(Throwable e) {
                if (view != null){
                    view.onLoadFailed(e.toString());
                }
                Log.d(tag, e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadScheduleSummary(String date,String studentSn,String timeZoneOffset){
        // date, studentSn and timeZoneOffset are all Strings, so the date and offset formats are
        // left to the caller and nothing here parses them.
        Observable<String> observable = apiService.queryAuthInfo(date,studentSn,timeZoneOffset);
        observable.compose(SchedulerTransformers.<String>applySchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                if (value == null) return;
                if (view != null) {
                    view.onDatesLoaded(value);
                }
                Log.d(tag, value);
            }

            @Override
            public void onError(Throwable e) {
                if (view != null){
                    view.onLoadFailed(e.toString());
                }
                Log.d(tag, e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * pageSize and page go to the API as given. A zero or negative value is not rejected here.
     */
    public void loadScheduleStats(String startTime,String endTime,String studentSn,String timeZoneOffset,int pageSize,int page){
        // The six arguments go to queryOrderPage in declaration order. Swapping pageSize and page
        // at a call site still compiles because both are int. For example, passing 20 then 1 sends
        // pageSize 20 and page 1.
        Observable<String> observable = apiService.queryOrderPage(startTime,endTime,studentSn,timeZoneOffset,pageSize,page);
        observable.compose(SchedulerTransformers.<String>applySchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                if (value == null) return;
                if (view != null) {
                    view.onCourseListLoaded(value);
                }
                Log.d(tag, value);
            }

            @Override
            public void onError(Throwable e) {
                // onLoadFailed is called only when a view is present; the error is logged either
                // way.
                if (view != null){
                    view.onLoadFailed(e.toString());
                }
                Log.d(tag, e.toString());
            }

            // Nothing is done on completion, because each response has already been handled in
            // onNext.
            @Override
            public void onComplete() {

            }
        });
    }

}
