/*
 * Backs a paged list of share claims with two independent requests: one fetches a page by size and
 * number, and the other cancels an entry by id. Each passes a non-null reply as raw text to its
 * view callback, logs it under TAG, and sends failures to onError as e.toString(). The token is
 * read from preferences once at construction.
 */
package app.presenter;

import android.util.Log;

import app.contract.SharinView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 我的分享领取
 */
public class SharinPresenter extends BasePresenter<SharinView> implements Presenter<SharinView> {

    public ForwardingApiService service;

    public final String TAG = "SharinPresenter";
    /**
     * Set only in the constructor from the "token" preference, so it holds whatever was stored
     * when the presenter was built.
     */
    public String token;

    public SharinPresenter(ForwardingApiService service) {
        super(service);
        this.token = PrefsHelper.getString2(MyApplication.getInstance(), "token");
        this.service = service;
    }

    //核销领取
    public void loadSharinPage(int pageSize,int page) {
        // Size and page are passed on as given, e.g. 10 and 1, with no range check. The caller
        // decides where page numbering starts.
        service.queryRank(pageSize,page)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {

                    // The Disposable is dropped, so a page request still running when the screen
                    // goes away cannot be cancelled here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // A null page reply ends here without any callback, so the view is told
                        // nothing.
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onSharinLoaded(response);
                        }
                        // Logged after the view check, so the page text is recorded even with no
                        // view attached.
                        Log.d(TAG, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(TAG, e.toString());
                    }

                    // There is no completion callback, so a page request that finishes without a
                    // value gives the view no signal.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    //取消核销
    public void cancelSharin(String timeZoneId){
        // This uses the same service call and the same callback onCreditLoaded as SharePresenter.deleteShare.
        service.queryByKey(timeZoneId)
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
                            view.onCreditLoaded(response);
                        }
                        Log.d(TAG, response);
                    }

                    // Both methods use this same onError, so the view cannot tell a failed page
                    // load from a failed cancel by the callback alone.
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(TAG, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
