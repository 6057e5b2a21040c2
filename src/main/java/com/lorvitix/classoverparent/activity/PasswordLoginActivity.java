/*
 * Signs a parent in with phone number, country code and password, stores the returned account
 * fields and opens the next screen. initData wires the click handlers. The login button checks
 * that both fields are non-empty and then calls requestLogin, which passes the trimmed inputs and
 * the device time zone ID (read in init) to the presenter. The presenter answers through onSuccess
 * or onError, and both close the loading dialog that requestLogin opened. Tapping the country row
 * starts SelectTimeZoneActivity for a result, and onActivityResult writes the chosen code into
 * mCountryCode, which the next login request reads.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.lorvitix.classoverparent.activity.version.six.NewAccountInformationActivity;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;

import app.util.AppUtils;
import app.contract.LoginView;
import app.presenter.LoginPresenter2;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class PasswordLoginActivity extends BaseRootActivity<LoginPresenter2> implements LoginView, View.OnClickListener {


    @BindView(R.id.ed_password)
    public EditText mEditPassword;
    @BindView(R.id.hide)
    public ImageView hide;
    @BindView(R.id.forgotPassword)
    public TextView forgotPassword;
    @BindView(R.id.login)
    public TextView login;
    @BindView(R.id.ed_phone)
    public EditText ed_phone;
    @BindView(R.id.pssword_login)
    public TextView pssword_login;
    @BindView(R.id.invalidPassword)
    public TextView invalidPassword;
    @BindView(R.id.mCountry)
    public LinearLayout mCountry;

    @BindView(R.id.mCountryCode)
    public TextView mCountryCode;
    /**
     * Password visibility state used by onClick. True means the password is masked, so the next
     * tap on the eye icon reveals it; the value flips after every tap.
     */
    public boolean is = true;
    public String tag = "PasswordLoginActivity";
    /**
     * Device time zone ID, set in init and sent as the fourth argument of every login request.
     */
    public String timeZone;


    /**
     * With no network the request is not sent and the error state is shown. Otherwise a loading
     * dialog opens, and onSuccess or onError must dismiss it. All three inputs are trimmed, so
     * surrounding spaces never reach the presenter.
     */
    public void requestLogin() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(R.string.loading));
            rootPresenter.login(ed_phone.getText().toString().trim(), mCountryCode.getText().toString().trim(), mEditPassword.getText().toString().trim(), timeZone);
        }
    }

    @Override
    public void onSuccess(String message) {
        // Dismissed before parsing so the dialog closes even when the parsing below throws.
        dismissLoadingDialog();
        try {
            JSONObject jsonObject = new JSONObject(message);
            // Only code 200 counts as success. Any other code shows the server's msg and leaves
            // the user on this screen.
            if (jsonObject.getInt("code") == 200) {
                // All ten fields are read before any is stored. A missing key throws into the
                // catch below, which leaves the preferences untouched and shows the generic
                // message.
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                String mobile = jsonObject1.getString("mobile");
                String email = jsonObject1.getString("email");
                String inviteCode = jsonObject1.getString("invite_code");
                String token = jsonObject1.getString("token");
                int status = jsonObject1.getInt("status");
                String userSn = jsonObject1.getString("user_sn");
                String refererCode = jsonObject1.getString("referer_code");
                String countryCode = jsonObject1.getString("country_code");
                String lastStudentSn = jsonObject1.getString("last_student_sn");
                String lastStudentNickname = jsonObject1.getString("last_student_nickname");
                PrefsHelper.putString(this, "mobile", mobile);
                PrefsHelper.putString(this, "email", email);
                PrefsHelper.putString(this, "invite_code", inviteCode);
                // Stored with the "Bearer " prefix, so readers of the token key get the prefixed
                // form; for example, abc is stored as "Bearer abc".
                PrefsHelper.putString(this, "token", "Bearer " + token);
                PrefsHelper.putInt(this, "status", status);
                PrefsHelper.putString(this, "user_sn", userSn);
                PrefsHelper.putString(this, "referer_code", refererCode);
                PrefsHelper.putString(this, "country_code", countryCode);
                PrefsHelper.putString(this, "last_student_sn", lastStudentSn);
                PrefsHelper.putString(this, "last_student_nickname", lastStudentNickname);

                // Status 1 opens the home screen. Any other status value opens the
                // account-information screen.
                if (status == 1) {
                    startActivity(new Intent(PasswordLoginActivity.this, HomeActivity.class));
                } else {
                    startActivity(new Intent(PasswordLoginActivity.this, NewAccountInformationActivity.class));

                }
                // Finishing removes the login form from the back stack, so Back on the next screen
                // does not return here.
                finish();
                ToastUtil.showToast(jsonObject.getString("msg"));
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            // Reached on malformed JSON and on missing or mistyped keys alike.
            e.printStackTrace();
            ToastUtil.showToast(getResources().getString(R.string.message));
        }
    }

    @Override
    public void onError(String message) {
        dismissLoadingDialog();
        // On a network or server failure the user sees only the generic string; the raw message
        // goes to the log.
        ToastUtil.showToast(getResources().getString(R.string.message));
        Log.d(tag, message);
    }

    @Override
    public void onDeleteStudentSuccess(String s) {
    }

    @Override
    public void init() {
        // Read once per init, so a time zone change while the screen is open is not picked up.
        timeZone = TimeZone.getDefault().getID();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_login;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 carries the country code picked in SelectTimeZoneActivity
        if (resultCode == 2) {
            // A missing or empty extra falls back to country code 1.
            if (data.getStringExtra("timeZone") == null || data.getStringExtra("timeZone").equals("")) {
                mCountryCode.setText("1");
            } else {
                mCountryCode.setText(data.getStringExtra("timeZone"));
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Toggles between showing and hiding the password
        if (v.getId() == R.id.hide) {
            // Reveals the text with HideReturnsTransformationMethod or masks it with
            // PasswordTransformationMethod, and sets the icon to match.
            if (is) {
                mEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                hide.setImageResource(R.drawable.show);
            } else {
                mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                hide.setImageResource(R.drawable.closeye);
            }
            // Moves the cursor back to the end of the text after the transformation switch.
            mEditPassword.setSelection(mEditPassword.getText().toString().length());
            is = !is;
        }

    }

    @Override
    public void reload() {
        // Retry hook. It re-sends the login with whatever the fields hold now.
        requestLogin();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // Only the eye icon uses the plain click listener. The other buttons use RxView streams
        // that keep the first click in each 2 seconds, so a double tap does not open two screens
        // or send two logins.
        hide.setOnClickListener(this);
        RxView.clicks(mCountry)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(PasswordLoginActivity.this, SelectTimeZoneActivity.class);
                        intent.putExtra("flag", "PasswordLoginActivity");
                        // Request code 1. onActivityResult ignores the request code and reacts
                        // only to result code 2. The flag extra carries this screen's name to the
                        // picker.
                        startActivityForResult(intent, 1);
                    }
                });
        RxView.clicks(forgotPassword)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(PasswordLoginActivity.this, ForgotPasswordActivity.class);
                        startActivity(intent);
                    }
                });
        RxView.clicks(pssword_login)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(PasswordLoginActivity.this, LoginActivity.class);
                        startActivity(intent);
                        // Switching to the other login screen finishes this one so the two screens
                        // do not stack.
                        finish();
                    }
                });
        mEditPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the password hides the invalid-password hint. Typing new text does not
                // hide it.
                if (s.length() == 0) {
                    invalidPassword.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        RxView.clicks(login)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // These emptiness checks use the untrimmed text, while requestLogin trims
                        // the values before sending them.
                        if (!ed_phone.getText().toString().equals("")) {
                            if (!mEditPassword.getText().toString().equals("")) {
                                invalidPassword.setVisibility(View.GONE);
                                requestLogin();
                            } else {
                                // An empty password shows the inline hint, while an empty phone
                                // number gets a toast instead.
                                invalidPassword.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.showToast("Your phone number is wrong");
                        }
                    }
                });
    }
}
