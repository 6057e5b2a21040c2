/*
 * Loads three kinds of main-screen data for a MainView: user info by key lookup, version data by
 * category, and a fixed course-info query. Each method is a separate one-shot request through the
 * shared scheduler transformer. None of them depends on another, so they can be called in any
 * order and their results arrive independently. Non-null responses go unparsed to one callback per
 * method, and every failure goes to showError as e.toString().
 */
package app.presenter;

import android.util.Log;

import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.contract.MainView;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.SchedulerTransformers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MainPresenter extends BasePresenter<MainView>implements Presenter<MainView> {
    /**
     * Holds the same service instance passed to super. All three loads are made through it.
     */
    private ForwardingApiService service;

    private final String logTag ="MainPresenter";


    public MainPresenter(ForwardingApiService service) {
        super(service);
        this.service = service;
    }

    /**
     * The time zone id is used as the lookup key for user info.
     */
    public void loadUserInfo(String timeZoneId) {
        // The key reaches queryByKey unchanged, and a null or empty id is not rejected here. Each
        // call starts a new request and produces its own onUserInfoLoaded callback.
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
                            view.onUserInfoLoaded(data);
                        }
                        Log.d(logTag, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showError(e.toString());
                        }
                        Log.d(logTag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * versionType is the only input to the category query that feeds onVersionLoaded.
     */
    public void loadBanner(String versionType) {
        service.queryClassCategory(versionType)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        // A null response reaches no view, with no error shown to the
                        // user.
                        if (data == null){
                            return;
                        }
                        if (view != null) {
                            // The response is handed to onVersionLoaded exactly as received. Any
                            // check of the version data is left to the view.
                            view.onVersionLoaded(data);
                        }
                        Log.d(logTag, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // All three methods report failures through showError, so the view can
                        // tell which load failed only from the message text.
                        if (view != null) {
                            view.showError(e.toString());
                        }
                        Log.d(logTag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void loadLessons() {
        // The argument is the fixed literal "lessons", so every call sends an identical request
        // and its result goes to onUserBeanLoaded.
        service.queryCourseInfo("lessons")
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
                            view.onUserBeanLoaded(data);
                        }
                        Log.d(logTag, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showError(e.toString());
                        }
                        Log.d(logTag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
