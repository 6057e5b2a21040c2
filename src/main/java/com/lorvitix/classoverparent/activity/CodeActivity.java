/*
 * Runs the verification-code step of login. It shows the phone and country code passed in, waits
 * 60 seconds before a resend is allowed, and submits the code the user types. init fills the
 * fields and starts SendCodeTimer. The resend button and reload call loginWithCode, and finishing
 * input in VerifyCodeView calls thirdPartyLogin with the phone, country code, code and device
 * time-zone ID. The reply handlers close the loading dialog. A successful login saves the account
 * fields to preferences and opens the next screen.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.contract.CodeView;
import app.presenter.AccountLoginPresenter;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.version.six.NewAccountInformationActivity;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.view.VerifyCodeView;

import io.reactivex.functions.Consumer;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class CodeActivity extends BaseRootActivity<AccountLoginPresenter> implements CodeView {


    @BindView(R.id.verifycodeview)
    public VerifyCodeView verifyCodeView;
    @BindView(R.id.mResend)
    public TextView mResend;
    @BindView(R.id.time)
    public TextView mTime;
    @BindView(R.id.time_content)
    public TextView time_content;
    @BindView(R.id.invalid_code)
    public TextView invalid_code;
    @BindView(R.id.back)
    public LinearLayout back;

    @BindView(R.id.countryCode)
    public TextView countryCode;
    @BindView(R.id.phone)
    public TextView phone;

    public Gson gson;
    public String timeZoneId;
    /**
     * Created in init, so any callback that calls start or cancel assumes init has already run.
     */
    public SendCodeTimer countDownTimer;
    public String logTag = CodeActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_verifi;
    }

    @Override
    public void reload() {
        // The countdown restarts before the network check, so it runs even when the device is
        // offline and no request is sent.
        countDownTimer.start();
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(R.string.sending));

            rootPresenter.loginWithCode(
                    phone.getText().toString(), // 手机号码
                    countryCode.getText().toString(),  // 国家码
                    6); // 验证码类型
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        RxView.clicks(back)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        countDownTimer.cancel();
                        finish();
                    }
                });
        // Resend shows the countdown labels again, hides the invalid-code notice and restarts the
        // timer. Its first onTick then makes the button unclickable.
        RxView.clicks(mResend)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        time_content.setVisibility(View.VISIBLE);
                        mTime.setVisibility(View.VISIBLE);
                        invalid_code.setVisibility(View.GONE);
                        countDownTimer.start();
                        if (!AppUtils.isNetworkAvailable()) {
                            showError();
                        } else {
                            showLoading(getResources().getString(R.string.sending));

                            rootPresenter.loginWithCode(
                                    phone.getText().toString(), // 手机号码
                                    countryCode.getText().toString(),  // 国家码
                                    6);
                        }
                    }
                });
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                // An empty code shows the invalid notice and sends nothing.
                if ("".equals(verifyCodeView.getEditContent())) {
                    invalid_code.setVisibility(View.VISIBLE);
                } else {
                    if (!AppUtils.isNetworkAvailable()) {
                        showError();
                    } else {
                        showLoading(getResources().getString(R.string.sending));

                        // Phone and country code are trimmed here, but not in the loginWithCode
                        // calls.
                        rootPresenter.thirdPartyLogin(
                                phone.getText().toString().trim(),
                                countryCode.getText().toString().trim(),
                                verifyCodeView.getEditContent(),
                                timeZoneId);
                    }
                }
            }

            @Override
            public void onInputChanged() {

            }
        });
    }

    @Override
    public void onSendCodeResult(String result) {
        dismissLoadingDialog();
        Log.d(logTag, result);
        try {
            JSONObject mJSONObject = new JSONObject(result);
            int code = mJSONObject.getInt("code");
            if (code == 200) {
                String msg = mJSONObject.getString("msg");
                ToastUtil.showToast(msg);
            } else {
                String msg = mJSONObject.getString("msg");
                ToastUtil.showToast(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLoginSucceeded(String result) {
        dismissLoadingDialog();
        try {
            // Any missing key in data throws before prefs are written or navigation happens; the
            // user then sees a failure message.
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("code") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                String mobile = data.getString("mobile");
                String email = data.getString("email");
                String inviteCode = data.getString("invite_code");
                String token = data.getString("token");
                int status = data.getInt("status");
                String refererCode = data.getString("referer_code");
                String userSn = data.getString("user_sn");
                String countryCodeValue = data.getString("country_code");
                String lastStudentSn = data.getString("last_student_sn");
                String lastStudentNickname = data.getString("last_student_nickname");
                PrefsHelper.putString(this, "mobile", mobile);
                PrefsHelper.putString(this, "email", email);
                PrefsHelper.putString(this, "invite_code", inviteCode);
                // The token is stored with a "Bearer " prefix, so "abc" is saved as "Bearer abc".
                PrefsHelper.putString(this, "token", "Bearer " + token);
                PrefsHelper.putInt(this, "status", status);
                PrefsHelper.putString(this, "referer_code", refererCode);
                PrefsHelper.putString(this, "user_sn", userSn);
                PrefsHelper.putString(this, "country_code", countryCodeValue);
                PrefsHelper.putString(this, "last_student_sn", lastStudentSn);
                PrefsHelper.putString(this, "last_student_nickname", lastStudentNickname);
                // A status of 1 goes to HomeActivity, and any other value goes to
                // NewAccountInformationActivity.
                if (status == 1) {
                    startActivity(new Intent(CodeActivity.this, HomeActivity.class));

                } else {
                    startActivity(new Intent(CodeActivity.this, NewAccountInformationActivity.class));
                }

                // Finishing removes this screen, so Back from the next screen does not return to
                // code entry.
                finish();
            } else {
                // A non-200 code shows the server's msg and keeps the user on this screen to try
                // again.
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getResources().getString(R.string.submit_failed));
        }
    }

    @Override
    public void onRequestFailed(String errorMessage) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(R.string.submit_failed));
        Log.d(logTag, errorMessage);
    }

    @Override
    public void init() {
        gson = new Gson();
        // 获取时区信息（时区ID）
        timeZoneId = TimeZone.getDefault().getID();
        // 60000 ms in total with a tick every 1000 ms gives about 60 ticks before onFinish.
        countDownTimer = new SendCodeTimer(60000, 1000);
        // If the intent lacks these extras, getStringExtra returns null and the fields show no
        // text.
        countryCode.setText(getIntent().getStringExtra("countryCode"));
        phone.setText(getIntent().getStringExtra("phone"));
        time_content.setVisibility(View.VISIBLE);
        mTime.setVisibility(View.VISIBLE);
        invalid_code.setVisibility(View.GONE);
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would update views after the activity is destroyed.
        // Nulling the field afterwards means a later reload or resend would throw.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // 短信倒计时
    public class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            time_content.setVisibility(View.GONE);
            mTime.setVisibility(View.GONE);
            mResend.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59500 ms left shows "59s".
            mTime.setText(millisUntilFinished / 1000 + "s");
            // Setting this on every tick keeps resend blocked for the whole countdown, including
            // after a restart.
            mResend.setClickable(false);
        }
    }
}
