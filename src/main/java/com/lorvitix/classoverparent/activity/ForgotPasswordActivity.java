/*
 * Requests a password reset for a typed email address through the presenter's resetPassword. init
 * keeps the send button disabled until the email field has text. The button's throttled click
 * checks the field and the network, then calls the presenter, and reload repeats that call. The
 * presenter replies through onSuccess, which on code 200 opens PasswordLoginActivity and closes
 * this screen, or through onFailure.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;

import app.contract.RegisterView;
import app.presenter.RegisterPresenter;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ForgotPasswordActivity extends BaseRootActivity<RegisterPresenter> implements RegisterView {
    public final String tag = ForgotPasswordActivity.class.getSimpleName();
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.email)
    public EditText email;
    @BindView(R.id.email_link)
    public TextView mEmailLink;
    @BindView(R.id.error_address)
    public TextView error_address;


    @Override
    public void onFailure(String s) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(2131821190));
        Log.d(tag, s);
    }

    @Override
    public void onSuccess(String s) {
        // The loading dialog closes first, before any branch, so it is gone even when parsing
        // throws.
        dismissLoadingDialog();
        Log.d(tag, s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getInt("code") == 200) {

                // On success the user goes to the password login screen, and finish removes this
                // screen from the back stack.
                Intent intent = new Intent(this, PasswordLoginActivity.class);

                startActivity(intent);
                finish();
            } else if (jsonObject.getInt("code") == 10001) {
                // 10001: show the message and go back to login
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getResources().getString(2131821190));
        }
    }


    @Override
    public void init() {
        // The button starts in the same disabled state and drawable that the watcher uses for
        // empty text, matching the empty field.
        mEmailLink.setEnabled(false);
        mEmailLink.setBackground(getResources().getDrawable(2131230842));
        // the send button is only enabled while an address is typed
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character, including a space, counts as text here.
                if (s.length() > 0) {
                    mEmailLink.setEnabled(true);
                    mEmailLink.setBackground(getResources().getDrawable(2131230841));
                } else {
                    mEmailLink.setEnabled(false);
                    mEmailLink.setBackground(getResources().getDrawable(2131230842));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 2131492909;
    }


    @Override
    public void reload() {
        // Repeats the request with whatever the field holds now; unlike the click handler, it does
        // not check for empty text first.
        if (!AppUtils.isNetworkAvailable())
            showError();
        else {
            showLoading(getResources().getString(2131820990));
            rootPresenter.resetPassword(email.getText().toString());
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        // A 2-second throttle keeps repeated taps on back or send from acting more than once in
        // that window.
        RxView.clicks(back).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        RxView.clicks(mEmailLink).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // An empty field shows error_address and sends nothing. Otherwise the hint is
                // hidden and the request goes out, or showError runs when there is no network.
                if (!email.getText().toString().equals("")) {
                    if (!AppUtils.isNetworkAvailable())
                        showError();
                    else {
                        showLoading(getResources().getString(2131820990));
                        rootPresenter.resetPassword(email.getText().toString());
                    }
                    error_address.setVisibility(View.GONE);
                } else
                    error_address.setVisibility(View.VISIBLE);
            }
        });
    }
}
