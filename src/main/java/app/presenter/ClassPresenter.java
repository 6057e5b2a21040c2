/*
 * Runs two requests for the class screen, a query and a delete, each mapping its reply onto a view
 * callback and its failure onto onError as e.toString(). Unlike the other presenters it keeps no
 * token and writes no log lines. A reply or failure that arrives while the view is null therefore
 * leaves no trace.
 */
package app.presenter;

import app.contract.ClassView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.SchedulerTransformers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ClassPresenter extends BasePresenter<ClassView> implements Presenter<ClassView> {
    /**
     * This is the same object passed to the base constructor, and the methods below call it
     * through this field.
     */
    public ForwardingApiService service;

    public ClassPresenter(ForwardingApiService service) {
        super(service);
        this.service = service;
    }

    public void queryClass(String keyword) {
        service.queryReferralStatus(keyword)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    // The Disposable is ignored, so this class has no way to cancel either
                    // request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // There is no null check here, so the response goes straight to onTimeZonesLoaded.
                        if (view != null) {
                            view.onTimeZonesLoaded(response);
                        }
                    }

                    // Failures are not logged here, only forwarded when a view exists.
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void deleteClass(String timeZoneId) {
        // timeZoneId is passed on as the only argument.
        service.queryTeacherList(timeZoneId)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        // The response content is ignored. Each emitted value triggers one call to
                        // onSaveSuccess().
                        if (view != null) {
                            view.onSaveSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to onError as e.toString(), the same as in the other presenters.
                        if (view != null) {
                            view.onError(e.toString());
                        }
                    }

                    // Nothing happens on completion, so a delete that completes without emitting a
                    // value gives the view no callback at all, not even onSaveSuccess.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
