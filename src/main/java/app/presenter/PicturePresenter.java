/*
 * Each loadPictures call subscribes a fresh queryCourseSchedule request; whatever it returns is
 * logged under TAG, and the Disposable is discarded, so the presenter keeps no handle to cancel it
 * and holds no state between calls.
 */
package app.presenter;

import android.util.Log;

import app.contract.PictureView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;
import com.lorvitix.classoverparent.app.MyApplication;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the picture list. A non-null response goes to onSuccess and an error to
 * onError.
 */
public class PicturePresenter extends BasePresenter<PictureView> implements Presenter<PictureView> {
    
    public final String TAG = "PicturePresenter";
    public ForwardingApiService apiService;
    /**
     * Captured once at construction from the stored preference named token.
     */
    public String token = PrefsHelper.getString2(MyApplication.getInstance(),"token");
    
    /**
     * Stores the service both in BasePresenter and in this class's apiService field used by
     * loadPictures.
     */
    public PicturePresenter(ForwardingApiService apiService) {
        super(apiService);
        this.apiService = apiService;
    }
    
    /**
     * pageSize and page are passed on unchanged. Each call starts its own request, so repeated
     * calls can each produce an onSuccess callback.
     */
    public void loadPictures(int pageSize, int page) {
        apiService.queryCourseSchedule(pageSize, page)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    
                    @Override
                    public void onNext(String response) {
                        // A null response produces neither a view callback nor a log line.
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onSuccess(response);
                        }
                        // Runs whether or not a view is attached.
                        Log.d(TAG, response);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        // When the view is null, the failure is still logged below.
                        if (view != null) {
                            view.onError(t.toString());
                        }
                        Log.d(TAG, t.toString());
                    }
                    
                    // Completion is ignored, so the view is not told when the request finishes.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
