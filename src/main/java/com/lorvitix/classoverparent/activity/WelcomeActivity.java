/*
 * Registers the current Intercom user as unidentified, shows an Intercom carousel by its id, and
 * stores false under the "flag" preference; it needs no presenter or data setup.
 */
package com.lorvitix.classoverparent.activity;

import com.lorvitix.classoverparent.base.activity.AbstractSimpleActivity;

import app.ui.util.PrefsHelper;

import io.intercom.android.sdk.Intercom;

public class WelcomeActivity extends AbstractSimpleActivity {
    @Override
    public int getLayoutId() {
        return 2131492937;
    }

    @Override
    public void init() {
        Intercom.client().registerUnidentifiedUser();
        Intercom.client().displayCarousel("20650722");
        PrefsHelper.putBoolean(WelcomeActivity.this,"flag",false);
    }

    @Override
    public void attachPresenter() {


    }

    @Override
    public void initData() {


    }

}
