/*
 * Lists the account's students in a three-column grid and lets the user pick one to edit or start
 * with, or go on to add a new one. loadStudents shows a loading dialog and asks the presenter.
 * onStudentsLoaded parses the reply with Gson, fills the adapter, marks the first student and
 * enables the buttons. The adapter reports back through onAddClick and onItemSelected. Start sends
 * the flagged student's serial to the presenter, and onStartSuccess opens HomeActivity on code
 * 200. Students are loaded in init and again on every onResume.
 */
package com.lorvitix.classoverparent.activity;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.AddStudentView;
import app.presenter.AddStudentPresenter;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import butterknife.BindView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.adapter.AddStudentAdapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.FindStudentBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class AddStudentActivity extends BaseRootActivity<AddStudentPresenter> implements AddStudentView, AddStudentAdapter.OnAddClickListener, AddStudentAdapter.OnStudentSelectedListener {
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.prompt)
    public TextView prompt;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.edit)
    public TextView edit;
    @BindView(R.id.start)
    public TextView start;
    @BindView(R.id.textView4)
    public TextView textView4;

    public String tag = AddStudentActivity.class.getSimpleName();
    public AddStudentAdapter adapter;
    public Gson gson;
    /**
     * Holds the last non-empty list from the server. An empty reply leaves it unchanged while the
     * grid is shown emptyList.
     */
    public List<FindStudentBean.DataListBean> studentList;
    /**
     * Passed to the adapter whenever the server returns no students.
     */
    public ArrayList<FindStudentBean.DataListBean> emptyList;

    @Override
    public void onStartSuccess(String data) {
        Log.d(tag, data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getInt("code") == 200) {
                Intent intent = new Intent(AddStudentActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissLoadingDialog();
    }


    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        Log.d(tag, msg);
        ToastUtil.showToast(getResources().getString(2131821190));
    }

    @Override
    public void onItemSelected(FindStudentBean.DataListBean student, int position) {
        start.setEnabled(true);
        edit.setClickable(true);
        edit.setTextColor(getResources().getColor(2131099883));
        start.setBackground(getResources().getDrawable(2131230841));
    }

    @Override
    public void onStudentsLoaded(String data) {
        dismissLoadingDialog();
        Log.d(tag, data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getInt("code") == 200) {
                FindStudentBean findStudentBean = gson.fromJson(data, FindStudentBean.class);
                if (findStudentBean.getData() != null && findStudentBean.getData().size() > 0) {
                    studentList = findStudentBean.getData();
                    prompt.setVisibility(View.GONE);
                    edit.setVisibility(View.VISIBLE);
                    start.setVisibility(View.VISIBLE);
                    textView4.setVisibility(View.VISIBLE);
                    adapter.setStudents(studentList);
                    // Gson builds new beans on every load, so earlier selections are gone and the
                    // first student becomes the default.
                    studentList.get(0).setFlag(true);
                    if (studentList.get(0).isFlag()) {
                        start.setEnabled(true);
                        edit.setClickable(true);
                        edit.setTextColor(getResources().getColor(2131099883));
                        start.setBackground(getResources().getDrawable(2131230841));
                    } else {
                        start.setEnabled(false);
                        edit.setClickable(false);
                        edit.setTextColor(getResources().getColor(2131099786));
                        start.setBackground(getResources().getDrawable(2131230842));
                    }
                } else {
                    edit.setVisibility(View.GONE);
                    start.setVisibility(View.GONE);
                    textView4.setVisibility(View.GONE);
                    prompt.setVisibility(View.VISIBLE);
                    adapter.setStudents(emptyList);
                }
                // Runs for both the filled and the empty case, so the grid always reflects the
                // latest successful reply.
                recyclerView.setAdapter(adapter);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            // Unlike the other handlers, a parse failure here also shows the generic error toast.
            e.printStackTrace();
            ToastUtil.showToast(getResources().getString(2131821190));
        }
    }

    @Override
    public void init() {
        gson = new Gson();
        loadStudents();
        emptyList = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AddStudentAdapter(AddStudentActivity.this);
        adapter.setAddListener(this);
        adapter.setSelectListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_student;
    }

    @Override
    public void onResume() {
        // Reloading here lets the grid pick up students added in AddActivity or changed in
        // EditStudentActivity.
        super.onResume();
        loadStudents();
    }

    @Override
    public void onAddClick() {
        startActivity(new Intent(this, AddActivity.class));
    }

    @Override
    public void reload() {
        loadStudents();
    }

    @Override
    public void initData() {
        RxView.clicks(back)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        RxView.clicks(start)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!AppUtils.isNetworkAvailable()) {
                            showError();
                        } else {
                            showLoading(getResources().getString(2131820990));
                            if (studentList != null) {
                                // The first flagged student in list order is used, and break stops
                                // the loop so only one request is sent.
                                for (int i = 0; i < studentList.size(); i++) {
                                    if (studentList.get(i).isFlag()) {
                                        rootPresenter.loadStudentInfo(studentList.get(i).getStudentSn());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
        RxView.clicks(edit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Passes the first flagged student's avatar, nickname, serial and birth
                        // date to EditStudentActivity under the extras picture, name, student_sn
                        // and birth_date.
                        for (int i = 0; i < studentList.size(); i++) {
                            if (studentList.get(i).isFlag()) {
                                Intent intent = new Intent(AddStudentActivity.this, EditStudentActivity.class);
                                intent.putExtra("picture", studentList.get(i).getAvatar());
                                intent.putExtra("name", studentList.get(i).getNickname());
                                intent.putExtra("student_sn", studentList.get(i).getStudentSn());
                                intent.putExtra("birth_date", studentList.get(i).getBirthDate());
                                startActivity(intent);
                                break;
                            }

                        }
                    }
                });
    }

    public void loadStudents() {
        // When offline, the base class error view is shown and no request is made.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(2131820990));
            rootPresenter.loadStudents();
        }
    }
}
