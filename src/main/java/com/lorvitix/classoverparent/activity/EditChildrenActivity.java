/*
 * Lists the parent's children and shows the account's credit balance. loadData shows a loading
 * dialog and asks the presenter for the children, or calls showError when offline. It runs from
 * init and again on each onResume, so the list is requested afresh whenever the screen comes back
 * to the front. onChildrenLoaded fills the adapter and, in its finally block, calls the
 * presenter's deleteEditChild with the device time zone id. onCreditLoaded renders the
 * whole-number part of the balance and closes the loading dialog. onChildClick opens
 * EditChildrenEditActivity with that child's details.
 */
package com.lorvitix.classoverparent.activity;

import com.jakewharton.rxbinding2.view.RxView;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.util.AppUtils;
import app.contract.EditChildrenView;
import app.presenter.EditChildrenPresenter;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;

import com.google.gson.Gson;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.adapter.EditChildrenAdapter;
import com.lorvitix.classoverparent.adapter.version.seven.adapter.NewEditChildrenAdapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.FindStudentBean;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class EditChildrenActivity extends BaseRootActivity<EditChildrenPresenter>
        implements EditChildrenView,EditChildrenAdapter.ChildClickListener, NewEditChildrenAdapter.OnEditClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.credit_title)
    public TextView credit_title;
    @BindView(R.id.notification)
    public ImageView notification;

    public Gson gson;
    public String userSn;
    /**
     * Captured once in init from the default TimeZone, as an id such as "Europe/London". It is
     * passed to deleteEditChild after every children response.
     */
    public String timeZoneId;
    public NewEditChildrenAdapter adapter;

    public final String tag = EditChildrenActivity.class.getSimpleName();

    public void loadData() {
        if (!AppUtils.isNetworkAvailable()) {
            this.showError();
        } else {
            showLoading(this.getResources().getString(R.string.loading));
            rootPresenter.loadEditChildren();
        }
    }

    @Override
    public void onError(String error) {
        this.dismissLoadingDialog();
        ToastUtil.showToast(this.getResources().getString(R.string.server_busy));
        Log.d(tag, error);
    }

    @Override
    public void onCreditLoaded(String data) {
        Log.d(tag, data);
        try {
            JSONObject jsonObject = new JSONObject(data);

            if (jsonObject.getInt("code") == 200) {
                JSONObject object = jsonObject.getJSONObject("data");
                // Splitting on an escaped dot splits at literal dots only, and just the integer
                // part is shown. Examples: "12.50" gives "12" in black, "-3.00" gives "-3" in red,
                // and both "0.00" and "-0.40" give "0" in red.
                String[] credit_val = object.getString("credit_balance").toString().split("\\.");
                if (credit_val[0].equals("0") || credit_val[0].contains("-0")) {
                    credit_title.setTextColor(getResources().getColor(R.color.red));
                    credit_title.setText("0");
                } else {
                  if (credit_val[0].contains("-")) {
                      credit_title.setTextColor(getResources().getColor(R.color.red));
                      credit_title.setText(credit_val[0]);
                  } else {
                      credit_title.setTextColor(getResources().getColor(R.color.black));
                      credit_title.setText(credit_val[0]);
                  }

                }
            } else if (jsonObject.getInt("code") == 10001) {
                this.showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after success, error codes and a caught exception alike, so the loading dialog is
        // closed on each path.
        this.dismissLoadingDialog();
    }

    @Override
    public void onChildClick(FindStudentBean.DataListBean dataListBean, int pos) {
        // Every field the edit screen needs travels as a separate extra, is_remove included; the
        // child object itself is not passed.
        Intent intent = new Intent(this, EditChildrenEditActivity.class);
        intent.putExtra("picture", dataListBean.getAvatar());
        intent.putExtra("name", dataListBean.getNickname());
        intent.putExtra("student_sn", dataListBean.getStudentSn());
        intent.putExtra("birth_date", dataListBean.getBirthDate());
        intent.putExtra("is_remove", dataListBean.isIs_remove());
        startActivity(intent);
    }

    @Override
    public void onChildrenLoaded(String edit_children) {
        Log.d(tag, edit_children);

        try {
            JSONObject jsonObject = new JSONObject(edit_children);

            if (jsonObject.getInt("code") == 200) {
                FindStudentBean findStudentBean = gson.fromJson(edit_children, FindStudentBean.class);
                List<FindStudentBean.DataListBean> dataListBea = findStudentBean.getData();
                adapter.setChildren(dataListBea);
                // The adapter is attached only once data has arrived, and it is set again on every
                // load.
                mRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Because this is in finally, deleteEditChild runs after success, after error codes
            // and after parse failures.
            rootPresenter.deleteEditChild(timeZoneId);

        }
    }

    @Override
    public void init() {
        //从服务器请求数据
        gson = new Gson();
        userSn = PrefsHelper.getString2(this, "user_sn");
        timeZoneId = TimeZone.getDefault().getID();
        loadData();


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewEditChildrenAdapter(this);
        adapter.setEditClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_children;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in EditChildrenEditActivity are fetched when
        // the user comes back.
        loadData();
    }

    @Override
    public void reload() {
        loadData();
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

        // Tapping this layout only shows the coming_soon toast.
        RxView.clicks(linearLayout)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        Toast.makeText(EditChildrenActivity.this, R.string.coming_soon, Toast.LENGTH_SHORT).show();
                    }
                });

        // The 2-second throttle keeps a double tap from opening MessagesActivity twice.
        RxView.clicks(notification)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        Intent intent = new Intent(EditChildrenActivity.this, MessagesActivity.class);
                        startActivity(intent);
                    }
                });
    }


}
