/*
 * Lets a user start signing in by phone: they pick a country code, enter a number and ask for a
 * code, which the AccountLoginPresenter requests. The reply comes back in onSendCodeResult, where
 * success opens CodeActivity with the country code and phone number and any other reply shows the
 * server's message. Button clicks arrive through throttled RxView streams wired in initData, while
 * init picks the title text from a stored "isFirst" flag. reload repeats the code request with
 * whatever is currently in the two fields.
 */
package com.lorvitix.classoverparent.activity;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;

import app.contract.CodeView;
import app.presenter.AccountLoginPresenter;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;
import io.intercom.android.sdk.Intercom;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class LoginActivity extends BaseRootActivity<AccountLoginPresenter> implements CodeView {

    @BindView(R.id.country)
    public LinearLayout mCountry;
    @BindView(R.id.country_code)
    public TextView mCountryCode;
    @BindView(R.id.ed_phone)
    public EditText ed_phone;
    @BindView(R.id.password_login)
    public TextView mPasswordLogin;
    @BindView(R.id.send_code)
    public TextView mSendCode;
    @BindView(R.id.title)
    public TextView title;
    public String tag = "LoginActivity";

    /**
     * Gson instance created in init and not read anywhere else in this class.
     */
    public Gson loadingDialog2;
    @Override
    public int getLayoutId() {
        return 2131492914;
    }

    @Override
    public void init() {
        // Defaults to true when nothing is stored, so a fresh install takes the first branch; this
        // class only reads the flag and never writes it.
        boolean isFirst = PrefsHelper.getBoolean2(LoginActivity.this, "isFirst", true);
        if(isFirst) {
            // On first use, registers an unidentified Intercom user before showing the Intercom
            // carousel.
            Intercom.client().registerUnidentifiedUser();
            Intercom.client().displayCarousel("20650487");
            title.setText(getResources().getString(2131821278));
        }else {
            title.setText(getResources().getString(2131821197));
        }
        loadingDialog2 = new Gson();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // throttleFirst passes the first click and drops further clicks for two seconds, so a
        // double tap sends one request.
        RxView.clicks(mSendCode)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Only an empty field is rejected; any non-empty text is passed to the
                        // presenter unchanged.
                        if(! ed_phone.getText().toString().equals("")) {
                        // With no network, showError is called and no loading indicator is shown,
                        // so nothing needs dismissing.
                        if(!AppUtils.isNetworkAvailable()){
                            showError();
                        }else{
                        // The indicator shown here is cleared by the result callbacks, each of
                        // which starts with dismissLoadingDialog.
                        showLoading(getResources().getString(2131820990));
                        ((AccountLoginPresenter) rootPresenter).loginWithCode(ed_phone.getText().toString(), mCountryCode.getText().toString(), 6);
                    }
                    } else {
                        ToastUtil.showToast("Your phone number is wrong");
                    }

                    }

                });

        RxView.clicks(mCountry)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Passes "LoginActivity" as the "flag" extra and waits for a result, which
                        // arrives in onActivityResult.
                        Intent intent = new Intent(LoginActivity.this, SelectTimeZoneActivity.class);
                        intent.putExtra("flag","LoginActivity");
                        startActivityForResult(intent, 1);
                    }
                });

        RxView.clicks(mPasswordLogin)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(LoginActivity.this, PasswordLoginActivity.class);
                        startActivity(intent);
                        // finish removes this screen, so Back from PasswordLoginActivity does not
                        // return here.
                        finish();
                    }
                });
        }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on result code 1; a non-empty "timeZone" extra becomes the country code, and a
        // null or empty one resets the field to "1".
        if (resultCode == 1) {
            if(data.getStringExtra("timeZone") != null && !data.getStringExtra("timeZone").equals("")) {
                mCountryCode.setText(data.getStringExtra("timeZone"));
            } else {
                mCountryCode.setText("1");
            }
        }
    }

    @Override
    public void onSendCodeResult(String response) {
        dismissLoadingDialog();
        Log.d(tag, response);
        try {
            JSONObject obj = new JSONObject(response);
            // The body is parsed as JSON with an integer "code": 200 moves on to code entry, other
            // codes show "msg". A malformed body or a missing key throws and is only logged.
            if(obj.getInt("code") == 200) {
                Intent intent = new Intent(this, CodeActivity.class);
                // CodeActivity gets the country code and phone text as they read in the fields at
                // the moment the reply arrives.
                intent.putExtra("countryCode",mCountryCode.getText().toString());
                intent.putExtra("phone",ed_phone.getText().toString());
                startActivity(intent);
            }else {
                ToastUtil.showToast(obj.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailed(String response) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(2131821190));
        Log.d(tag,response);
    }

    @Override
    public void onLoginSucceeded(String response) {
        // Only clears the loading indicator and logs; no navigation happens on this path.
        dismissLoadingDialog();
        Log.d(tag,response);
    }

    @Override
    public void reload() {
        // Does nothing when the base class has no presenter set.
        if(rootPresenter != null) {
            if(!AppUtils.isNetworkAvailable()){
                showError();
            }else{
                showLoading(getResources().getString(2131820990));
                ((AccountLoginPresenter) rootPresenter).loginWithCode(ed_phone.getText().toString(), mCountryCode.getText().toString(), 6);
            }
        }

    }
}
