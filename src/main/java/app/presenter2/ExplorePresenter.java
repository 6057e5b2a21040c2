/*
 * Serves an ExploreView with two requests. loadExploreList calls queryAgreement with the fixed
 * argument 1 and reports to onBannerLoaded. searchExplore sends paging values, studentSn and a
 * time zone offset to queryMyLessons and reports to onMessageCountLoaded. Both use the shared
 * scheduler transformer and route failures to onLoadError. Results are handed over as raw strings
 * and logged under the tag.
 */
package app.presenter2;

import android.util.Log;

import com.lorvitix.classoverparent.app.MyApplication;

import app.contract.detail.ExploreView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ExplorePresenter  extends BasePresenter<ExploreView> implements Presenter<ExploreView> {

    /**
     * Tag for the debug lines of both requests.
     */
    public final String tag="ExplorePresenter";
    public ForwardingApiService api;
    public String token = PrefsHelper.getString2(MyApplication.getInstance(),"token");

    public ExplorePresenter(ForwardingApiService api) {
        super(api);
        // The parameter hides the field, so "this." is needed.
        this.api=api;
    }
    /**
     * Takes no input, so every call passes the same value, 1, to queryAgreement.
     */
    public void loadExploreList() {

        api.queryAgreement(1).compose(SchedulerTransformers.applySchedulers()).subscribe(new Observer<String>() {
            // The Disposable is dropped, so this presenter keeps no handle on the request.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // A null emission reaches neither the view nor the log.
                if (s == null) {
                    return;
                }
                if (view != null) {
                    view.onBannerLoaded(s);
                }
                Log.d(tag, s);

            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    // Both requests share onLoadError, so the view gets the same callback for
                    // either failure.
                    view.onLoadError(e.toString());
                }
                Log.d(tag, e.toString());
            }

            @Override
            public void onComplete() {

            }
        });;
    }

    /**
     * studentSn and timeZoneOffset are strings forwarded unchanged, so empty or null values reach
     * queryMyLessons as given.
     */
    public void searchExplore(int pageSize, int page, String studentSn, String timeZoneOffset){
        api.queryMyLessons(pageSize,page,studentSn,timeZoneOffset)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    // The Disposable is not stored here either.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) { //传入一个参数会接收一个值，当这个值s==null,不接收
                        if(s==null){
                            return;
                        }
                        // Without a view, the result is only logged by the line after this block.
                        if (view!=null){

                            view.onMessageCountLoaded(s);}
                        Log.d(tag,s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onLoadError(e.toString());
                        }
                        Log.d(tag,e.toString());
                    }

                    // Completion is ignored and never follows onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
