/*
 * Lists the account's students, marks the currently selected one, and switches the active student
 * when another is tapped. init reads the selected serial number from the Intent, creates the
 * parser and StudentAdapter, and requests the list; onStudentsLoaded flags the matching entry and
 * shows the list. A tap asks the presenter for that student's information, and onAccountInfoLoaded
 * stores the returned account data, posts an AccountChangedEvent and closes the screen. Each JSON
 * handler shows the logout dialog for code 10001 and the msg field for other non-200 codes.
 */
package com.lorvitix.classoverparent.activity;

import com.jakewharton.rxbinding2.view.RxView;
import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.AccountInformationBean;
import com.lorvitix.classoverparent.bean.FindStudentBean;

import app.classes.adapter.StudentAdapter;
import app.util.AppUtils;
import app.contract.SelectStudentView;
import app.core.common.event.AccountChangedEvent;
import app.presenter.SelectStudentPresenter;
import app.ui.util.ObjectStorage;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SelectStudentActivity extends BaseRootActivity<SelectStudentPresenter> implements SelectStudentView, StudentAdapter.OnStudentSelectedListener {
  @BindView(R.id.student_recycler)
  public RecyclerView recyclerView;

  @BindView(R.id.back)
  public RelativeLayout back;

  public final String tag = "SelectStudentActivity";
  public StudentAdapter adapter;
  public Gson gson;

  /**
   * The serial number of the student shown as selected, read once from the "student_sn" extra in
   * init and compared against each loaded student.
   */
  public String selectedStudentSn;

  /**
   * Any failed presenter call closes the loading dialog and shows the generic network-fault toast,
   * keeping the raw message in the debug log.
   */
  @Override
  public void onFailure(String message) {
    dismissLoadingDialog();
    ToastUtil.showToast(getResources().getString(R.string.network_fault));
    Log.d(tag, message);
  }

  /**
   * A code-200 reply triggers the presenter's loadLessons after a network check, and unlike the
   * other handlers this one does not dismiss the loading dialog itself.
   */
  @Override
  public void onRemoveResult(String message) {
    Log.d(tag, message);
    try {
      JSONObject jsonObject = new JSONObject(message);
      if (jsonObject.getInt("code") == 200) {
        if (!AppUtils.isNetworkAvailable()) {
          showError();
          return;
        }
        rootPresenter.loadLessons();
      } else if (jsonObject.getInt("code") == 10001) {
        String msgStr = jsonObject.getString("msg");
        showLogoutDialog(msgStr, PasswordLoginActivity.class);
      } else {
        String msgStr = jsonObject.getString("msg");
        ToastUtil.showToast(msgStr);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The list position is not used: the request is keyed only by the tapped student's serial
   * number.
   */
  @Override
  public void onStudentSelected(FindStudentBean.DataListBean studentBean, int position) {
    if (!AppUtils.isNetworkAvailable()) {
      showError();
      return;
    }
    showLoading(getResources().getString(R.string.loading_message));
    rootPresenter.loadStudentInfo(studentBean.getStudentSn());
  }

  /**
   * Parses the student list and marks which entry matches selectedStudentSn before handing the
   * list to the adapter.
   */
  @Override
  public void onStudentsLoaded(String message) {
    Log.d(tag, message);
    try {
      JSONObject jsonObject = new JSONObject(message);
      if (jsonObject.getInt("code") == 200) {
        FindStudentBean studentBean = gson.fromJson(message, FindStudentBean.class);
        List<FindStudentBean.DataListBean> students = studentBean.getData();
        // Every entry's flag is set explicitly, so a flag left over from an earlier load cannot
        // stay true; with entries A, B, C and a selected serial matching B, only B ends up
        // flagged.
        for (int i = 0; i < students.size(); i++) {
          // selectedStudentSn is the receiver here, so a launch without the "student_sn" extra
          // throws inside the try, is only printed, and leaves the list unshown.
          if (selectedStudentSn.equals(students.get(i).getStudentSn())) {
            students.get(i).setFlag(true);
          } else {
            students.get(i).setFlag(false);
          }
        }
        adapter.setStudents(students);
        recyclerView.setAdapter(adapter);
      } else if (jsonObject.getInt("code") == 10001) {
        String msgStr = jsonObject.getString("msg");
        showLogoutDialog(msgStr, PasswordLoginActivity.class);
      } else {
        String msgStr = jsonObject.getString("msg");
        ToastUtil.showToast(msgStr);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // This sits after the try/catch, so the loading dialog closes on every path, including a parse
    // failure.
    dismissLoadingDialog();
  }

  @Override
  public void init() {
    // The extra is read before the adapter is built because both StudentAdapter and
    // onStudentsLoaded use it.
    selectedStudentSn = getIntent().getStringExtra("student_sn");
    gson = new Gson();
    // With no network it shows the error state and skips the request, but the list and adapter
    // below are still set up.
    if (!AppUtils.isNetworkAvailable()) {
      showError();
    } else {
      showLoading(getResources().getString(R.string.loading_message));
      rootPresenter.loadStudents();
    }

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The adapter receives the same selected serial number that onStudentsLoaded uses to set the
    // flags.
    adapter = new StudentAdapter(this, selectedStudentSn);
    adapter.setListener(this);
  }

  /**
   * A code-200 reply with a null data field changes nothing and leaves the screen open; only
   * non-null data is stored and closes the screen.
   */
  @Override
  public void onAccountInfoLoaded(String message) {
    try {
      JSONObject jsonObject = new JSONObject(message);
      if (jsonObject.getInt("code") == 200) {
        AccountInformationBean accountInformationBean = gson.fromJson(message, AccountInformationBean.class);
        if (accountInformationBean.getData() != null) {
          AccountInformationBean.DataListBean dataListBean = accountInformationBean.getData();
          // The new active student's serial number and nickname are kept in preferences under
          // fixed keys, and the whole data bean is stored as an object under "userBean".
          PrefsHelper.putString(this, "last_student_sn", dataListBean.getLast_student_sn());
          PrefsHelper.putString(this, "last_student_nickname", dataListBean.getStudent_nickname());
          ObjectStorage.putObject(this,
              AccountInformationBean.DataListBean.class, "userBean", dataListBean);
          // The event is posted after the data is stored, so a subscriber that reads preferences
          // or the stored object on receipt sees the new student.
          org.greenrobot.eventbus.EventBus.getDefault().post(new AccountChangedEvent());
          finish();
        }
      } else if (jsonObject.getInt("code") == 10001) {
        String msgStr = jsonObject.getString("msg");
        showLogoutDialog(msgStr, PasswordLoginActivity.class);
      } else {
        String msgStr = jsonObject.getString("msg");
        ToastUtil.showToast(msgStr);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    dismissLoadingDialog();
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_select_student;
  }

  /**
   * Repeats the initial list request: with no network it shows the error state, and otherwise it
   * shows loading and reloads the students.
   */
  @Override
  public void reload() {
    if (!AppUtils.isNetworkAvailable()) {
      showError();
      return;
    }
    showLoading(getResources().getString(R.string.loading_message));
    rootPresenter.loadStudents();
  }

  @SuppressLint("CheckResult")
  @Override
  public void initData() {
    // Back just closes the screen, and the zero throttle window lets every click through.
    RxView.clicks(back).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        finish();
      }
    });

  }
}
