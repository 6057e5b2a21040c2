/*
 * Edits one student's picture, name and birthday, or deletes the student, starting from values
 * read from the launching Intent in init. initData wires throttled click handlers: the picture
 * icon opens a picker for a result, the birthday field opens a date wheel whose choice onDateSet
 * writes back, save calls saveStudent, and the delete row opens a confirmation dialog that leads
 * to deleteStudent. Both requests record themselves in retry, show a loading dialog and call the
 * presenter. Its replies arrive in onSuccess or onDeleteStudentSuccess, which close the screen on
 * code 200.
 */
package com.lorvitix.classoverparent.activity;

import com.jzxiang.pickerview.TimePickerDialog;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.DeleteStudentBean;

import app.contract.LoginView;
import app.presenter.LoginPresenter;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class EditStudentActivity extends BaseRootActivity<LoginPresenter> implements LoginView, com.jzxiang.pickerview.listener.OnDateSetListener {
    public Gson gson;
    /**
     * Starts empty, is set in init from the Intent and replaced when a picture is picked;
     * saveStudent sends whatever it holds.
     */
    public String pictureUrl = "";
    public String tag = EditStudentActivity.class.getSimpleName();
    @BindView(2131296341)
    public ImageView add_picture;
    @BindView(2131296376)
    public LinearLayout back;
    @BindView(2131296765)
    public ImageView img_edit;
    @BindView(2131296567)
    public ImageView delete;
    @BindView(2131296568)
    public TextView delete_child;
    @BindView(2131297363)
    public EditText student_name;
    @BindView(2131297361)
    public TextView student_birthday;
    @BindView(2131297259)
    public TextView save;
    @BindView(2131296569)
    public LinearLayout delete_student;
    /** The request that failed and that the error page's reload repeats: a save or a confirmed delete. */
    public Runnable retry;

    @Override
    public void onDateSet(TimePickerDialog aDialog, long dateMillis) {
        java.util.Date date = new java.util.Date(dateMillis);
        // The pattern gives a zero-padded year-month-day string in the default time zone, and
        // saveStudent sends this same text as the birthday.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String text = sdf.format(date);
        student_birthday.setText(text);
    }

    @Override
    public void onError(String s) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(2131821190));
        Log.d(tag, s);
    }

    @Override
    public void onDeleteStudentSuccess(String s) {
        dismissLoadingDialog();
        Log.d(tag, s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            // Uses the same code branching as onSuccess, but on success the message comes from
            // DeleteStudentBean's msg.
            if (jsonObject.getInt("code") == 200) {
                DeleteStudentBean deleteStudentBean = gson.fromJson(s, DeleteStudentBean.class);
                ToastUtil.showToast(deleteStudentBean.getMsg());
                finish();
            } else if (jsonObject.getInt("code") == 10001) {
                // 10001: show the message and go back to login
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String s) {
        dismissLoadingDialog();
        Log.d(tag, s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            // Code 200 shows the server's message and closes the screen; any other code leaves it
            // open.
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

    public void deleteStudent() {
        // retry is recorded before the network check, so reload repeats the delete even when this
        // attempt never reached the presenter.
        retry = this::deleteStudent;
        if (!AppUtils.isNetworkAvailable())
            showError();
        else {
            showLoading(getResources().getString(2131820990));
            // The student is identified only by the "student_sn" extra from the launching Intent.
            rootPresenter.sendCode(getIntent().getStringExtra("student_sn"));
        }
    }

    public final void showDatePicker() {
        // The wheel runs from 50 × 365 days before now up to now and starts at today, so future
        // birthdays can't be picked. That span is 1000L × 60 × 60 × 24 × 365 × 50 =
        // 1,576,800,000,000 ms, and the long literal keeps the product from overflowing int. Leap
        // days are not counted, so the lower bound falls about a dozen days after the date fifty
        // calendar years back. Empty title and unit labels leave the wheels unlabelled.
        new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId(getResources().getString(2131820621))
                .setSureStringId(getResources().getString(2131821231))
                .setTitleStringId("")
                .setYearText("")
                .setMonthText("")
                .setDayText("")
                .setCyclic(true)
                // earliest selectable date: 50 years back
                .setMinMillseconds(System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 365 * 50)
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

    public void showDeleteDialog() {
        // The layout is inflated without a parent. The local delete shadows the bound delete field
        // and refers to the dialog view whose click confirms the deletion.
        View view = LayoutInflater.from(this).inflate(2131492971, null);
        TextView title = view.findViewById(2131297478);
        TextView content = view.findViewById(R.id.content);
        TextView delete = view.findViewById(2131296578);
        TextView nothing = view.findViewById(2131296426);

        // All three texts use the name currently in student_name, so an unsaved edit to the name
        // appears in the dialog.
        title.setText(getResources().getString(2131820694) + " " + student_name.getText().toString());
        content.setText(getResources().getString(2131820607) + " " + student_name.getText().toString() + getResources().getString(2131821136));
        delete.setText(getResources().getString(2131821285) + student_name.getText().toString());
        // The dialog is not cancelable, so only the two buttons below close it.
        AlertDialog mAlertDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        mAlertDialog.show();
        RxView.clicks(delete).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The dialog closes before the request starts, so the loading dialog is the only
                // one showing.
                mAlertDialog.dismiss();
                deleteStudent();
            }
        });
        RxView.clicks(nothing).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mAlertDialog.dismiss();
            }
        });
    }

    @Override
    public void init() {
        gson = new Gson();
        // A non-empty "url" extra wins; otherwise the "picture" extra is used, which may itself be
        // null.
        if (getIntent().getStringExtra("url") != null && !getIntent().getStringExtra("url").equals(""))
            pictureUrl = getIntent().getStringExtra("url");
        else pictureUrl = getIntent().getStringExtra("picture");
        Glide.with(this).load(pictureUrl).into(add_picture);
        student_name.setText(getIntent().getStringExtra("name"));
        student_birthday.setText(getIntent().getStringExtra("birth_date"));
    }

    @Override
    public int getLayoutId() {
        return 2131492908;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a picture was picked: show it
        if (requestCode == 1001 && resultCode == 1002) {
            // Request 1001 is the code the picture icon's handler starts the picker with, and 1002
            // is the result that carries a "url" extra. Any other pair leaves pictureUrl and the
            // shown image unchanged.
            pictureUrl = data.getStringExtra("url");
            Glide.with(this).load(pictureUrl).into(add_picture);
        }
    }

    @Override
    public void reload() {
        retry.run();
    }

    @Override
    public void initData() {
        // throttleFirst passes the first click and drops further clicks for 2 seconds, so a quick
        // double tap acts only once.
        RxView.clicks(back).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        // This handler uses a zero-second window, so the birthday picker is not held to the
        // 2-second spacing the other buttons use.
        RxView.clicks(student_birthday).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showDatePicker();
            }
        });
        RxView.clicks(delete_student).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showDeleteDialog();
            }
        });
        RxView.clicks(img_edit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(EditStudentActivity.this, SelectPictureActivity.class);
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

    public void saveStudent() {
        // Follows the same order as deleteStudent: retry is recorded before the network check, so
        // reload repeats the save.
        retry = this::saveStudent;
        if (!AppUtils.isNetworkAvailable())
            showError();
        else {
            showLoading(getResources().getString(2131820990));
            // Sends the picture url, the name and birthday exactly as currently shown, and the
            // "student_sn" extra.
            rootPresenter.login(pictureUrl, student_name.getText().toString(), student_birthday.getText().toString(), getIntent().getStringExtra("student_sn"));
        }
    }
}
