/*
 * Drives a ChildrenEditView through three independent requests. loadChildren, addChild and
 * deleteChild each start one call, pass it through the shared scheduler transformer, and hand the
 * raw response string to a different view callback. Failures from all three go to the same onError
 * callback as e.toString(), so the message alone does not show which request failed. No method
 * parses a response or keeps state between calls. Calls may overlap, because nothing waits for an
 * earlier request to finish.
 */
package app.presenter;

import android.util.Log;

import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.contract.ChildrenEditView;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ChildrenEditPresenter extends BasePresenter<ChildrenEditView> implements Presenter<ChildrenEditView> {
    /**
     * Holds the same service instance passed to super. All three requests in this class are made
     * through it.
     */
    private ForwardingApiService service;

    private String token = PrefsHelper.getString2(MyApplication.getInstance(), "token");
    private String logTag = "ditChildrenEditPresenter";

    public ChildrenEditPresenter(ForwardingApiService service) {
        super(service);
        this.service = service;
    }

    /**
     * The studentSn argument is sent unchanged as the query code for the listing request.
     */
    public void loadChildren(String studentSn) {
        // Any non-null response goes to onDeleted, whatever status the server puts in it. The view
        // has to decide what the string means.
        service.queryCourseByCode(studentSn)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        // Returning here also skips Log.d, so a null response leaves the view
                        // unchanged and nothing is logged.
                        if (data == null){
                            return;
                        }
                        if (view != null) {
                            view.onDeleted(data);
                        }
                        Log.d(logTag, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(logTag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void addChild(String avatarUrl, String name, String birthDate, String studentSn) {
        // Arguments are forwarded by position, so the order avatarUrl, name, birthDate, studentSn
        // must match the createComment signature. The response goes to onUpdated.
        service.createComment(avatarUrl,name,birthDate,studentSn)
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
                            view.onUpdated(data);
                        }
                        Log.d(logTag, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(logTag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Deletion goes through the key lookup call. Its response string is handed to onCreditLoaded
     * unchanged.
     */
    public void deleteChild(String timeZoneId) {
        service.queryByKey(timeZoneId)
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
                        // The raw response is passed without a request id. If the view also gets
                        // onCreditLoaded from elsewhere, it must tell the strings apart itself.
                        if (view != null) {
                            view.onCreditLoaded(data);
                        }
                        Log.d(logTag, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(logTag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



}
