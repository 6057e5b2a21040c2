/*
 * Presenter for two lookups that each send a banner id to the forwarding service and pass the raw
 * String response to a different view callback. loadMessages calls queryCity and feeds
 * showBannerDetail, while loadMessageList calls queryProvince and feeds showSignedState. The two
 * calls share only the service reference, so they can run together and complete in either order.
 * Responses and errors are logged under the class tag.
 */
package app.presenter;

import android.util.Log;

import app.contract.BannerView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for two message queries. Both report failures through the single showToast
 * callback, so the view cannot tell which request failed.
 */
public class MessagesPresenter extends BasePresenter<BannerView> implements Presenter<BannerView> {
    public ForwardingApiService repository2;
    public String token;
    public final String tag = "MessagesPresenter";

    public MessagesPresenter(ForwardingApiService repository) {
        super(repository);
        // The token is read from preferences once, at construction.
        this.token = PrefsHelper.getString2(MyApplication.getInstance(),"token");
        this.repository2 = repository;
    }

    /**
     * bannerId is forwarded unchanged, so null or empty ids reach the service as given.
     */
    public void loadMessages(String bannerId) {
        repository2.queryCity(bannerId)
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
                            view.showBannerDetail(response);
                        }
                        // The whole response is logged after delivery, even with no view attached.
                        Log.d(tag, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showToast(e.toString());
                        }
                        Log.d(tag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Takes the same bannerId as loadMessages but calls a different service method and view
     * callback.
     */
    public void loadMessageList(String bannerId) {
        repository2.queryProvince(bannerId)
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
                            // Delivered raw; nothing here parses the response.
                            view.showSignedState(response);
                        }
                        Log.d(tag, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showToast(e.toString());
                        }
                        Log.d(tag, e.toString());
                    }

                    // Completion is ignored, so the view gets no signal beyond the single onNext
                    // or the error.
                    @Override
                    public void onComplete() {

                    }
                });
    }

}
