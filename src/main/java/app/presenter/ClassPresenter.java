package app.presenter;

import app.contract.ClassView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.SchedulerTransformers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Unlike the other presenters, this one has no TAG and logs nothing.
 */
public class ClassPresenter extends BasePresenter<ClassView> implements Presenter {
    public ForwardingApiService service;

    public ClassPresenter(ForwardingApiService service) {
        super(service);
        this.service = service;
    }

    public void queryClass(String id) {
        service.queryReferralStatus(id)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // There is no null check here, so the response goes straight to j0.
                        if (view != null) {
                            view.j0(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.a(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void deleteClass(String taskId) {
        // taskId is passed on as the only argument.
        service.queryTeacherList(taskId)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        // The response content is ignored. Each emitted value triggers one call to
                        // J().
                        if (view != null) {
                            view.J();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to a as e.toString(), the same as in the other presenters.
                        if (view != null) {
                            view.a(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
