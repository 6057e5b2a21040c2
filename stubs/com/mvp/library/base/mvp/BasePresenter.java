/*
 * Stand-in for the unidentified MVP library used by com.jason.jlib
 * (com.mvp.library.base.mvp.BasePresenter): holds the context and the attached view.
 */
package com.mvp.library.base.mvp;

import android.content.Context;

public class BasePresenter<V extends BaseView> {
    protected Context context;
    protected V view;

    public void setContext(Context context) {
        this.context = context;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }
}
