/*
 * Sends pageSize, page and keywords through querySchedulePage and reports the outcome to the view:
 * a non-null response goes to onSuccess and a failure to onError as t.toString(), with both also
 * logged under TAG.
 */
package app.presenter;

import android.util.Log;

import app.contract.SelectTimeZoneView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;
import com.lorvitix.classoverparent.app.MyApplication;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter that sends a time-zone choice and reports the response to onSuccess.
 */
public class SelectTimeZonePresenter extends BasePresenter<SelectTimeZoneView> implements Presenter<SelectTimeZoneView> {
    
    public final String TAG = "SelectTimeZonePresenter";
    public ForwardingApiService apiService;
    /**
     * Read once at construction from the stored preference named token.
     */
    public String token = PrefsHelper.getString2(MyApplication.getInstance(),"token");
    
    /**
     * Stores the service in BasePresenter and in the apiService field that setTimeZone calls.
     */
    public SelectTimeZonePresenter(ForwardingApiService apiService) {
        super(apiService);
        this.apiService = apiService;
    }
    
    /**
     * pageSize, page and keywords are passed on unchanged as the three arguments, with no range
     * check on pageSize or page here.
     */
    public void setTimeZone(int pageSize, int page, String keywords) {
        apiService.querySchedulePage(pageSize, page, keywords)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    // The Disposable is dropped, so this request cannot be cancelled from the
                    // presenter.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    
                    @Override
                    public void onNext(String response) {
                        // A null response stops here, so the view gets no callback and nothing is
                        // logged.
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onSuccess(response);
                        }
                        Log.d(TAG, response);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            // With no view attached, the failure is only logged.
                            view.onError(t.toString());
                        }
                        Log.d(TAG, t.toString());
                    }
                    
                    // onComplete does nothing, so the view is not told when the request ends.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
