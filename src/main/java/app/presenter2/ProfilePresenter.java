/*
 * Sends three independent requests through the shared ForwardingApiService and hands each string
 * response to a different ProfileView callback: queryUserInfo goes to onLogoutResult,
 * queryCourseInfo with "lessons" goes to onUserInfoLoaded, and queryNewsDetail goes to
 * showMessage. Each method builds its own Observable, composes it with
 * SchedulerTransformers.applySchedulers, and subscribes a new anonymous Observer that forwards the
 * response to the view and logs it under tag. The methods share only apiService and the view field
 * inherited from BasePresenter, so they can be called in any order, and their callbacks arrive in
 * whatever order the replies come back.
 */
package app.presenter2;

import android.util.Log;

import com.lorvitix.classoverparent.app.MyApplication;

import app.contract.detail.ProfileView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Each load method sends one request and passes its string response to a ProfileView method. Any
 * failure goes to onError.
 */
public class ProfilePresenter extends BasePresenter<ProfileView> implements Presenter<ProfileView> {
    /**
     * The same service is passed to the BasePresenter constructor and also kept here, and the load
     * methods use this copy.
     */
    public ForwardingApiService apiService;
    public final String tag = "ProfilePresenter";
    /**
     * Read once through PrefsHelper when the presenter is created, because field initializers run
     * before the constructor body; the field keeps that value unless something assigns it.
     */
    public String token= PrefsHelper.getString2(MyApplication.getInstance(),"token");

    public ProfilePresenter( ForwardingApiService apiService) {
        super(apiService);
        this.apiService = apiService;
    }

    public void loadProfile(){
        Observable<String> observable = apiService.queryUserInfo();
        observable.compose(SchedulerTransformers.<String>applySchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                // A null response returns here, so neither the view nor the log sees it.
                if (value == null) return;
                // When view is null the response is still logged, but no view method is called.
                if (view != null) {
                    view.onLogoutResult(value);
                }
                Log.d(tag, value);
            }

            @Override
            public void onError(Throwable e) {
                if (view != null){
                    // Throwable.toString gives the class name followed by the message when there
                    // is one, for example java.net.SocketTimeoutException: timeout.
                    view.onError(e.toString());
                }
                Log.d(tag, e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void loadLessons(){
        // The argument is the fixed literal "lessons", so callers cannot ask for another value.
        Observable<String> observable = apiService.queryCourseInfo("lessons");
        observable.compose(SchedulerTransformers.<String>applySchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                if (value == null) return;
                if (view != null) {
                    view.onUserInfoLoaded(value);
                }
                Log.d(tag, value);
            }

            @Override
            public void onError(Throwable e) {
                if (view != null){
                    view.onError(e.toString());
                }
                Log.d(tag, e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadById(int isSms){
        // isSms is passed to queryNewsDetail unchanged, with no range or sign check.
        Observable<String> observable = apiService.queryNewsDetail(isSms);
        observable.compose(SchedulerTransformers.<String>applySchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                if (value == null) return;
                if (view != null) {
                    view.showMessage(value);
                }
                Log.d(tag, value);
            }

            @Override
            public void onError(Throwable e) {
                if (view != null){
                    view.onError(e.toString());
                }
                Log.d(tag, e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
