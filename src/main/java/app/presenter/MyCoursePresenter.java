/*
 * Two independent requests feed one view: loadMyCourses calls queryNoticePage and reports to
 * onCourseListResult, and loadCourseDetail calls queryByKey and reports to onCreditBalanceResult.
 * Both share the same failure path, passing t.toString() to onRequestFailed and logging it, so the
 * view cannot tell from that callback which request failed. Neither request keeps its Disposable,
 * so this class has no way to cancel them once started.
 */
package app.presenter;

import android.util.Log;

import app.contract.MyCourseView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;
import com.lorvitix.classoverparent.app.MyApplication;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the course list and course detail. A non-null response goes to the view if one is
 * attached, and errors go to onRequestFailed.
 */
public class MyCoursePresenter extends BasePresenter<MyCourseView> implements Presenter<MyCourseView> {
    
    public final String TAG = "MyCoursePresenter";
    public ForwardingApiService apiService;
    /**
     * Captured once when the presenter is built, after super(apiService) returns; a token saved
     * later is not reflected here.
     */
    public String token = PrefsHelper.getString2(MyApplication.getInstance(),"token");
    
    public MyCoursePresenter(ForwardingApiService apiService) {
        // apiService is handed to BasePresenter and also kept in this class's public field, which
        // both request methods use.
        super(apiService);
        this.apiService = apiService;
    }
    
    /**
     * pageSize, page and timeZoneOffset are passed on as given, with no bounds or null check here.
     */
    public void loadMyCourses(final int pageSize, final int page, final String timeZoneOffset) {

        apiService.queryNoticePage(pageSize, page, timeZoneOffset)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    
                    @Override
                    public void onNext(String response) {
                        // A null response ends the callback: no view call and no log line.
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onCourseListResult(response);
                        }
                        // The response is logged even when no view is attached.
                        Log.d(TAG, response);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.onRequestFailed(t.toString());
                        }
                        // The error is logged after the view is told, and also when no view is
                        // attached.
                        Log.d(TAG, t.toString());
                    }
                    
                    @Override
                    public void onComplete() {
                    }
                });
    }
    
    /**
     * The time zone id is passed as the only key to queryByKey, and the response String reaches
     * onCreditBalanceResult as it arrived.
     */
    public void loadCourseDetail(String timeZoneId){
        apiService.queryByKey(timeZoneId)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    
                    @Override
                    public void onNext(String response) {
                        // Same null handling as the course list: nothing is shown or logged.
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onCreditBalanceResult(response);
                        }
                        Log.d(TAG, response);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            // Failures here use the same onRequestFailed callback as
                            // loadMyCourses.
                            view.onRequestFailed(t.toString());
                        }
                        Log.d(TAG, t.toString());
                    }
                    
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
