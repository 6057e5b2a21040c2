/*
 * Shows the user's referral figures and invite code, and lets them open messages, reload, copy the
 * code or share an invite text. loadInviteInfo asks the presenter, whose reply comes back as JSON
 * in onInviteInfoLoaded, which fills the text views. Failures end in onError. Data is requested in
 * initData, whenever the fragment is shown again after being hidden, on the refresh icon and
 * through reload(). Copy uses the code displayed on screen, while sharing uses inviteCode read
 * from preferences.
 */
package com.lorvitix.classoverparent.fragment;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.MessagesActivity;

import app.base.fragment.BaseLoadingFragment;
import app.contract.detail.ReferralView;
import app.presenter2.ReferralPresenter;
import app.ui.util.ImageSaveUtil;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The Disposables returned by the subscribe calls in initListener are not kept, which this
 * suppression covers.
 */
@SuppressLint("CheckResult")
public class ReferralFragment extends BaseLoadingFragment<ReferralPresenter> implements ReferralView {
    public final String tag = "ReferralFragment";
    public String shareText = "";
    public int page = 1;
    public int pageSize = 10;
    public String inviteCode;
    public Gson gson;

    @BindView(R.id.copy)
    public TextView copy;
    @BindView(R.id.code)
    public TextView code;
    @BindView(R.id.total_earning_num)
    public TextView total_earning_num;
    @BindView(R.id.friends_num)
    public TextView friends_num;
    @BindView(R.id.completed_num)
    public TextView completed_num;
    @BindView(R.id.primary)
    public TextView primary;
    @BindView(R.id.paid_a_lesson_num)
    public TextView paid_a_lesson_num;
    @BindView(R.id.notification)
    public ImageView notification;
    @BindView(R.id.credit_title)
    public TextView credit_title;
    @BindView(R.id.refresh)
    public ImageView refresh;
    @BindView(R.id.relativeLayout)
    public RelativeLayout relativeLayout;

    /**
     * Shows the error view when offline; otherwise shows the loading state and asks the presenter
     * for the referral data.
     */
    public void loadInviteInfo() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(2131820990));
            presenter.loadReferrals();
        }
    }

    @Override
    public void onError(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(getContext().getResources().getString(2131821190));
        Log.d(tag, msg);
    }

    @Override
    public void onEmpty(String msg) {

    }

    @Override
    public void onInviteInfoLoaded(String msg) {
        Log.d(tag, msg);
        try {
            if (!AppUtils.isNetworkAvailable()) {
                showError();
            }
            JSONObject jsonObject = new JSONObject(msg);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                // Each stat is read with getString, so a missing key throws. The catch then sends
                // the error to onError, and views set before that key keep their new values.
                JSONObject obj = jsonObject.getJSONObject("data");
                total_earning_num.setText(obj.getString("quantity"));
                friends_num.setText(obj.getString("invitee_count"));
                completed_num.setText(obj.getString("complete_user_num"));
                paid_a_lesson_num.setText(obj.getString("paid_user_num"));
                // this. is required: the local int code hides the TextView field of the same name.
                this.code.setText(obj.getString("invite_code"));

            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Routes parse failures through onError, which dismisses the progress dialog and shows
            // the generic error toast.
            onError(e.toString());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the figures each time the fragment is shown again, such as when switching back
        // to it.
        if (!hidden) {
            loadInviteInfo();
        }
    }

    @Override
    public void reload() {
        loadInviteInfo();
    }

    @Override
    public int getLayoutId() {
        return 2131493012;
    }

    @Override
    public void initData() {
        gson = new Gson();
        loadInviteInfo();
        // The code used for sharing is taken from stored preferences, not from the server response
        // shown in the code view.
        inviteCode = PrefsHelper.getString2(getActivity(), "invite_code");
    }

    @Override
    public void initListener() {
        // throttleFirst passes a click and drops others for the next 2 seconds: taps at 0 s, 1 s
        // and 2.5 s open the messages screen at 0 s and 2.5 s only.
        RxView.clicks(notification)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //这里是点击跳转的页面
                        Intent intent = new Intent(getActivity(), MessagesActivity.class);
                        startActivity(intent);
                    }
                });
        //刷新页面
        RxView.clicks(refresh)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        loadInviteInfo();
                    }
                });
        //复制
        RxView.clicks(copy)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String msg = "";
                        // Copies the text currently shown in the code view. If it is still empty,
                        // nothing is copied and a failure toast is shown instead.
                        if (!code.getText().toString().equals("")) {
                            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setPrimaryClip(ClipData.newPlainText("Label", code.getText().toString()));
                            msg = "Copy success";
                        } else {
                            msg = "Copy the failure，No invitation code";
                        }
                        ToastUtil.showToast(msg);
                    }
                });
        //分享
        RxView.clicks(primary)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // inviteCode appears twice, as the link's query value and as the code to
                        // type, so both show the stored value.
                        shareText = " Welcome to Skylearn! You are invited to enjoy our " +
                                "immersive afterschool programs for FREE. Please click here: " +
                                "https://app.skylearn.example/parent/#/shareRegister?invite_code=" + inviteCode +
                                " or enter this " +
                                "referral code while registering: " + inviteCode;
                        // The finished text is passed with the hosting activity to
                        // ImageSaveUtil.shareText.
                        ImageSaveUtil.shareText(getActivity(), shareText);
                    }
                });
    }
}
