/*
 * Lets the user enter and confirm a new password, toggle whether each field is shown in plain
 * text, and submit both values to the presenter. init reads the stored user_sn and asks the
 * presenter to send a verification code using the device's time zone ID. Results come back through
 * onChangeResult, which closes the screen on success, and onCreditLoaded, which writes the credit
 * balance into the title, while onError covers failed requests. The eye icons are handled by
 * onClick, and save and back go through throttled RxView clicks set up in initData.
 */
package com.lorvitix.classoverparent.activity;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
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

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;

import app.util.AppUtils;
import app.contract.SettingPasswordView;
import app.presenter.SettingPasswordPresenter;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class SettingPasswordActivity extends BaseRootActivity<SettingPasswordPresenter> implements SettingPasswordView, View.OnClickListener {
    public String TAG = "SettingPasswordActivity";
    @BindView(R.id.new_password)
    public EditText mNewPassword;
    @BindView(R.id.confirm_new_password)
    public EditText mConfirmNewPassword;
    @BindView(R.id.show_hide_new_password)
    public ImageView mShowHideNewPassword;
    @BindView(R.id.show_hide_confirm_new_password)
    public ImageView mShowHideConfirmNewPassword;
    @BindView(R.id.save_password)
    public TextView mSavePassword;
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.credit_title)
    public TextView credit_title;
    public Gson gson;
    public String timeZone;
    /**
     * True means the next tap on that field's eye icon shows the text as plain characters. Each
     * tap flips the flag, and the other flag plays the same role for the confirm field.
     */
    public boolean passwordVisible = true;
    private boolean confirmPasswordVisible = true;
    public String userSn = "";


    /**
     * When offline it shows the error view. Otherwise it shows loading and sends both fields as
     * entered, without comparing them here.
     */
    public final void requestChangePassword() {
        if (!AppUtils.isNetworkAvailable()) {
            // 没有网络，执行加载失败的逻辑
            showError();
        } else {

            showLoading(getResources().getString(R.string.str_loading));
            rootPresenter.changePassword(mNewPassword.getText().toString(), mConfirmNewPassword.getText().toString());
        }
    }


    @Override
    public void onError(String msg) {
        Log.d(TAG, msg);
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(R.string.str_abnormal_service));
    }

    @Override
    public void onChangeResult(String msg) {
        Log.d(TAG, msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if(jsonObject.getInt("code")==200){
                finish();
            }else if(jsonObject.getInt("code")==10001){
                showLogoutDialog(jsonObject.getString("msg"),PasswordLoginActivity.class);
            }else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        dismissLoadingDialog();
    }

    @Override
    public void onCreditLoaded(String msg) {
        Log.d(TAG, msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if(jsonObject.getInt("code")==200){
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                if (jsonObject1.getString("credit_balance").contains("-")) {
                    credit_title.setTextColor(getResources().getColor(R.color.subTitleRed));
                }
                credit_title.setText(getResources().getString(R.string.me_credit) + " " + jsonObject1.getString("credit_balance"));
            }else if(jsonObject.getInt("code")==10001){
                showLogoutDialog(jsonObject.getString("msg"),PasswordLoginActivity.class);
            }else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }

        }catch (Exception e){
            e.printStackTrace();

        }
    }


    @Override
    public void init() {

        gson = new Gson();
        userSn = PrefsHelper.getString2(SettingPasswordActivity.this, "user_sn");
        timeZone = TimeZone.getDefault().getID();
        rootPresenter.sendVerifyCode(timeZone);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_password;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.show_hide_new_password:

                if (passwordVisible) {
                    mNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mShowHideNewPassword.setImageResource(R.drawable.eys_3);
                } else {
                    mNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mShowHideNewPassword.setImageResource(R.drawable.eys_2);
                }
                mNewPassword.setSelection(mNewPassword.getText().toString().length());
                passwordVisible = !passwordVisible;
                break;
            case R.id.show_hide_confirm_new_password:
                if (confirmPasswordVisible) {
                    mConfirmNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mShowHideConfirmNewPassword.setImageResource(R.drawable.eys_3);
                } else {
                    mConfirmNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mShowHideConfirmNewPassword.setImageResource(R.drawable.eys_2);
                }
                mConfirmNewPassword.setSelection(mConfirmNewPassword.getText().toString().length());
                confirmPasswordVisible = !confirmPasswordVisible;

                break;


        }

    }


    @Override
    public void reload() {

        requestChangePassword();

    }

    @Override
    public void initData() {
        mShowHideNewPassword.setOnClickListener(this);
        mShowHideConfirmNewPassword.setOnClickListener(this);

        RxView.clicks(back).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                finish();
            }
        });

        RxView.clicks(mSavePassword).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {

                // Only the new-password field is checked for emptiness before submitting. An empty
                // confirm field is still sent.
                if(!mNewPassword.getText().toString().equals("")){
                    requestChangePassword();
                }else {
                    ToastUtil.showToast("The password cannot be empty");
                }

            }
        });

    }

}
