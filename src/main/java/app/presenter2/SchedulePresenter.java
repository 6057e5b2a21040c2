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
     * Read from preferences once, when the presenter is built. It is not read again if the stored
     * token changes.
     */
    public String token= PrefsHelper.getString2(MyApplication.getInstance(),"token");

    public SchedulePresenter(ForwardingApiService apiService) {
        super(apiService);
        this.apiService = apiService;
    }

    public void loadScheduleList(){
        Observable<String> observable = apiService.queryAgeList();
        observable.compose(SchedulerTransformers.<String>applySchedulers()).subscribe(new Observer<String>() {
            // The Disposable is dropped, so no request started by this presenter can be cancelled
            // from here.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                if (value == null) return;
                // The view may be null by the time the response arrives, so it is checked in each
                // callback rather than once before subscribing.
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

            // A stream that completes with no item calls no view method, so the screen gets
            // neither data nor an error.
            @Override
            public void onComplete() {

            }
        });
    }

    public void loadScheduleDetail(String scheduleId){
        Observable<String> observable = apiService.queryInviteCode(scheduleId);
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
     * allDay is an int here but a String in submitSchedule. Each is passed to its API method as
     * given.
     */
    public void updateSchedule(String scheduleId,String scheduleContent,int allDay){
        Observable<String> observable = apiService.queryCredit(scheduleId,scheduleContent,allDay);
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

    /**
     * The fifth argument is always "0", and callers have no way to set it.
     */
    public void submitSchedule(String scheduleStartTime,String scheduleEndTime,String scheduleContent,String allDay){
        Observable<String> observable = apiService.saveProfile(scheduleStartTime,scheduleEndTime,scheduleContent,allDay,"0");
        observable.compose(SchedulerTransformers.<String>applySchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                if (value == null) return;
                if (view != null) {
                    view.onRatingSubmitted(value);
                }
                Log.d(tag, value);
            }

            // Under the Observer contract, onComplete does not follow onError, so showError is the
            // last callback for a failed request.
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
     * startTime and scheduleEndTime are sent as given. Nothing here checks their order or format.
     */
    public void loadScheduleByDate(String startTime,String scheduleEndTime){
        Observable<String> observable = apiService.queryCityList(startTime,scheduleEndTime);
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

    public void loadScheduleSummary(String startTime,String scheduleEndTime,String date){
        Observable<String> observable = apiService.queryAuthInfo(startTime,scheduleEndTime,date);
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
     * offset and limit go to the API as given. A zero or negative value is not rejected here.
     */
    public void loadScheduleStats(String startTime,String scheduleEndTime,String dateOne,String dateTwo,int offset,int limit){
        Observable<String> observable = apiService.queryOrderPage(startTime,scheduleEndTime,dateOne,dateTwo,offset,limit);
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

}
