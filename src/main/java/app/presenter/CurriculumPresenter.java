/*
 * Presenter with two independent lookups keyed by a subject id. Each sends one value to the
 * forwarding service and hands the raw String response to its own view callback. loadCurriculum
 * takes the id as a String and loadCurriculumPage as an int, so callers must hold the matching
 * type for each. Both Observers drop null responses, deliver only while a view is attached, and
 * log every response and error under the class tag.
 */
package app.presenter;

import android.util.Log;

import app.contract.CurriculumView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for two requests. Both send failures to onError with e.toString() text.
 */
public class CurriculumPresenter extends BasePresenter<CurriculumView> implements Presenter<CurriculumView> {
    public ForwardingApiService repository8;
    public String token;
    /**
     * Used as the Log.d tag for both requests.
     */
    public final String tag = "CurriculumPresenter";

    public CurriculumPresenter(ForwardingApiService repository) {
        super(repository);
        // The token is taken from preferences once, here, and is not refreshed later.
        this.token = PrefsHelper.getString2(MyApplication.getInstance(),"token");
        this.repository8 = repository;
    }

    /**
     * The String subjectId is forwarded unchanged; null and empty values are not rejected.
     */
    public void loadCurriculum(String subjectId) {
        repository8.sendSmsCode(subjectId)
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
                            // The response goes to onLevelsLoaded as the raw String.
                            view.onLevelsLoaded(response);
                        }
                        Log.d(tag, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(tag, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadCurriculumPage(int subjectId) {
        // subjectId is an int here, so it cannot be null. Zero and negative values are sent as
        // given.
        repository8.queryStudentInfo(subjectId)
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
                            // The response goes to onDescriptionLoaded, separate from
                            // onLevelsLoaded above, so the view can tell the two results apart
                            // even though their errors share onError.
                            view.onDescriptionLoaded(response);
                        }
                        Log.d(tag, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(tag, e.toString());
                    }

                    // Completion carries no data and is ignored.
                    @Override
                    public void onComplete() {

                    }
                });
    }

}
