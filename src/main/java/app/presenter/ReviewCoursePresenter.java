/*
 * Sends one review request, queryCourseSearch, built from the course id, lesson serial and student
 * serial, and passes a non-null response to onReviewCourseResult. Failures go to onRequestFailed
 * as t.toString(), and both outcomes are logged under TAG; the Disposable is not stored, so this
 * class cannot cancel the request.
 */
package app.presenter;

import android.util.Log;

import app.contract.ReviewCourseView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;
import com.lorvitix.classoverparent.app.MyApplication;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ReviewCoursePresenter extends BasePresenter<ReviewCourseView> implements Presenter<ReviewCourseView> {
    
    public final String TAG = "ReviewCoursePresenter";
    /**
     * Read once when the presenter is constructed, from the stored preference named token.
     */
    public String token = PrefsHelper.getString2(MyApplication.getInstance(),"token");
    public ForwardingApiService apiService;
    
    /**
     * The service is passed to BasePresenter and also kept in apiService, which reviewCourse
     * calls.
     */
    public ReviewCoursePresenter(ForwardingApiService apiService) {
        super(apiService);
        this.apiService = apiService;
    }
    
    public void reviewCourse(String courseId, String lessonSn, String studentSn) {
        // Arguments go out as lessonSn, courseId, studentSn, which is not this method's parameter
        // order. Changing the order would put each value in a different slot. lessonSn is a String
        // and is not validated here.
        apiService.queryCourseSearch(lessonSn, courseId, studentSn)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    
                    @Override
                    public void onNext(String response) {
                        // A null response ends here with no view call and no log line.
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onReviewCourseResult(response);
                        }
                        // Logged whether or not a view is attached.
                        Log.d(TAG, response);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            // With no view attached, the failure only reaches the log.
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
