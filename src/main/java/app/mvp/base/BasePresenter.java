/*
 * Base presenter that holds the ForwardingApiService, the attached view and a CompositeDisposable.
 * attach stores the view, and detach drops it and disposes any subscriptions, so subclasses must
 * handle a null view after detach.
 */
package app.mvp.base;

import app.mvp.view.BaseView;

import app.remote.forwarding.ForwardingApiService;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<T extends BaseView> implements Presenter<T> {

    public ForwardingApiService repository;

    public T view;

    /**
     * Left null by this class; detach checks for null, so it can be called before anything is
     * assigned here.
     */
    public CompositeDisposable disposable;

    public BasePresenter(ForwardingApiService repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        // The view is cleared before disposal, so work that finishes while detaching sees a null
        // view.
        view = null;
        // Reads the field once, so the null check and dispose() use the same reference.
        CompositeDisposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void attach(T view) {
        this.view = view;
    }
}
