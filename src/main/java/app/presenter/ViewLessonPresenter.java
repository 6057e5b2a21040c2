package app.presenter;

import android.util.Log;

import app.contract.ViewLessonView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter with a single request. Success goes to onLessonLoaded and failure goes to
 * onLessonLoadFailed with the exception's toString text.
 */
public class ViewLessonPresenter extends BasePresenter<ViewLessonView> implements Presenter<ViewLessonView> {
    public ForwardingApiService repository3;
    public String token;
    public final String tag = "ViewLessonPresenter";

    public ViewLessonPresenter(ForwardingApiService repository) {
        super(repository);
        this.token = PrefsHelper.getString2(MyApplication.getInstance(),"token");
        this.repository3 = repository;
    }

    public void loadLesson(String lessonSn, String timeZoneOffset) {
        // lessonSn and timeZoneOffset are passed on in this order. Both are Strings, so swapping them at the
        // call site is not caught by the types.
        repository3.bindPhone(lessonSn, timeZoneOffset)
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
                        // The view is checked when the response arrives, not when the call is
                        // made, since it may be null by then.
                        if (view != null) {
                            view.onLessonLoaded(response);
                        }
                        Log.d(tag, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onLessonLoadFailed(e.toString());
                        }
                        Log.d(tag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
