/*
 * Collects an email address and a referral code, prefilled from stored preferences, and submits
 * both through the presenter. init reads the stored values and locks the code field when a code is
 * already stored. initData wires the email watcher and the throttled buttons. submit checks the
 * network and shows a loading dialog before calling the presenter. The reply reaches
 * onAccountSubmitted, which opens AddStudentActivity on code 200, or onError; both dismiss the
 * dialog.
 */
package com.lorvitix.classoverparent.activity;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.contract.ListView;
import app.presenter.AccountInformationPresenter;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import butterknife.BindView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class AccountInformationActivity extends BaseRootActivity<AccountInformationPresenter> implements ListView {
    @BindView(R.id.mNext)
    public TextView mNext;
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.editEmailAddress)
    public EditText editEmailAddress;
    @BindView(R.id.editcode)
    public EditText editcode;
    @BindView(R.id.invalide_email_address)
    public TextView invalide_email_address;
    @BindView(R.id.invalid_code)
    public TextView invalid_code;

    public Gson gson;
    /**
     * Both are read from preferences in init; only email is copied into its field unconditionally.
     */
    public String email,refererCode;
    public String tag = AccountInformationActivity.class.getSimpleName();

    @Override
    public void onInviteCodeVerified(String msg) {

    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        Log.d(tag,msg);
        ToastUtil.showToast(getResources().getString(2131821190));
    }

    @Override
    public void onAccountSubmitted(String data) {
        dismissLoadingDialog();
        Log.d(tag,data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getInt("code")==200) {
                Intent intent = new Intent(AccountInformationActivity.this, AddStudentActivity.class);
                startActivity(intent);
            }else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        email = PrefsHelper.getString2(AccountInformationActivity.this,"email");
        refererCode = PrefsHelper.getString2(AccountInformationActivity.this,"referer_code");
        // A null or empty stored code leaves the field editable. Otherwise the field is disabled
        // and filled, so the stored code is sent unchanged.
        if (refererCode == null || refererCode.equals("")) {
            editcode.setFocusable(true);
            editcode.setEnabled(true);
        }else {
            editcode.setFocusable(false);
            editcode.setEnabled(false);
            editcode.setText(refererCode);

        }

        gson = new Gson();
        editEmailAddress.setText(email);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_information;
    }

    @Override
    public void reload() {
        // Re-sends whatever the two fields currently hold rather than reloading any data.
        submit();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        editEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error label is hidden only when the field is cleared to zero length; typing
                // text leaves it as it was until the next Next click checks again.
                if (s.length()==0){
                    invalide_email_address.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        RxView.clicks(back)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        RxView.clicks(mNext)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The check uses the untrimmed text, so a value of only spaces counts as
                        // filled and is submitted.
                        if (editEmailAddress.getText().toString().equals("")){
                            invalide_email_address.setVisibility(View.VISIBLE);
                        }else {
                            invalide_email_address.setVisibility(View.GONE);
                            submit();
                        }


                    }
                });
    }

    public void submit(){
        // When offline, the base class error view is shown and no request is made. The code field
        // is sent as-is and may be empty.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(2131820990));
            rootPresenter.loadAccount(editcode.getText().toString(),editEmailAddress.getText().toString());
        }
    }
}
