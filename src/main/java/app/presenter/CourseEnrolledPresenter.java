/*
 * Presenter with one request: it sends a time-zone offset to the forwarding service's queryMessage
 * and gives the raw String response to showCourses. Failures go to the view's onError as
 * e.toString() text rather than to a request-specific callback. Results and errors are both logged
 * under the class tag, and a detached view only loses the delivery, not the log line.
 */
package app.presenter;

import android.util.Log;

import app.contract.CourseEnrolledView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CourseEnrolledPresenter extends BasePresenter<CourseEnrolledView> implements Presenter<CourseEnrolledView> {
    public ForwardingApiService repository6;
    public String token;
    public final String tag = "CourseEnrolledPresenter";

    public CourseEnrolledPresenter(ForwardingApiService repository) {
        super(repository);
        // The token is fixed at construction from the "token" preference and not refreshed
        // afterwards.
        this.token = PrefsHelper.getString2(MyApplication.getInstance(),"token");
        this.repository6 = repository;
    }

    public void loadEnrolled(String timeZoneOffset) {
        // timeZoneOffset is passed through unchanged. Repeated calls start parallel requests, and
        // the view receives them in arrival order.
        repository6.queryMessage(timeZoneOffset)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // A null response is dropped before both delivery and logging.
                    @Override
                    public void onNext(String response) {
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.showCourses(response);
                        }
                        Log.d(tag, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(tag, e.toString());
                    }

                    // Completion is ignored, so the view learns of success only through
                    // showCourses.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
