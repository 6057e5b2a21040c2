/*
 * Edits an existing child passed in through the intent extras picture, name, birth_date, is_remove
 * and student_sn. init fills the form from those extras and calls loadCredit. initData wires back,
 * birthday, the delete row, picture change and save. Save sends the form with student_sn through
 * rootPresenter.addChild, and a confirmed delete sends student_sn through
 * rootPresenter.loadChildren. The presenter answers in onCreditLoaded, onUpdated, onDeleted or
 * onError. Each request first stores itself in retry, so reload repeats whichever one was
 * attempted last.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.DeleteStudentBean;

import app.util.AppUtils;
import app.contract.ChildrenEditView;
import app.presenter.ChildrenEditPresenter;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class EditChildrenEditActivity extends BaseRootActivity<ChildrenEditPresenter> implements ChildrenEditView, com.jzxiang.pickerview.listener.OnDateSetListener {
    @BindView(2131296376)
    public LinearLayout back;
    @BindView(2131297363)
    public EditText student_name;
    @BindView(2131297361)
    public TextView student_birthday;
    @BindView(2131296341)
    public ImageView add_picture;
    @BindView(2131296567)
    public ImageView delete;
    @BindView(2131296568)
    public TextView delete_child;
    @BindView(2131297259)
    public TextView save;
    @BindView(2131296765)
    public ImageView img_edit;
    @BindView(2131296569)
    public LinearLayout delete_student;
    @BindView(2131296541)
    public TextView credit_title;
    public String userSn;
    public String timeZoneId;
    /**
     * Copied from the is_remove extra; only when it is true is the delete row visible and
     * tappable.
     */
    public boolean isRemove;
    /**
     * The picture URL sent on save. It comes from the picture extra at start and from
     * EditChildrenSelectPictureActivity after a change.
     */
    public String pictureUrl = "";
    public String tag = "EditStudentActivity";
    public Gson jsonParser;
    /** The request that failed and that the error page's reload repeats: the opening one, a save or a confirmed delete. */
    public Runnable retry;

    @Override
    public int getLayoutId() {
        return 2131492907;
    }

    @Override
    public void init() {
        jsonParser = new Gson();
        userSn = PrefsHelper.getString(this, "user_sn");
        timeZoneId = java.util.TimeZone.getDefault().getID();
        // loadCredit sets retry before its network check, so the reload of an offline start
        // repeats this request.
        loadCredit();
        // pictureUrl takes the picture extra only when the url extra is missing or empty;
        // otherwise it keeps its initial empty value, and Glide is given that value.
        if (getIntent().getStringExtra("url") == null || getIntent().getStringExtra("url").equals("")) {
            pictureUrl = getIntent().getStringExtra("picture");
        }
        Glide.with(this).load(pictureUrl).into(add_picture);
        student_name.setText(getIntent().getStringExtra("name"));
        isRemove = getIntent().getBooleanExtra("is_remove", false);
        if (isRemove) {
            delete_student.setVisibility(View.VISIBLE);
        } else {
            delete_student.setVisibility(View.GONE);
        }
        // The birth_date extra is shown as given; a later pick replaces it with yyyy-MM-dd text.
        student_birthday.setText(getIntent().getStringExtra("birth_date"));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with result 1002 updates the picture. Any other return, such as a back
        // press, keeps the current one.
        if (requestCode==1001 && resultCode == 1002) {
            pictureUrl = data.getStringExtra("url");
            Glide.with(this).load(pictureUrl).into(add_picture);
        }
    }

    @Override
    public void reload() {
        // loadCredit, saveStudent and deleteStudent each set retry before they can call showError,
        // and init always calls loadCredit first.
        retry.run();
    }

    public void loadCredit() {
        retry = this::loadCredit;
        // Without a network only showError runs, and no request is sent.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            // A retry after an offline start brings the content back.
            normalView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // Sends the device time-zone id read in init. Unlike save and delete, this request
            // shows no loading dialog.
            rootPresenter.deleteChild(timeZoneId);
        }
    }

    @Override
    public void initData() {
        // Back and birthday use a 0-second throttle window. Delete, picture change and save drop
        // repeat taps within 2 seconds of the first.
        RxView.clicks(back).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        RxView.clicks(student_birthday).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showDatePicker();
            }
        });
        // The tap opens the confirmation dialog; nothing is deleted until that dialog's confirm
        // button is pressed.
        RxView.clicks(delete_student).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showDeleteDialog();
            }
        });
        RxView.clicks(img_edit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(EditChildrenEditActivity.this, EditChildrenSelectPictureActivity.class);
                // Request code 1001 pairs with the check in onActivityResult.
                startActivityForResult(intent, 1001);
            }
        });

        RxView.clicks(save).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                saveStudent();
            }
        });
    }

    /**
     * Sends the picture, the name, the birthday text and the student_sn extra. Unlike
     * EditChildrenAddActivity, no field is checked for emptiness first.
     */
    public void saveStudent() {
        retry = this::saveStudent;
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(2131820990));
            rootPresenter.addChild(pictureUrl, student_name.getText().toString(), student_birthday.getText().toString(), getIntent().getStringExtra("student_sn"));
        }
    }


    /**
     * Reached only through the dialog's confirm button. Sends the student_sn extra to
     * rootPresenter.loadChildren while a loading dialog is shown.
     */
    public void deleteStudent() {
        retry = this::deleteStudent;
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(2131820990));
            rootPresenter.loadChildren(getIntent().getStringExtra("student_sn"));
        }
    }

    public final void showDatePicker() {
        com.jzxiang.pickerview.data.Type datePickerMode;
        datePickerMode = com.jzxiang.pickerview.data.Type.YEAR_MONTH_DAY;
        // Same 18250-day range as the add screen, but setCurrentMillseconds opens the wheels on
        // the current day.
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
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(2131100014))
                .setType(datePickerMode)
                .setWheelItemTextNormalColor(getResources().getColor(2131100018))
                .setWheelItemTextSelectorColor(getResources().getColor(2131100016))
                .setWheelItemTextSize(14)
                .build()
                .show(getSupportFragmentManager(), "ALL");
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        // Produces the same yyyy-MM-dd text, in the device time zone, that saveStudent submits.
        Date date = new Date(millseconds);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(date);
        student_birthday.setText(time);
    }

    /**
     * Builds a custom dialog whose title, body and confirm label each join resource strings with
     * the name currently in the field, so unsaved edits appear in it. setCancelable(false) stops
     * back presses and outside taps from closing it; only confirm or cancel does.
     */
    public void showDeleteDialog() {
        View view = LayoutInflater.from(this).inflate(2131492971, null);
        TextView title = view.findViewById(2131297478);
        TextView content = view.findViewById(R.id.content);
        TextView delete = view.findViewById(2131296578);
        TextView cancel = view.findViewById(2131296426);

        title.setText(getResources().getString(2131820694) + " " + student_name.getText().toString());
        content.setText(getResources().getString(2131820607) + " " + student_name.getText().toString() + getResources().getString(2131821136));
        delete.setText(getResources().getString(2131821285) + student_name.getText());
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .setCancelable(false)
                .create();
        dialog.show();
        //确认删除
        RxView.clicks(delete).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dialog.dismiss();
                deleteStudent();
            }
        });
        RxView.clicks(cancel).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onError(String message) {
        dismissLoadingDialog();
        // The toast is a fixed resource string; the presenter's message only goes to the log.
        ToastUtil.showToast(getResources().getString(2131821190));
        Log.d(tag, message);
    }

    @Override
    public void onCreditLoaded(String result) {
        // Same integer-part display as the add screen: "12.50" shows "12", "-0.30" shows "0" and
        // "-5.2" shows "-5". Negative values are shown in a different colour from the others.
        Log.d(tag, result);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            if (jsonObject.getInt("code") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                String credit_balance = data.getString("credit_balance").toString();
                String[] strings = credit_balance.split("\\.");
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

    @Override
    public void onDeleted(String result) {
        // On code 200, msg is read by mapping the whole response through Gson into
        // DeleteStudentBean, toasted, and the screen closes. Code 10001 opens the logout dialog,
        // and other codes toast msg. JSON errors are only printed.
        dismissLoadingDialog();
        Log.d(tag, result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("code") == 200) {
                ToastUtil.showToast(jsonParser.fromJson(result, DeleteStudentBean.class).getMsg());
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
    public void onUpdated(String result) {
        // Code 200 toasts msg and closes the screen; the other branches behave as in onDeleted.
        dismissLoadingDialog();
        Log.d(tag, result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("code") == 200) {
                ToastUtil.showToast(jsonObject.getString("msg"));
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
}
