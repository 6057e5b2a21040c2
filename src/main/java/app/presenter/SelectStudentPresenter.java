/*
 * loadLessons sends the literal "lessons" to queryCourseInfo and reports to onAccountInfoLoaded,
 * loadStudents calls queryProfile and reports to onStudentsLoaded, and loadStudentInfo sends a
 * student id to queryNotice and reports to onRemoveResult. The three requests share no state
 * besides apiService and the inherited view, so no call depends on another having run first. Each
 * drops a null response, logs every non-null response and error under TAG, and discards its
 * Disposable.
 */
package app.presenter;

import android.util.Log;

import app.contract.SelectStudentView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;
import com.lorvitix.classoverparent.app.MyApplication;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for choosing a student. Lessons, the student list and one student's details come from
 * three separate requests, each with its own view callback and a shared onFailure.
 */
public class SelectStudentPresenter extends BasePresenter<SelectStudentView> implements Presenter<SelectStudentView> {
    
    public final String TAG = "SelectStudentPresenter";
    public ForwardingApiService apiService;
    /**
     * Captured once at construction from the stored preference named token; later changes do not
     * reach it.
     */
    public String token = PrefsHelper.getString2(MyApplication.getInstance(),"token");
    
    /**
     * Stores the service in BasePresenter and in the apiService field that all three loads call.
     */
    public SelectStudentPresenter(ForwardingApiService apiService) {
        super(apiService);
        this.apiService = apiService;
    }
    
    /**
     * Takes no input; the only argument sent is the fixed string lessons.
     */
    public void loadLessons() {
        apiService.queryCourseInfo("lessons")
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    
                    @Override
                    public void onNext(String response) {
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            // The lessons response is delivered through onAccountInfoLoaded, not
                            // through a callback named for lessons.
                            view.onAccountInfoLoaded(response);
                        }
                        Log.d(TAG, response);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        // If no view is attached, the failure only reaches the log line below.
                        if (view != null) {
                            view.onFailure(t.toString());
                        }
                        Log.d(TAG, t.toString());
                    }
                    
                    @Override
                    public void onComplete() {
                    }
                });
    }
    
    /**
     * No arguments are sent; queryProfile's non-null response goes to onStudentsLoaded.
     */
    public void loadStudents() {
        apiService.queryProfile()
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                    
                    @Override
                    public void onNext(String response) {
                        // A null response produces no callback and no log line, so the view is not
                        // told anything in that case.
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onStudentsLoaded(response);
                        }
                        // Logged even without an attached view.
                        Log.d(TAG, response);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.onFailure(t.toString());
                        }
                        Log.d(TAG, t.toString());
                    }
                    
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * studentId is passed to queryNotice unchanged, with no null or format check here.
     */
    public void loadStudentInfo(String studentId) {
        apiService.queryNotice(studentId)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(String response) {
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            // The student details reach the view through onRemoveResult.
                            view.onRemoveResult(response);
                        }
                        Log.d(TAG, response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            // All three loads share onFailure, so the callback alone does not tell
                            // the view which request failed.
                            view.onFailure(t.toString());
                        }
                        Log.d(TAG, t.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
