/*
 * Runs the change-password screen and drives the presenter provided by the base class as
 * rootPresenter. init reads the stored user_sn preference and the default time zone id, then calls
 * the presenter's sendVerificationCode. initData attaches the three eye icons to onClick and the
 * back and save buttons to RxView click streams. Save requires a non-empty current password. It
 * then calls submitPasswordChange, which checks the network, shows a loading dialog and sends all
 * three fields. The presenter answers through the result callbacks, which parse JSON and branch on
 * code: 200 means success, 10001 opens the logout dialog, and any other code shows the server
 * message.
 */
package com.lorvitix.classoverparent.activity;

import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;

import app.contract.ResetPasswordView;
import app.presenter.ResetPasswordPresenter;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * CheckResult is suppressed because the Disposables returned by the RxView subscriptions in
 * initData are not stored.
 */
@SuppressLint("CheckResult")
public class ResetPasswordActivity extends BaseRootActivity<ResetPasswordPresenter> implements ResetPasswordView, View.OnClickListener {

    @BindView(R.id.confirmnewpasswordhide)
    public ImageView confirmnewpasswordhide;

    @BindView(R.id.credit_title)
    public TextView credit_title;

    @BindView(R.id.currentpassword)
    public EditText currentpassword;

    @BindView(R.id.currentpasswordhide)
    public ImageView currentpasswordhide;

    @BindView(R.id.editConfirmnewpassword)
    public EditText editConfirmnewpassword;

    @BindView(R.id.editnewpassword)
    public EditText editnewpassword;

    @BindView(R.id.newpasswordhide)
    public ImageView newpasswordhide;

    @BindView(R.id.save)
    public TextView save;

    @BindView(R.id.back)
    public LinearLayout back;

    public Gson helper;
    /**
     * Captured in init from the device default time zone and passed to sendVerificationCode.
     */
    public String timeZoneId;

    public String tag = ResetPasswordActivity.class.getSimpleName();
    /**
     * One flag for each eye icon: the current, the new and the confirmed password.
     */
    public boolean passwordVisible = true;
    /**
     * A true flag means the next click on that icon shows the text unmasked. onClick flips the
     * flag after each switch, so the flags start out assuming the fields are masked.
     */
    private boolean newPasswordVisible = true;
    private boolean confirmPasswordVisible = true;

    /**
     * Filled from the user_sn preference in init. It stays "" if that preference holds nothing
     * else.
     */
    public String userSn = "";

    /**
     * Closes the loading dialog opened by submitPasswordChange, then shows a fixed failure message
     * from resources. The raw error goes only to the log.
     */
    @Override
    public void onRequestFailed(String error) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(2131821190));
        Log.d(tag, error);
    }

    @Override
    public void onResetPasswordResult(String msg) {
        Log.d(tag, msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // Code 200 shows the server message and closes the screen. 10001 passes the message to
            // the base class logout dialog, targeting PasswordLoginActivity. Any other code only
            // shows the message, so the user can edit and retry.
            int code = jsonObject.getInt("code");
            if (code == 200) {
                ToastUtil.showToast(jsonObject.getString("msg"));
                finish();
            } else if (code == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sits outside the try, so a malformed reply that throws during parsing still closes the
        // loading dialog.
        dismissLoadingDialog();
    }

    @Override
    public void onCreditBalanceResult(String msg) {
        Log.d(tag, msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                // Only the integer part before the decimal point is shown. For example, "12.50"
                // shows as "12", and "-3.5" shows as "-3".
                String[] strings = data.getString("credit_balance").toString().split("\\.");
                // A zero integer part, including the "-0" produced by a value like "-0.5", is
                // shown as "0" in the same colour resource used for negative balances.
                if (strings[0].equals("0")||strings[0].contains("-0")) {
                    credit_title.setTextColor(getResources().getColor(2131100012));
                    credit_title.setText("0");
                }else {
                    if (strings[0].contains("-")){
                        credit_title.setTextColor(getResources().getColor(2131100012));
                        credit_title.setText(strings[0]);
                    }else {
                        // Positive balances get a separate colour resource from zero and negative
                        // ones.
                        credit_title.setTextColor(getResources().getColor(2131099724));
                        credit_title.setText(strings[0]);
                    }
                }
            } else if (code == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override 
    public void init() {
        helper = new Gson();
        userSn = PrefsHelper.getString2(this, "user_sn");
        timeZoneId = TimeZone.getDefault().getID();
        // The verification request goes out as soon as the screen initialises, before the user
        // types anything.
        rootPresenter.sendVerificationCode(timeZoneId);
    }

    @Override 
    public int getLayoutId() {
        return 2131492929;
    }

    @Override 
    public void onClick(View view) {
        // Each handled case assigns editText before the break. The default case returns before
        // editText is read, so other ids leave every field and flag untouched.
        EditText editText;
        switch (view.getId()) {
            case R.id.confirmnewpasswordhide:
                if (confirmPasswordVisible) {
                    // HideReturnsTransformationMethod shows the typed characters, and
                    // PasswordTransformationMethod masks them. The icon image is swapped to match
                    // the new state.
                    editConfirmnewpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    confirmnewpasswordhide.setImageResource(2131231241);
                } else {
                    editConfirmnewpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    confirmnewpasswordhide.setImageResource(2131230895);
                }
                editText = editConfirmnewpassword;
                confirmPasswordVisible = !confirmPasswordVisible;
                break;
            case R.id.currentpasswordhide:
                if (passwordVisible) {
                    currentpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    currentpasswordhide.setImageResource(2131231241);
                } else {
                    currentpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    currentpasswordhide.setImageResource(2131230895);
                }
                editText = currentpassword;
                passwordVisible = !passwordVisible;
                break;
            case R.id.newpasswordhide:
                if (newPasswordVisible) {
                    editnewpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    newpasswordhide.setImageResource(2131231241);
                } else {
                    editnewpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    newpasswordhide.setImageResource(2131230895);
                }
                editText = editnewpassword;
                newPasswordVisible = !newPasswordVisible;
                break;
            // Other ids return early and leave the flags unchanged.
            default:
                return;
        }
        // Puts the cursor after the last character once the transformation changes. For example,
        // it lands at index 6 for a six-character entry.
        editText.setSelection(editText.getText().toString().length());
    }

    @Override 
    public void reload() {
        submitPasswordChange();
    }

    /**
     * Without a network, it shows the base error state and sends nothing. Otherwise the loading
     * dialog it opens is closed by onResetPasswordResult or onRequestFailed. The three fields are
     * sent as typed, and nothing here compares the new password with its confirmation.
     */
    public void submitPasswordChange() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
            return;
        }
        showLoading(getResources().getString(2131820990));
        rootPresenter.resetPassword(currentpassword.getText().toString(), editnewpassword.getText().toString(), editConfirmnewpassword.getText().toString());
    }

    @Override 
    public void initData() {
        currentpasswordhide.setOnClickListener(this);
        newpasswordhide.setOnClickListener(this);
        confirmnewpasswordhide.setOnClickListener(this);
        // A zero-second throttle window drops practically no clicks, so every tap on back closes
        // the screen.
        RxView.clicks(back).throttleFirst(0L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        // Save taps within two seconds after an accepted one are dropped, so a double tap submits
        // only once.
        RxView.clicks(save).throttleFirst(2L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only the current password is checked for emptiness here. Empty new or
                // confirmation fields are still submitted.
                if (currentpassword.getText().toString().equals("")) {
                    ToastUtil.showToast("The password cannot be empty");
                } else {
                    submitPasswordChange();
                }
            }
        });
    }
}
