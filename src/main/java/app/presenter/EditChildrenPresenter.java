/*
 * Feeds an EditChildrenView from two service calls. loadEditChildren fetches profile data for
 * onChildrenLoaded, and deleteEditChild runs a key lookup whose result goes to onCreditLoaded.
 * Each call is subscribed once through the shared scheduler transformer. Any non-null response
 * string is forwarded unparsed, and failures reach onError as the exception's toString(). The two
 * methods share only the injected service and the inherited view.
 */
package app.presenter;

import android.util.Log;

import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.contract.EditChildrenView;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EditChildrenPresenter extends BasePresenter<EditChildrenView> implements Presenter<EditChildrenView> {
    private ForwardingApiService service;

    private String token = PrefsHelper.getString2(MyApplication.getInstance(), "token");
    private final String logTag ="EditChildrenPresenter";


    public EditChildrenPresenter(ForwardingApiService service) {
            super(service);
            this.service = service;
        }


    public void loadEditChildren() {
        // The method takes no arguments, so every call sends the same request. Calling it twice
        // before the first reply gives two onChildrenLoaded callbacks, in whatever order the
        // responses arrive.
        service.queryProfile()
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        // A null response is dropped before the view call and the log, so the
                        // screen keeps whatever it showed before.
                        if (data == null){
                            return;
                        }
                        if (view != null) {
                            view.onChildrenLoaded(data);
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
     * Uses the same key lookup as ChildrenEditPresenter.deleteChild, but reports through
     * onCreditLoaded.
     */
    public void deleteEditChild(String timeZoneId) {
        // The timeZoneId string is used as the lookup key without any check, so null or empty
        // values reach queryByKey as given.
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
