/*
 * Shows the user's credit balance and two tabs that swap a credit-record fragment or a
 * recharge-record fragment into load_layout. init reads the device time zone, the stored user_sn
 * and the balance extra, then asks the presenter for data through loadRecords and adds the two
 * tabs. The presenter answers through onCreditLoaded or onError, and both close the loading dialog
 * that loadRecords opened. onCreditLoaded parses the JSON reply and colours credit_title red or
 * green from the sign of credit_balance. initData wires the back and top-up buttons and the tab
 * listener, and reload repeats the same request.
 */
package com.lorvitix.classoverparent.activity;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.fragment.CreditRecordFragment;
import com.lorvitix.classoverparent.fragment.RechargeRecordFragment;

import app.util.AppUtils;
import app.contract.MessagesView;
import app.presenter.MessagesPresenter2;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class RecordActivity extends BaseRootActivity<MessagesPresenter2> implements MessagesView {
    public final String tag = "RecordActivity";
    public Gson helper;
    /**
     * The device's zone id, such as "America/New_York", sent to the presenter with each request.
     */
    public String timeZoneId;
    /**
     * Read from preferences under the key "user_sn" each time init runs.
     */
    public String userSn;

    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.balance)
    public TextView balance;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.credit_title)
    public TextView credit_title;
    @BindView(R.id.top_up)
    public LinearLayout top_up;

    /**
     * With no network it shows the error state and sends no request. Otherwise the loading dialog
     * opens first, and onCreditLoaded or onError closes it.
     */
    private void loadRecords() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(R.string.loading));
            rootPresenter.loadMessageDetail(timeZoneId);
        }
    }

    public void onStart(String result) {

    }

    public void onFinish(String result) {

    }

    /**
     * Closes the dialog opened by loadRecords, tells the user the load failed and logs the raw
     * message.
     */
    @Override
    public void onError(String result) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(R.string.failedloaddata));
        Log.d("RecordActivity", result);
    }

    /**
     * Only the integer part of credit_balance is shown. For example "12.50" shows green "12",
     * "-5.2" shows red "-5", and "0.00" or "-0.30" shows red "0".
     */
    @Override
    public void onCreditLoaded(String response) {
        Log.d("RecordActivity", response);

        try {
            JSONObject jsonObject = new JSONObject(response);
            // Code 200 carries data.credit_balance; 10001 opens the logout dialog with the
            // server's msg and PasswordLoginActivity as its target; any other code only shows msg
            // in a toast.
            if (jsonObject.getInt("code") == 200) {
                JSONObject sub = jsonObject.getJSONObject("data");
                String credit_balance = sub.getString("credit_balance").toString();
                // The dot is escaped because split takes a regex, where a bare "." matches every
                // character. A balance with no dot, such as "7", gives one element, so split[0] is
                // still the whole value.
                String[] split = credit_balance.split("\\.");

                // The "-0" test catches negative values under one, such as "-0.30", so they show
                // as "0" rather than "-0".
                if (split[0].equals("0") || (split[0].contains("-0"))) {
                    credit_title.setTextColor(getResources().getColor(R.color.text_red));
                    credit_title.setText("0");
                } else if (split[0].contains("-")) {
                    credit_title.setTextColor(getResources().getColor(R.color.text_red));

                    credit_title.setText(split[0]);
                } else {
                    credit_title.setTextColor(getResources().getColor(R.color.text_green));

                    credit_title.setText(split[0]);
                }
            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissLoadingDialog();
    }

    @Override
    public void init() {
        helper = new Gson();
        timeZoneId = TimeZone.getDefault().getID();
        userSn = PrefsHelper.getString2(RecordActivity.this, "user_sn");
        // The balance text comes from the launching intent's "balance" extra and is shown as
        // given, before the request completes.
        balance.setText(getIntent().getStringExtra("balance"));

        // The request starts before the tabs exist, so the reply may arrive after the tabs are set
        // up.
        loadRecords();

        TabLayout.Tab record = tabLayout.newTab().setText(getResources().getString(R.string.record));
        tabLayout.addTab(record);

        TabLayout.Tab detail = tabLayout.newTab().setText(getResources().getString(R.string.detail));
        tabLayout.addTab(detail);

        // getTabAt(0) cannot be null here because two tabs were added just above.
        tabLayout.getTabAt(0).select();
    }

    public void onMessage(String message) {
        Log.d("RecordActivity", message);
    }

    public void onWarning(String message) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    /**
     * Repeats the same network check and request as the first load.
     */
    @Override
    public void reload() {
        loadRecords();
    }

    @Override
    public void initData() {
        RxView.clicks(back).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        // Only the first click in each two-second window gets through, so a quick double tap opens
        // TopUpActivity once.
        RxView.clicks(top_up).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent mainIntent = new Intent(RecordActivity.this, TopUpActivity.class);
                startActivity(mainIntent);
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // called when a tab is selected
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position follows the order the tabs were added in init: 0 is the record tab
                // and 1 is the detail tab. The third argument is the tag passed to switchFragment.
                int postion = tab.getPosition();
                switch (postion) {
                    case 0:
                        switchFragment(CreditRecordFragment.class, R.id.load_layout, "CreditRecordFragment");

                        break;
                    case 1:
                        switchFragment(RechargeRecordFragment.class, R.id.load_layout, "RechargeRecordFragment");

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
