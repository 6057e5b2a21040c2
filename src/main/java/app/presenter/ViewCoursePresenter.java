/*
 * Loads one course by its serial and a time-zone offset and reports the raw reply to
 * onCourseLoaded. Failures go to onCourseLoadFailed rather than a general onError. The token is
 * read from preferences once, when the presenter is created.
 */
package app.presenter;

import android.util.Log;

import app.contract.ViewCourseView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ViewCoursePresenter extends BasePresenter<ViewCourseView> implements Presenter<ViewCourseView> {
    public ForwardingApiService service;

    public final String TAG = "ViewCoursePresenter";
    /**
     * Read once from the "token" preference in the constructor.
     */
    public String token;

    public ViewCoursePresenter(ForwardingApiService service) {
        super(service);
        this.token = PrefsHelper.getString2(MyApplication.getInstance(), "token");
        this.service = service;
    }

    public void loadCourse(String courseSn, String timeZoneOffset) {
        // courseSn and timeZoneOffset are passed in this order, unchecked. The result goes to onCourseLoaded.
        service.verifySmsCode(courseSn, timeZoneOffset)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {

                    // The Disposable is discarded, so the request cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // A null reply is dropped before the view check and is not logged.
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onCourseLoaded(response);
                        }
                        Log.d(TAG, response);
                    }

                    // This is the only presenter here whose failures go to a dedicated callback,
                    // and the message is still e.toString() and is logged afterward.
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onCourseLoadFailed(e.toString());
                        }
                        Log.d(TAG, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
