/*
 * Shows a home-style screen for the current student. The header holds the photo, name, credit
 * balance and membership pass, built from locally stored account data. Below it is a banner list
 * whose items open BannerActivity. initData pads the layout below the status bar, resets the
 * stored subject and level selections to 0, fills the header, asks NullPresenter for data and
 * attaches the banner adapter. Results come back through onInfoLoaded and onBannerLoaded. The
 * header is rebuilt on every onResume and whenever the fragment is shown again.
 */
package com.lorvitix.classoverparent.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.BannerActivity;
import com.lorvitix.classoverparent.activity.NullActivity;
import com.lorvitix.classoverparent.activity.PasswordLoginActivity;
import com.lorvitix.classoverparent.activity.SelectStudentActivity;
import com.lorvitix.classoverparent.bean.AccountInformationBean;
import com.lorvitix.classoverparent.bean.Banner;
import com.lorvitix.classoverparent.bean.BannerData;
import com.lorvitix.classoverparent.view.FontView;

import com.client.app.adapter.BannerAdapter;
import app.base.fragment.BaseLoadingFragment;
import app.contract.detail.NullView;
import app.presenter2.NullPresenter;
import app.ui.util.CreditDialog;
import app.ui.util.DateUtil;
import app.ui.util.ObjectStorage;
import app.ui.util.PrefsHelper;
import app.ui.util.StatusBarUtils;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class NullFragment extends BaseLoadingFragment<NullPresenter> implements NullView {

    @BindView(R.id.constraintLayout)
    public ConstraintLayout constraintLayout;

    @BindView(R.id.credit_title)
    public TextView credit_title;
    @BindView(R.id.head_portrait)
    public ImageView head_portrait;
    @BindView(R.id.student_name)
    public TextView student_name;
    @BindView(R.id.is_pass_ui)
    public LinearLayout is_pass_ui;

    @BindView(R.id.tv_pass_lv)
    public FontView tv_pass_lv;

    /**
     * These three stay empty until updateUserInfo finds stored account data.
     */
    public String studentImg = "";
    public String studentNickname = "";
    public String lastStudentSn = "";
    @BindView(R.id.bunChat)
    public LinearLayout bunChat;
    @BindView(R.id.notification)
    public ImageView notification;
    @BindView(R.id.vip_false)
    public LinearLayout vip_false;
    @BindView(R.id.my_money_top)
    public TextView my_money_top;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;


    /**
     * Set from the device default in each onResume, and sent with the chat request.
     */
    public String timeZoneId;
    public final String TAG = "NullFragment"; //log的TAG
    public AccountInformationBean.DataListBean userBean;

    /**
     * Shared by reference with bannerAdapter. onBannerLoaded changes this list in place and then
     * notifies, so the adapter never needs replacing.
     */
    public ArrayList<Banner> banners = new ArrayList<>(); //banner列表
    public BannerAdapter bannerAdapter;
    //更新个人信息
    @SuppressLint("CheckResult")
    public final void updateUserInfo() {
        // Overwrites userBean with the stored value, which may be null; in that case no view or
        // listener is touched.
        userBean = ObjectStorage.getObject(getContext(), AccountInformationBean.DataListBean.class, "userBean");
        if (userBean != null) {
            studentImg = userBean.getStudent_img();
            studentNickname = userBean.getStudent_nickname();
            lastStudentSn = userBean.getLast_student_sn();
            Glide.with(this).load(userBean.getStudent_img()).into(head_portrait);
            student_name.setText(userBean.getStudent_nickname());
            // Same integer-part rule as the referral screen, written to both credit_title and
            // my_money_top. For example "-3.20" shows "-3" in red in both places.
            String[] balance = userBean.getBalance_valid().split("\\.");
            if (balance[0].equals("0") || balance[0].contains("-0")) {
                credit_title.setTextColor(getResources().getColor(R.color.red2));
                credit_title.setText("0");
                my_money_top.setText("0");
            } else if (balance[0].contains("-")) {
                credit_title.setTextColor(getResources().getColor(R.color.red2));
                credit_title.setText(balance[0]);
                my_money_top.setText(balance[0]);
            } else {
                credit_title.setTextColor(getResources().getColor(R.color.button_bg_color));
                credit_title.setText(balance[0]);
                my_money_top.setText(balance[0]);
            }

            // Each header listener drops further clicks for 2 seconds after the first. This one
            // opens the credit dialog with the current userBean.
            RxView.clicks(my_money_top).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    CreditDialog.showCreditDialog(getActivity(), userBean);
                }
            });

            RxView.clicks(head_portrait).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    Intent intent = new Intent(getActivity(), SelectStudentActivity.class);
                    intent.putExtra("student_sn", userBean.getLast_student_sn());
                    startActivity(intent);
                }
            });
            RxView.clicks(notification).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    NullActivity.start(getActivity());
                }
            });
            RxView.clicks(bunChat).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Sends the time zone id captured by the most recent onResume.
                    presenter.loadNullByKey(timeZoneId);
                }
            });
            // member_status 0 shows the non-member panel; any other value shows the pass badge.
            // With member_kids at 3 the badge reads "PASSx3", and with 1 or fewer it reads "PASS".
            if (userBean.getMember_status() == 0) {
                is_pass_ui.setVisibility(View.GONE);
                vip_false.setVisibility(View.VISIBLE);
            } else {
                vip_false.setVisibility(View.GONE);
                is_pass_ui.setVisibility(View.VISIBLE);
                if (userBean.getMember_kids() > 1) {
                    tv_pass_lv.setText("PASS" + "x" + userBean.getMember_kids());
                } else {
                    tv_pass_lv.setText("PASS");
                }
            }
        }
    }



    @Override
    public void onError(String msg) {
        // Closes any progress dialog; the raw message is only logged.
        dismissProgressDialog();
        ToastUtil.showToast(getContext().getResources().getString(R.string.error));
        Log.d(TAG, msg);
    }
    @Override
    public void onInfoLoaded(String data) {
        Log.d(TAG, data);
        try {
            JSONObject object = new JSONObject(data);
            // On code 200 the server account fields become a map of user attributes passed to
            // AppUtils. paid_user 0 maps to false and any other number to true. A missing key
            // throws JSONException, which is caught and printed, and then nothing is registered.
            if (object.getInt("code") == 200) {
                JSONObject dataObject = object.getJSONObject("data");
                Map<String, Object> userAttributes = new HashMap<>();
                userAttributes.put("Kid Name", dataObject.getString("kid_name"));
                userAttributes.put("Credit balance", dataObject.getString("credit_balance"));
                userAttributes.put("Timezone", String.valueOf(DateUtil.getTimeZoneId()));
                userAttributes.put("Paid user", dataObject.getInt("paid_user") == 0 ? false : true);
                AppUtils.registerIntercomUser(getActivity(), userAttributes);
            }else if (object.getInt("code") == 10001) {
                showLogoutDialog(object.getString("msg"),PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBannerLoaded(String data) {
        Gson gson = new Gson();
        BannerData cateBean = gson.fromJson(data, BannerData.class);
        // On code 200 the list contents are replaced in place; any other code shows the server
        // message and the old banners stay.
        if(cateBean.getCode() == 200){
            banners.clear();
            banners.addAll(cateBean.getData());
            bannerAdapter.notifyDataSetChanged();
        }else {
            ToastUtil.showToast(cateBean.getMsg());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible rebuilds the header; hiding does nothing.
        if (!hidden) {
            updateUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume, so a change to the device time zone reaches the next chat
        // request.
        timeZoneId = TimeZone.getDefault().getID();
        updateUserInfo();
    }




    @Override
    public void reload() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_null;
    }

    @Override
    public void initData() {
        // Top padding equals the status bar height, so the content starts below the status bar.
        constraintLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()),0,0);
        // Every initData resets the stored subject and level ids to 0.
        PrefsHelper.putInt(getContext(),"subject_id",0);
        PrefsHelper.putInt(getContext(),"level_id",0);
        updateUserInfo();
        presenter.loadNullData();

        bannerAdapter = new BannerAdapter(banners);
        rv_list.setAdapter(bannerAdapter);

        bannerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the same banners list the adapter shows; the clicked Banner
                // goes to BannerActivity as a Serializable under "data".
                bundle.putSerializable("data",banners.get(position));
                Intent intent = new Intent(getContext(), BannerActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
    }

    @Override
    public void initListener() {

    }
}
