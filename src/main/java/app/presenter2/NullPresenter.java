/*
 * Issues two requests for NullView and hands each string reply to a view callback, sending
 * failures as text to the view's onError. Both methods compose the apiService request with the
 * SchedulerTransformers transformer and subscribe an anonymous Observer that ignores null replies,
 * calls the view only if one is attached, and logs under tag. The token field is read once from
 * PrefsHelper, when the presenter is constructed.
 */
package app.presenter2;

import android.util.Log;

import com.lorvitix.classoverparent.app.MyApplication;

import app.contract.detail.NullView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NullPresenter extends BasePresenter<NullView> implements Presenter<NullView> {

    public final String tag = "NullPresenter";
    public ForwardingApiService apiService;
    /**
     * Its value is fixed at construction, so a token saved afterwards is picked up only by a new
     * presenter.
     */
    public String token = PrefsHelper.getString2(MyApplication.getInstance(), "token");

    public NullPresenter(ForwardingApiService apiService) {
        super(apiService);
        this.apiService = apiService;
    }

    public void loadNullData() {
        // queryMyInfo takes no arguments; its response goes to onBannerLoaded.
        Observable<String> observable = apiService.queryMyInfo();
        observable.compose(SchedulerTransformers.<String>applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String it) {
                        // A null reply returns early, so neither the view nor the log sees it.
                        if (it == null)
                            return;
                        if (view != null) {
                            view.onBannerLoaded(it);
                        }
                        Log.d(tag, it);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            // Called through view, so it reaches the view's onError taking a
                            // String, not this Observer's onError(Throwable).
                            view.onError(t.toString());
                        }
                        Log.d(tag, t.toString());
                    }

                    // Completion is ignored, so a request that ends without a reply triggers no
                    // callback.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadNullByKey(String timeZoneId) {
        // The key reaches queryByKey unchanged; the result goes to onInfoLoaded.
        Observable<String> observable = apiService.queryByKey(timeZoneId);
        observable.compose(SchedulerTransformers.<String>applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String it) {
                        if (it == null)
                            return;
                        if (view != null) {
                            view.onInfoLoaded(it);
                        }
                        Log.d(tag, it);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.onError(t.toString());
                        }
                        Log.d(tag, t.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
