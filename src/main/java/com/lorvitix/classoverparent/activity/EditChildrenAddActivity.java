/*
 * Collects a new child's avatar, name and birthday and submits them through the presenter. init
 * reads the stored user id and the device time-zone id, sends rootPresenter.deleteChild with that
 * id when online, and wires the add button. initData wires the back row, the birthday field and
 * the avatar. The avatar URL comes back from EditChildrenPictureActivity through onActivityResult,
 * and the birthday comes from the date picker through onDateSet. The presenter answers in
 * onSubmitted and onCreditLoaded, which read a JSON envelope with code and msg, or in onError,
 * which shows the raw message.
 */
package com.lorvitix.classoverparent.activity;

import com.jzxiang.pickerview.TimePickerDialog;
import com.bumptech.glide.Glide;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;
import com.lorvitix.classoverparent.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvitix.classoverparent.base.activity.BaseRootActivity;

import app.util.AppUtils;
import app.contract.EditChildrenAddView;
import app.presenter.EditChildrenAddPresenter;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class EditChildrenAddActivity extends BaseRootActivity<EditChildrenAddPresenter> implements EditChildrenAddView, com.jzxiang.pickerview.listener.OnDateSetListener {
    @BindView(2131296376)
    public LinearLayout back;
    @BindView(2131297363)
    public EditText student_name;
    @BindView(2131297361)
    public TextView student_birthday;
    @BindView(R.id.add)
    public TextView add;
    @BindView(2131296341)
    public ImageView add_picture;
    @BindView(2131296541)
    public TextView credit_title;
    /**
     * Empty until a picture is chosen. The add handler treats the empty string as no avatar, so
     * submission stays blocked until onActivityResult fills it.
     */
    public String pictureUrl = "";
    public String userSn;
    public Gson jsonParser;
    /**
     * Set in init from the default TimeZone's ID and passed to rootPresenter.deleteChild.
     */
    public String timeZoneId;
    public String tag = "AddActivity";

    @Override
    public int getLayoutId() {
        return 2131492906;
    }

    @Override
    public void init() {
        userSn = PrefsHelper.getString(this, "user_sn");
        timeZoneId = java.util.TimeZone.getDefault().getID();
        // Offline, only the error page is shown and the time-zone request is not sent. The error
        // page's reload runs submitStudent, not this request.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            rootPresenter.deleteChild(timeZoneId);
        }
        jsonParser = new Gson();
        add_picture.setBackgroundResource(2131231008);
        // throttleFirst passes the first click and drops any further clicks within the next 2
        // seconds, so a double tap sends one addChild request.
        RxView.clicks(add).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Checks run in the order avatar, name, birthday, and only the first failing one
                // is reported. The name is compared untrimmed, so a name made only of spaces
                // passes.
                if (pictureUrl.equals("")) {
                    ToastUtil.showToast("请选择头像");
                } else if (student_name.getText().toString().equals("")) {
                    ToastUtil.showToast("姓名不能为空");
                } else if (student_birthday.getText().toString().equals("")) {
                    ToastUtil.showToast("生日不能为空");
                } else {
                    submitStudent();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 (sent from the avatar click) with result 2 (set by
        // EditChildrenPictureActivity on selection) is handled. A back press there returns a
        // cancelled result, which does not match, so pictureUrl is left unchanged.
        if (requestCode == 1 && resultCode == 2) {
            pictureUrl = data.getStringExtra("url");
            Glide.with(this).load(pictureUrl).into(add_picture);
        }
    }

    @Override
    public void reload() {
        // The error page's retry resends the child form, whichever request met the offline state.
        submitStudent();
    }

    @Override
    public void initData() {
        RxView.clicks(back).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        // The birthday TextView is filled only by onDateSet, and tapping it opens the picker.
        RxView.clicks(student_birthday).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showDatePickerDialog();
            }
        });
        RxView.clicks(add_picture).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(EditChildrenAddActivity.this, EditChildrenPictureActivity.class);
                // Request code 1 is the one onActivityResult matches.
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Sends the form fields as they stand; the birthday is the yyyy-MM-dd text set by onDateSet.
     * The loading dialog shown here is dismissed in onError or onSubmitted.
     */
    public void submitStudent() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(2131820990));
            rootPresenter.addChild(pictureUrl, student_name.getText().toString(), student_birthday.getText().toString());
        }
    }

    public final void showDatePickerDialog() {
        com.jzxiang.pickerview.data.Type datePickerMode;
        datePickerMode = com.jzxiang.pickerview.data.Type.YEAR_MONTH_DAY;
        // 1000*60*60*24 is 86,400,000 ms per day, which fits in an int. The L on 18250 makes the
        // product a long: 1,576,800,000,000 ms, which an int could not hold. The wheels cycle and
        // carry no title or unit labels, and the upper bound is the current moment.
        new TimePickerDialog.Builder().setCallBack(this)
                .setCancelStringId(getResources().getString(2131820621))
                .setSureStringId(getResources().getString(2131821231))
                .setTitleStringId("")
                .setYearText("")
                .setMonthText("")
                .setDayText("")
                .setCyclic(true)
                // 最早可选约五十年前的日期
                .setMinMillseconds(System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 18250L))
                .setMaxMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(2131100014))
                .setType(datePickerMode)
                .setWheelItemTextNormalColor(getResources().getColor(2131100018))
                .setWheelItemTextSelectorColor(getResources().getColor(2131100016))
                .setWheelItemTextSize(14)
                .build()
                .show(getSupportFragmentManager(), "YEAR_MONTH_DAY");

    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        // Formats the picked instant in the device time zone as a four-digit year, two-digit month
        // and two-digit day joined by dashes; this text is what submitStudent sends.
        Date date = new Date(millseconds);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(date);
        student_birthday.setText(time);
    }

    @Override
    public void onError(String message) {
        // Shows the presenter's message as given and also logs it under tag.
        dismissLoadingDialog();
        ToastUtil.showToast(message);
        Log.d(tag, message);
    }

    @Override
    public void onSubmitted(String result) {
        // Code 200 closes the screen, and 10001 opens the logout dialog leading to
        // PasswordLoginActivity with the server's msg. Any other code toasts msg. Unparseable JSON
        // is only printed, and the loading dialog is already dismissed by then.
        Log.d(tag, result);
        dismissLoadingDialog();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("code") == 200) {
                finish();
            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreditLoaded(String result) {
        // Shows only the integer part of credit_balance, split on the literal dot. "12.50" shows
        // "12" in one colour, and "-5.2" shows "-5" in the other colour. No loading dialog is
        // dismissed here.
        Log.d(tag, result);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            if (jsonObject.getInt("code") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                String credit_balance = data.getString("credit_balance").toString();
                String[] strings = credit_balance.split("\\.");
                // A value such as "-0.30" has the integer part "-0". It is shown as a plain "0",
                // in the same colour used for negatives.
                if (strings[0].equals("0") || strings[0].contains("-0")) {
                    credit_title.setTextColor(getResources().getColor(2131100012));
                    credit_title.setText("0");
                } else {
                    if (strings[0].contains("-")) {
                        credit_title.setTextColor(getResources().getColor(2131100012));
                        credit_title.setText(strings[0]);
                    } else {
                        credit_title.setTextColor(getResources().getColor(2131099724));
                        credit_title.setText(strings[0]);
                    }
                }
            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
