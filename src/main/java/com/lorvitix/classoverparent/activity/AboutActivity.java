/*
 * Fetches the account's credit balance through the presenter, shows its whole-number part, and
 * wires a back button and a website link. init creates Gson, captures the device time zone id and
 * calls loadCredit. loadCredit shows a loading dialog and passes that id to the presenter. Replies
 * come back through onCreditLoaded or onError, and both of them dismiss the dialog. reload repeats
 * the same fetch.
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

import app.contract.MessagesView;
import app.presenter.MessagesPresenter2;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import butterknife.BindView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class AboutActivity extends BaseRootActivity<MessagesPresenter2> implements MessagesView {
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.website)
    public TextView website;
    @BindView(R.id.credit_title)
    public TextView credit_title;

    /**
     * Created in init but never read in this class.
     */
    public Gson gson;
    /**
     * Device time zone id, set once in init and sent with every credit request, so init must run
     * before loadCredit.
     */
    public String timeZoneId;
    public final String tag = "AboutActivity";
    public void onRequestStart(String msg) {

    }

    public void onRequestFinish(String msg) {

    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(2131821190));
    }

    @Override
    public void onCreditLoaded(String response) {
        Log.d(tag,response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("code")==200){
                String data = jsonObject.getJSONObject("data").getString("credit_balance");
                // split takes a regex, so the dot is escaped; an unescaped "." would match every
                // character and leave no elements. With no dot in the value, split[0] is the whole
                // string.
                String[] split = data.toString().split("\\.");
                // Example: "0.75" and "-0.4" both show "0", "-3.2" shows "-3" in the same colour
                // as zero, and "12.50" shows "12" in the other colour.
                if (split[0].equals("0") || split[0].contains("-0")){
                    credit_title.setTextColor(getResources().getColor(2131100012));
                    credit_title.setText("0");
                }else if (split[0].contains("-")){
                    credit_title.setTextColor(getResources().getColor(2131100012));
                    credit_title.setText(split[0]);
                }else {
                    credit_title.setTextColor(getResources().getColor(2131099724));
                    credit_title.setText(split[0]);
                }
            }else if (jsonObject.getInt("code")==10001){
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            }else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        dismissLoadingDialog();
    }

    public final void loadCredit(){
        // When offline only a toast appears and no loading dialog is opened, so nothing is left to
        // dismiss.
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showToast(getResources().getString(2131821236));
        } else {
            showLoading(getResources().getString(2131820990));
            rootPresenter.loadMessageDetail(timeZoneId);
        }
    }


    @Override
    public void init() {
        gson = new Gson();
        timeZoneId = TimeZone.getDefault().getID();
        loadCredit();
    }

    public void onEmpty(String msg) {

    }

    public void onNetworkError(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void reload() {
        loadCredit();
    }

    @Override
    public void initData() {
        // throttleFirst passes only the first click in each 2-second window, so a double tap
        // cannot finish twice or open WebsiteActivity twice.
        RxView.clicks(back)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        RxView.clicks(website)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(AboutActivity.this,WebsiteActivity.class);
                        startActivity(intent);
                    }
                });
    }
}
