/*
 * Form for adding a child: an avatar picked in PictureActivity, a name typed in, and a birthday
 * chosen from a date picker, all submitted through the presenter. onActivityResult stores the
 * returned avatar url and shows it with Glide. onDateSet writes the picked day into the birthday
 * view. The add button checks all three inputs before calling submitStudent. onSubmitted closes
 * the screen on code 200, and AddStudentActivity reloads its list in onResume.
 */
package com.lorvitix.classoverparent.activity;

import com.jzxiang.pickerview.TimePickerDialog;
import com.bumptech.glide.Glide;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.contract.AddChilderView;
import app.presenter.AddChilderPresenter;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import butterknife.BindView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.view.FontView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class AddActivity extends BaseRootActivity<AddChilderPresenter> implements AddChilderView, com.jzxiang.pickerview.listener.OnDateSetListener {

    @BindView(R.id.add_picture)
    public ImageView add_picture;
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.add)
    public FontView add;
    @BindView(R.id.student_name)
    public EditText student_name;
    @BindView(R.id.student_birthday)
    public FontView student_birthday;

    public Gson gson;
    public String tag = "AddActivity";
    /**
     * An empty string means no avatar has been picked yet; the add click tests for exactly that.
     */
    public String avatarUrl = "";


    @Override
    public void onDateSet(TimePickerDialog dialog, long millisecond) {
        Date date = new Date(millisecond);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = simpleDateFormat.format(date);
        student_birthday.setText(time);
    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(2131821190));
        Log.d(tag, msg);
    }

    @Override
    public void onSubmitted(String data) {
        dismissLoadingDialog();
        Log.d(tag, data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getInt("code") == 200) {
                finish();
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        gson = new Gson();
        add_picture.setBackgroundResource(2131231007);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 pairs with the startActivityForResult call in initData. Only result code
        // 2 is taken. Android's RESULT_OK (-1) and RESULT_CANCELED (0) both leave avatarUrl
        // unchanged.
        if (requestCode == 1 && resultCode == 2) {
            avatarUrl = data.getStringExtra("url");
            Glide.with(this).load(avatarUrl).into(add_picture);
        }
    }

    @Override
    public void reload() {
        submitStudent();
    }

    @Override
    public void initData() {
        RxView.clicks(back)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        RxView.clicks(add_picture)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(AddActivity.this, PictureActivity.class);
                        startActivityForResult(intent, 1);
                    }
                });
        RxView.clicks(student_birthday)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        openDatePicker();
                    }
                });
        RxView.clicks(add)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Checks run in order avatar, name, birthday; the first missing one gets
                        // its own fixed toast and nothing is sent.
                        if (avatarUrl.equals("")) {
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

    /**
     * reload also calls this without the validation in the add click. When offline it shows the
     * base class error view instead of sending.
     */
    public void submitStudent() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(2131820990));
            rootPresenter.addChilder(avatarUrl, student_name.getText().toString().trim(), student_birthday.getText().toString().toString());
        }
    }

    /**
     * Opens a year-month-day wheel picker that reports back to onDateSet. It starts at the current
     * time and is bounded from 50 × 365 days ago up to now.
     */
    public final void openDatePicker() {
        new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId(getResources().getString(2131820621))
                .setSureStringId(getResources().getString(2131821231))
                .setTitleStringId("")
                .setYearText("")
                .setMonthText("")
                .setDayText("")
                .setCyclic(true)
                .setMinMillseconds(System.currentTimeMillis() - (50L * 365 * 24 * 60 * 60 * 1000))
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(2131100014))
                .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(2131100018))
                .setWheelItemTextSelectorColor(getResources().getColor(2131100016))
                .setWheelItemTextSize(14)
                .build()
                .show(getSupportFragmentManager(), "ALL");
    }

}
