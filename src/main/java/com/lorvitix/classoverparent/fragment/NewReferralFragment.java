/*
 * Shows the referral screen. The top area holds the current student's photo, name and credit
 * balance, read from locally stored account data. Below it are the invite code and referral
 * counters fetched through ReferralPresenter, and a six-column grid of share items. initData
 * creates the Gson instance, grid and adapter and then makes the first request; onInviteInfoLoaded
 * depends on all three existing. The header is refreshed on onResume and whenever the fragment is
 * shown again. Showing the fragment, pull-to-refresh and reload also re-request the referral data.
 */
package com.lorvitix.classoverparent.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.SelectStudentActivity;
import com.lorvitix.classoverparent.activity.ShareActivity;
import com.lorvitix.classoverparent.adapter.NewReferralAdapter;
import com.lorvitix.classoverparent.bean.AccountInformationBean;
import com.lorvitix.classoverparent.bean.ReferralBean;

import app.base.fragment.BaseLoadingFragment;
import app.contract.detail.ReferralView;
import app.presenter2.ReferralPresenter;
import app.ui.util.ImageSaveUtil;
import app.ui.util.ObjectStorage;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class NewReferralFragment extends BaseLoadingFragment<ReferralPresenter>
        implements ReferralView {
    @BindView(R.id.credit_title)
    public TextView            credit_title;
    /**
     * Literal resource id; it must match the one the binding class looks up, or binding throws.
     */
    @BindView(2131297111)
    public SmartRefreshLayout  refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView        mRecyclerView;
    @BindView(R.id.rewards_num)
    public TextView            rewards_num;
    @BindView(R.id.sign_ups_num)
    public TextView            sign_ups_num;
    @BindView(R.id.trial_completion_num)
    public TextView            trial_completion_num;
    @BindView(R.id.made_payment_num)
    public TextView            made_payment_num;
    @BindView(R.id.refer_share)
    public LinearLayout        refer_share;
    @BindView(R.id.copy)
    public LinearLayout        copy;
    @BindView(R.id.code)
    public TextView            code;
    @BindView(R.id.share_banner)
    public LinearLayout        share_banner;
    @BindView(R.id.head_portrait)
    public ImageView           head_portrait;
    @BindView(R.id.student_name)
    public TextView            student_name;
    public String      timeZoneId;
    public Gson        gson;
    public final String TAG         = "NewReferralFragment";
    /**
     * Read once from preferences in initData. The share text uses this value, not the code shown
     * in the code view from the server.
     */
    public String        inviteCode;
    public NewReferralAdapter adapter;
    public AccountInformationBean.DataListBean userBean;
    /**
     * Rebuilt from scratch on every share click.
     */
    public String shareText = "";

    public int  page     = 1;
    public int  pageSize = 10;

    /**
     * Checks the network first. When offline it calls showError and returns without a loading
     * dialog; otherwise the dialog stays up until onInviteInfoLoaded or onError dismisses it.
     */
    public void requestData() {
        //先判断网络
        if (!AppUtils.isNetworkAvailable()) {
            showError();
            return;
        }
        showLoading(getContext().getResources().getString(R.string.loading));
        presenter.loadReferralInfo();
    }

    /**
     * Reads the account stored under "userBean". When nothing is stored, the header views keep
     * whatever they showed before and no click handler is added.
     */
    public final void updateUserInfo() {
        setStatusBarColor(getActivity(), true, getResources().getColor(2131099990));
        AccountInformationBean.DataListBean stored = ObjectStorage.getObject(getContext(), AccountInformationBean.DataListBean.class, "userBean");
        if (stored != null) {
            userBean = stored;
            Glide.with(this).load(userBean.getStudent_img()).into(head_portrait);
            student_name.setText(userBean.getStudent_nickname());
            // Shows only the integer part of the balance. The dot is escaped because split takes a
            // regex. For example "12.50" gives "12" in the button color; "0.75", "-0.30" and
            // "-5.00" all show in red, as "0", "0" and "-5".
            String[] balance = userBean.getBalance_valid().split("\\.");
            if (balance[0].equals("0") || balance[0].contains("-0")) {
                credit_title.setTextColor(getResources().getColor(R.color.red2));
                credit_title.setText("0");
            } else if (balance[0].contains("-")) {
                credit_title.setTextColor(getResources().getColor(R.color.red2));
                credit_title.setText(balance[0]);
            } else {
                credit_title.setTextColor(getResources().getColor(R.color.button_bg_color));
                credit_title.setText(balance[0]);
            }
            // throttleFirst passes the first click and drops any others for 2 seconds, so a double
            // tap opens SelectStudentActivity once, with the stored last student serial.
            RxView.clicks(head_portrait).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    Intent intent = new Intent(getActivity(), SelectStudentActivity.class);
                    intent.putExtra("student_sn", userBean.getLast_student_sn());
                    startActivity(intent);
                }
            });
        }
    }

    public void onNoData(String msg) {

    }

    @Override
    public void onError(String msg) {
        // Closes the dialog opened by requestData; the user sees a generic error while the raw
        // message goes only to the log.
        dismissProgressDialog();
        ToastUtil.showToast(getContext().getResources().getString(R.string.error));
        Log.d(TAG, msg);
    }

    @Override
    public void onEmpty(String msg) {

    }

    @Override
    public void onInviteInfoLoaded(String data) {
        Log.d(TAG, data);
        // The response is parsed twice: Gson into ReferralBean for the share list, and JSONObject
        // for the status code and counters. Any parse or missing-key exception is caught and
        // printed, leaving the views unchanged.
        try {
            ReferralBean bean = gson.fromJson(data, ReferralBean.class);
            JSONObject object = new JSONObject(data);
            // Only code 200 fills the views; any other code shows the server's msg.
            if (object.getInt("code") == 200) {
                JSONObject dataObject = object.getJSONObject("data");
                code.setText(dataObject.getString("invite_code"));
                rewards_num.setText(dataObject.getString("quantity"));
                sign_ups_num.setText(dataObject.getString("invitee_count"));
                trial_completion_num.setText(dataObject.getString("complete_user_num"));
                made_payment_num.setText(dataObject.getString("paid_user_num"));
                // The items are set first and then the adapter is attached, so the grid shows this
                // response's share list after each successful load.
                adapter.setItems(bean.getData().getShare_data());
                mRecyclerView.setAdapter(adapter);
            } else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so the loading dialog closes whether parsing succeeded or threw.
        dismissProgressDialog();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible refreshes both the header and the referral data; hiding does nothing.
        if (!hidden) {
            updateUserInfo();
            requestData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header only; no network request is made on resume.
        updateUserInfo();
    }

    @Override
    public void reload() {
        // Repeats the full request path, including the network check.
        requestData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_referral;
    }

    @Override
    public void initData() {
        // Must exist before any response arrives, because onInviteInfoLoaded parses with it.
        gson = new Gson();
        setStatusBarColor(getActivity(), true, getResources().getColor(2131099990));

        timeZoneId = TimeZone.getDefault().getID();
        // Six spans per row. The adapter is not attached here; onInviteInfoLoaded attaches it
        // after the first successful load.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 6);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new NewReferralAdapter(getContext());

        // Later changes to this preference are not picked up until initData runs again.
        inviteCode = PrefsHelper.getString(getActivity(), "invite_code");
        requestData();
    }

    @Override
    public void initListener() {
        RxView.clicks(share_banner).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(), ShareActivity.class);
                startActivity(intent);
            }
        });

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // When the content is shorter than the screen, the load-more gesture is not offered.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator is finished right away; the loading dialog shown by requestData
                // reports the actual progress.
                requestData();
                refreshLayout.finishRefresh();
            }
        });

        // A zero-second window means every click passes through.
        RxView.clicks(copy).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String text = "Copy the failure，No invitation code";
                // code is only filled by a successful onInviteInfoLoaded. While it is empty, nothing
                // goes to the clipboard and the failure toast is shown.
                if (!code.getText().toString().equals("")) {
                    ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", code.getText().toString());
                    cmb.setPrimaryClip(clipData);
                    text = "Copy success";
                }
                ToastUtil.showToast(text);
            }
        });
        RxView.clicks(refer_share).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Builds the message from inviteCode, the stored preference, so it works even if
                // the server code has not loaded into the code view.
                shareText = " Welcome to Studyloft! You are invited to enjoy our " +
                        "immersive afterschool programs for FREE. Please click here: " +
                        "https://app.studyloft.example/parent/#/shareRegister?invite_code=" + inviteCode + " " +
                        "or enter this " +
                        "referral code while registering:" + inviteCode;
                // Hands the text to ImageSaveUtil, with the activity as context for the share.
                ImageSaveUtil.shareText(getActivity(), shareText);
            }
        });
    }
}
