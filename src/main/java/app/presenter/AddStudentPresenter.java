/*
 * Loads student data for the add-student screen through two independent requests. Each passes its
 * raw string reply to a different view callback and every failure to onError as e.toString(). The
 * constructor reads the stored token once from preferences. The calls do not depend on each
 * other's order, and a reply that arrives while the view is null is only logged.
 */
package app.presenter;

import android.util.Log;

import app.contract.AddStudentView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AddStudentPresenter extends BasePresenter<AddStudentView> implements Presenter<AddStudentView> {
    public ForwardingApiService service;

    public final String TAG = "AddStudentPresenter";
    /**
     * Taken from preferences under "token" at construction and not refreshed afterward.
     */
    public String token;

    public AddStudentPresenter(ForwardingApiService service) {
        super(service);
        this.token = PrefsHelper.getString2(MyApplication.getInstance(), "token");
        this.service = service;
    }

    public void loadStudentInfo(String studentSn) {
        // The studentSn is passed on unchanged, and the result goes to onStartSuccess.
        service.queryReferralList(studentSn)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    // The Disposable is not kept, so nothing in this presenter can cancel the
                    // request once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        // A null reply stops here, with no view callback and no log line.
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onStartSuccess(response);
                        }
                        // Logging happens after the view check, so the reply is logged whether or
                        // not a view is attached.
                        Log.d(TAG, response);
                    }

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

    //学生信息查询
    public void loadStudents() {
        // This takes no arguments, and the result goes to onStudentsLoaded rather than
        // onStartSuccess.
        service.queryProfile()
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
                            view.onStudentsLoaded(response);
                        }
                        Log.d(TAG, response);
                    }

                    // This is the same failure path as loadStudentInfo: the view gets the
                    // exception's toString text, and then it is logged.
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(TAG, e.toString());
                    }

                    // Completion is not reported, so the view hears only through onStudentsLoaded
                    // or onError.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
