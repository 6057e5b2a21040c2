/*
 * Screen where a user completes account details (email, full name, optional WeChat ID) and an
 * optional referral code, then submits them through the presenter. init reads the stored email and
 * referral code and shows either the "enter code" prompt or the congratulation banner, and
 * initData wires throttled click handlers. The code dialog sends the typed code to
 * loadAccountInfo, and the JSON reply comes back in onInviteCodeVerified, which shows the banner
 * or an inline error. Next validates email and name before submitAccountInfo, whose reply reaches
 * onAccountSubmitted. refererCode is shared state: set from prefs or the dialog, cleared by either
 * close button, and sent with the account update.
 */
package com.lorvitix.classoverparent.activity.version.six;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.AddStudentActivity;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;

import app.util.AppUtils;
import app.contract.ListView;
import app.presenter.AccountInformationPresenter;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The subscriptions from RxView.clicks are never stored, so subscribe's return values are dropped;
 * this keeps lint quiet about that.
 */
@SuppressLint("CheckResult")
public class NewAccountInformationActivity extends BaseRootActivity<AccountInformationPresenter> implements ListView {


    /**
     * Log tag for the raw server replies logged by the three presenter callbacks.
     */
    public String tag = "NewAccountInformationActivity";
    @BindView(R.id.next)
    public TextView mNext;
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.edit_email_address)
    public EditText editEmailAddress;
    @BindView(R.id.edit_wechat_id)
    public EditText editWechatId;
    @BindView(R.id.edit_full_name)
    public EditText editFullName;
    /**
     * Shown when Next is pressed with an empty email, and hidden again when the email field is
     * cleared or on a later valid Next.
     */
    @BindView(R.id.invalide_email_address)
    public TextView invalide_email_address;
    /**
     * Shown only after the email passed, when the trimmed full name is empty.
     */
    @BindView(R.id.invalide_name_address)
    public TextView invalide_name_address;
    /**
     * Prompt shown while no referral code is held; tapping it opens the code dialog.
     */
    @BindView(R.id.invalid_code)
    public TextView invalid_code;
    @BindView(R.id.festivity)
    public TextView festivity;
    /**
     * Banner container, visible exactly when a referral code is held (the opposite of
     * invalid_code).
     */
    @BindView(R.id.linear_layout)
    public LinearLayout linearLayout;
    /**
     * Clears the held code. Hidden when the code came from prefs, shown when it was accepted
     * through the dialog.
     */
    @BindView(R.id.close)
    public ImageView close;
    /**
     * Sent unchanged to updateAccount, so it may be null if prefs returned null and neither close
     * button was used.
     */
    public String refererCode;
    /**
     * Both are assigned by showInviteCodeDialog; onInviteCodeVerified dereferences them, so it
     * relies on the dialog having been shown first.
     */
    public AlertDialog dialog;
    public LinearLayout dialogLayout;
    public Gson jsonParser;
    /**
     * wechatId starts as "" and fullName as null; both are only filled when Next passes
     * validation, so reload before that submits these initial values.
     */
    public String wechatId ="";
    public String fullName;
    /**
     * Only used to prefill the email box; submission reads the edit text, not this field.
     */
    public String email;

    @Override
    public void init() {
        email = PrefsHelper.getString2(this, "email");
        refererCode = PrefsHelper.getString2(this, "referer_code");
        // A null or empty stored value both count as "no code".
        if (refererCode == null || refererCode.equals("")) {
            invalid_code.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
        } else {
            invalid_code.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            close.setVisibility(View.GONE);
            // Banner text is the congratulation string, then the code, then the claimed string,
            // e.g. code "AB12" is placed between the two resource strings.
            festivity.setText(getResources().getString(R.string.congratulation) + refererCode + getResources().getString(R.string.claimed));
        }
        jsonParser = new Gson();
        editEmailAddress.setText(email);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_account_information;
    }

    @Override
    public void reload() {
        submitAccountInfo();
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
                // Clearing the email box hides the error; typing text leaves its visibility as it
                // is.
                if (s.length() == 0) {
                    invalide_email_address.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // throttleFirst lets only the first click in each 2-second window through, so a double tap
        // cannot finish twice, open two dialogs or submit twice.
        RxView.clicks(back).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        RxView.clicks(invalid_code).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showInviteCodeDialog();
            }
        });
        // Clearing is repeatable without harm, since it only resets the code to "" and restores
        // the prompt.
        RxView.clicks(close).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                refererCode = "";
                invalid_code.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
            }
        });
        RxView.clicks(mNext).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The email is checked untrimmed while the name is trimmed: an email of "  "
                // passes, a name of "  " fails.
                if (editEmailAddress.getText().toString().equals("")) {
                    invalide_email_address.setVisibility(View.VISIBLE);
                } else {
                    invalide_email_address.setVisibility(View.INVISIBLE);
                    if (editFullName.getText().toString().trim().equals("")) {
                        invalide_name_address.setVisibility(View.VISIBLE);
                    } else {
                        invalide_name_address.setVisibility(View.INVISIBLE);
                        // Stored in fields so reload can resubmit the same values without
                        // re-reading the inputs.
                        fullName = editFullName.getText().toString().trim();
                        wechatId = editWechatId.getText().toString().trim();
                        submitAccountInfo();
                    }
                }
            }
        });
    }

    /**
     * 提交完善资料
     */
    public void submitAccountInfo() {
        // Offline means no loading dialog and no request, only showError.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            // Each presenter callback below calls dismissLoadingDialog, so the request must end in
            // one of them.
            showLoading(getResources().getString(R.string.loading));
            // The email is read from the box at call time, so a reload sends whatever it currently
            // holds.
            rootPresenter.updateAccount(fullName, wechatId, refererCode, editEmailAddress.getText().toString());
        }
    }

    /**
     * 显示填写引优码输入框
     */
    public void showInviteCodeDialog() {
        // Inflated with no parent because the AlertDialog supplies the container through setView.
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_refer_code, null);
        ImageView closeDialog = mView.findViewById(R.id.close);
        EditText editCode = mView.findViewById(R.id.edit_invite_code);
        TextView apply = mView.findViewById(R.id.apply);
        dialogLayout = mView.findViewById(R.id.dialog_layout);

        // Not cancelable, so back or an outside tap does nothing; only closeDialog or an accepted
        // code dismisses it.
        dialog =
                new AlertDialog.Builder(this)
                        .setView(mView)
                        .setCancelable(false)
                        .create();
        dialog.show();
        // After show(), the window is pinned to the bottom, stripped of its background and widened
        // to the display width, then written back with setAttributes.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(null);
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);

        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the code box hides the inline "invalid code" message.
                if (s.length() == 0) {
                    dialogLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        RxView.clicks(closeDialog).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The dialog only closes here without an accepted code, so the entered one is
                // not kept for submission.
                refererCode = "";
                dialog.dismiss();
            }
        });
        RxView.clicks(apply).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // refererCode takes the typed text before the server answers; if the code is
                // rejected it keeps that text until closeDialog resets it to "".
                refererCode = editCode.getText().toString();
                showLoading(getResources().getString(R.string.loading));
                // The reply arrives in onInviteCodeVerified on success or onError on failure.
                rootPresenter.loadAccountInfo(refererCode);
            }
        });
    }

    /**
     * 引优码校验
     */
    @Override
    public void onInviteCodeVerified(String value) {
        dismissLoadingDialog();
        Log.d(tag, value);
        try {
            // The reply is read as {code, msg, data:{result}}; a non-200 code shows msg as a
            // toast, and 200 branches on data.result.
            JSONObject object = new JSONObject(value);
            if (object.getInt("code") == 200) {
                if (object.getJSONObject("data").getBoolean("result")) {
                    // Accepted: the dialog closes and the banner appears with its own close
                    // button, since this code came from the dialog rather than prefs.
                    dialog.dismiss();
                    invalid_code.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                    close.setVisibility(View.VISIBLE);
                    festivity.setText(getResources().getString(R.string.congratulation) + refererCode + getResources().getString(R.string.claimed));
                    dialogLayout.setVisibility(View.GONE);
                } else {
                    // Rejected: the dialog stays open with its inline error until the code box is
                    // cleared.
                    dialogLayout.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String value) {
        // Used for both requests; the code dialog, if open, stays open for another try.
        dismissLoadingDialog();
        Log.d(tag, value);
        ToastUtil.showToast(getResources().getString(R.string.error_tips));

    }

    @Override
    public void onAccountSubmitted(String value) {
        dismissLoadingDialog();
        Log.d(tag, value);
        try {
            JSONObject object = new JSONObject(value);
            if (object.getInt("code") == 200) {
                // Only code 200 moves on to AddStudentActivity; this screen is not finished, so
                // back returns here.
                startActivity(new Intent(this, AddStudentActivity.class));
            } else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
