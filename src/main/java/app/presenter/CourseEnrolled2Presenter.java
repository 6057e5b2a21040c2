/*
 * Presenter with one request that loads an enrolled-course page from the forwarding service and
 * passes the raw String response to onEnrolledLoaded. The device's time-zone offset is looked up
 * at call time and sent first. The caller's identifiers, a fixed "10" and the page follow it.
 * Errors reach onRequestError as text, and every result and error is also written to the log.
 */
package app.presenter;

import android.util.Log;

import app.contract.CourseEnrolled2View;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.DateUtil;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CourseEnrolled2Presenter extends BasePresenter<CourseEnrolled2View> implements Presenter<CourseEnrolled2View> {
    public ForwardingApiService repository5;
    public String token;
    public final String tag = "CourseEnrolled2Presenter";

    public CourseEnrolled2Presenter(ForwardingApiService repository) {
        super(repository);
        // The token is read once at construction, so later preference changes are not picked up.
        this.token = PrefsHelper.getString2(MyApplication.getInstance(),"token");
        this.repository5 = repository;
    }

    /**
     * page stays a String here, so a non-numeric value is not rejected before the call.
     */
    public void loadEnrolledCourses(String courseSn, String studentSn, String page) {
        // DateUtil.getTimeZoneOffset() runs on each call, so a device time-zone change between
        // calls shows up in the next request.
        repository5.updateProfile(DateUtil.getTimeZoneOffset(),courseSn, studentSn, "10", page)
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
                            view.onEnrolledLoaded(response);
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
}
