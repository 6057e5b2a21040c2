/*
 * Shows a student's class schedule: a calendar whose marked days come from the server, the
 * selected day's lesson list, and the student's avatar, name and balance read from stored account
 * data. Most refreshes call presenter.loadScheduleSummary with the date TextView's text, studentSn
 * and the device time-zone id. Results come back through the ScheduleView callbacks; each parses a
 * JSON body whose code field is 200 on success, and 10001 opens the logout dialog pointing to
 * PasswordLoginActivity. The date text and studentSn act as shared state: calendar clicks rewrite
 * the date, while initData, loadUserInfo and onDatesLoaded rewrite studentSn, and each later
 * reload reads both. gson, dateList, courseList and the adapter are created in initData, so
 * onResume and the callbacks rely on it having run first.
 */
package com.lorvitix.classoverparent.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.fragment.BaseLoadingFragment;
import app.util.AppUtils;
import app.contract.detail.ScheduleView;
import app.presenter2.SchedulePresenter;
import app.ui.util.DateUtil;
import app.ui.util.ObjectStorage;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.CompletedLessonActivity;
import com.lorvitix.classoverparent.activity.PasswordLoginActivity;
import com.lorvitix.classoverparent.activity.SelectStudentActivity;
import com.lorvitix.classoverparent.activity.ViewCourseActivity;
import com.lorvitix.classoverparent.activity.ViewLessonActivity;
import com.lorvitix.classoverparent.adapter.ScheduleAdapter;
import com.lorvitix.classoverparent.bean.AccountInformationBean;
import com.lorvitix.classoverparent.bean.CourseListBean;
import com.lorvitix.classoverparent.bean.TimeBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the calendar's select and view-change listener and as the adapter's item,
 * position and action listener, so every user action on the calendar or list rows lands in one of
 * the methods below.
 */
@SuppressLint({"CheckResult", "SetTextI18n"})
public class ScheduleFragment extends BaseLoadingFragment<SchedulePresenter> implements ScheduleView,
        CalendarView.OnCalendarSelectListener, ScheduleAdapter.OnItemClickListener,
        ScheduleAdapter.OnPositionClickListener, ScheduleAdapter.OnActionClickListener, CalendarView.OnViewChangeListener {

    public final String TAG = "ScheduleFragment";

    @BindView(R.id.calendar_view)
    public CalendarView mCalendarView;
    @BindView(R.id.calendar_layout)
    public CalendarLayout mCalendarLayout;
    @BindView(R.id.head_portrait)
    public ImageView head_portrait;
    @BindView(R.id.student_name)
    public TextView student_name;
    @BindView(R.id.credit_title)
    public TextView credit_title;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.chevron)
    public LinearLayout chevron;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.linear)
    public LinearLayout linear;
    @BindView(R.id.previous_page)
    public ImageView previous_page;
    @BindView(R.id.next_page)
    public ImageView next_page;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    // Created in initData; used by the callbacks to map response bodies onto the bean classes.
    public Gson gson;
    //声明列表
    public List<CourseListBean.DataListBean> courseList;
    public ScheduleAdapter adapter;
    // Starts empty, is read from preferences in initData, then overwritten by loadUserInfo from
    // the stored user and by onDatesLoaded from the response.
    public String studentSn = "";
    // Holds the most recent rating dialog; onRatingSubmitted and onLeaveResult dismiss whatever it
    // points to.
    public AlertDialog dialog;
    // Set when a rating dialog opens and cleared by a code-200 onPendingCleared; it gates the
    // status update sent by the rating dialog's delete icon.
    public boolean commentPending = false;
    public AccountInformationBean.DataListBean userBean;
    public String timeZoneId;
    public PopupWindow popupWindow;
    // True while the icon shows the collapsed-view state; onViewChange keeps it as the inverse of
    // the calendar's reported flag, and it also drives the adapter's highlight flag.
    public boolean expanded = true;
    // Receives the scheme-date strings from onDatesLoaded. Entries are appended, so onResume and
    // onHiddenChanged clear it before requesting.
    public List<String> dateList;

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Fields are not zero-padded, so month 3 and day 5 give "Y-3-5". This text is later sent
        // as the date by every reload.
        date.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(2131820990));
            presenter.loadScheduleSummary(date.getText().toString(),
                    studentSn, DateUtil.getTimeZoneId());
        }

    }
    // Changes the alpha of the whole activity window, not just the popup, and adds
    // FLAG_DIM_BEHIND; showPopup passes 0.7 to dim and 1.0 on dismiss to restore.
    public void setWindowAlpha(Activity activity,float alpha) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(attributes);
    }
    // Each call builds a new PopupWindow and replaces the field. The button handlers in
    // onItemClick dismiss through that field, so they close the latest popup.
    public void showPopup(View view) {
        // 创建一个PopupWindow
        // 参数1：contentView 指定PopupWindow的内容
        // 参数2：width 指定PopupWindow的宽度
        // 参数3：height 指定PopupWindow的高度
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow的背景：透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow是否获取焦点
        popupWindow.setFocusable(false);
        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(false);
        // 显示PopupWindow
        //使popupwindow产生的背景变暗  getActivity()用来获取activity实例
        setWindowAlpha(getActivity(), 0.7f);
        // With focus and outside touches both disabled, tapping outside does not close the popup;
        // only the buttons wired in onItemClick dismiss it.
        popupWindow.showAtLocation(linearLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The dismiss listener is the only place the window alpha returns to 1.0, whichever button
        // closed the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //使popupwindow产生的背景恢复
                setWindowAlpha(getActivity(), 1.0f);
            }
        });

    }

    //显示课程列表
    @Override
    public void onCourseListLoaded(String data) {
        Log.d(TAG, data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                // Gson maps the same body again into CourseListBean; a non-empty data list
                // replaces the rows, and an empty or null one falls back to courseList.
                List<CourseListBean.DataListBean> dataList = gson.fromJson(data, CourseListBean.class).getData();
                if (dataList != null && dataList.size() > 0) {
                    adapter.setItems(dataList);
                } else {
                    adapter.setItems(courseList);
                }
                mRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else if (code == 10001) {//10001：返回登录页
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                adapter.setItems(courseList);
                mRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            // Runs for every code once parsing succeeds, so the rows follow the current expanded
            // state; a parse exception skips it, but the progress dialog is still dismissed.
            adapter.setHighlighted(expanded);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissProgressDialog();
    }

    @Override
    public void onPendingCleared(String data) {
        Log.d(TAG, data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                // Only code 200 clears the flag; any other code keeps it set, so the delete icon
                // will resend the update next time.
                commentPending = false;
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDatesLoaded(String data) {
        Log.d(TAG, data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                // Each item's start_at_format string becomes a scheme date; setSchemeDates expects
                // it split by "-" into year, month and day.
                List<TimeBean.DataListBean.DatasListBean> timeBean = gson.fromJson(data, TimeBean.class).getData().getDatas();
                // The loop appends to whatever dateList already holds, so the marked days are the
                // union with earlier entries unless a caller cleared the list.
                if (timeBean != null && timeBean.size() >= 0) {
                    for (int i = 0; i < timeBean.size(); i++) {
                        dateList.add(timeBean.get(i).getStart_at_format());
                    }
                } else {
                    dateList.clear();
                }
                setSchemeDates(dateList);
            } else {
                // A non-200 code clears the marks on the calendar instead of keeping stale ones.
                dateList.clear();
                setSchemeDates(dateList);
            }
            // User fields are read from the same data object even when code was not 200; a missing
            // key throws JSONException, which the catch swallows, leaving preferences and
            // studentSn unchanged.
            JSONObject userInfo = jsonObject.getJSONObject("data");
            PrefsHelper.putString(getContext(), "name", userInfo.getString("nickname"));
            PrefsHelper.putString(getContext(), "avatar", userInfo.getString("avatar"));
            PrefsHelper.putString(getContext(), "studentSn", userInfo.getString("student_sn"));
            // Updates the in-memory studentSn too, so the next summary request uses the student
            // the server reported.
            studentSn = userInfo.getString("student_sn");
            if (!AppUtils.isNetworkAvailable()) {
                showError();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRatingSubmitted(String data) {
        Log.d(TAG, data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                // Dismisses the field without a null check, so this path assumes showRatingDialog
                // has already run.
                dialog.dismiss();
                showMessageDialog(jsonObject.getString("msg"));
                if (!AppUtils.isNetworkAvailable()) {
                    showError();
                } else {
                    showLoading(getContext().getResources().getString(2131820990));
                    // Refetches the summary for the same date so the rated lesson shows its new
                    // state.
                    presenter.loadScheduleSummary(date.getText().toString(), studentSn, DateUtil.getTimeZoneId());
                }
            } else if (code == 10001) {//10001：返回登录页
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissProgressDialog();
    }

    @Override
    public void onUserInfoLoaded(String data) {
        Log.d(TAG, data);
        // Refreshes the header from the stored account object before looking at the code, so the
        // header updates even when the response reports an error.
        loadUserInfo();
        try {
            JSONObject jsonObject = new JSONObject(data);
            int code = jsonObject.getInt("code");
            if (code != 200) {
                // The error dialog's button triggers a summary reload, so a failed user-info call
                // leads to a retry only after the user acknowledges it.
                showErrorDialog(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissProgressDialog();
    }

    @Override
    public void onLoadFailed(String data) {
        // Shared failure path for requests: it closes any loading dialog and shows a fixed toast
        // string; the raw data is only logged.
        dismissProgressDialog();
        ToastUtil.showToast(getContext().getResources().getString(2131821190));
        Log.d(TAG, data);
    }

    @Override
    public void reload() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(2131820990));
            presenter.loadScheduleSummary(date.getText().toString(), studentSn, DateUtil.getTimeZoneId());
        }
    }
    @Override
    public int getLayoutId() {
        return 2131493013;
    }

    @Override
    public void onLeaveResult(String data) {
        Log.d(TAG, data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                ToastUtil.showToast(jsonObject.getString("msg"));
                // Unlike onRatingSubmitted, this checks for null, because a leave can be requested
                // without a rating dialog ever having been built.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (!AppUtils.isNetworkAvailable()) {
                    showError();
                } else {
                    showLoading(getContext().getResources().getString(2131820990));
                    presenter.loadScheduleSummary(date.getText().toString(), studentSn, DateUtil.getTimeZoneId());
                }
            } else if (code == 10001) {//10001：返回登录页
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissProgressDialog();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again: it clears the marks, reloads the
        // stored user and refetches the summary.
        if (hidden == false) {
            dateList.clear();
            // Reloading the stored user first sets studentSn before it is passed to loadScheduleSummary.
            loadUserInfo();
            if (!AppUtils.isNetworkAvailable()) {
                showError();
            } else {
                showLoading(getContext().getResources().getString(2131820990));
                presenter.loadScheduleSummary(date.getText().toString(), studentSn, DateUtil.getTimeZoneId());
            }
        }
    }
    // 显示课程操作弹窗
    @Override
    public void onItemClick(int position, final CourseListBean.DataListBean dataListBean) {
        View popupView;
        popupView = LayoutInflater.from(getActivity()).inflate(2131493215, null, false);
        showPopup(popupView);
        final TextView courseButton = (TextView) popupView.findViewById(R.id.course);
        final TextView lessonButton = (TextView) popupView.findViewById(R.id.lesson);
        final TextView deleteButton = (TextView) popupView.findViewById(2131297233);
        // Lessons whose model is "temporary" get no course button, so only the lesson, delete
        // (when attending) and cancel buttons remain.
        if (dataListBean.getModel().equals("temporary")) {
            courseButton.setVisibility(View.GONE);
        } else {
            courseButton.setVisibility(View.VISIBLE);
        }
        // The delete button appears only for lessons the student attends.
        if (dataListBean.isIs_attends()) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }

        final TextView cancelButton = (TextView) popupView.findViewById(R.id.cancel);
        // throttleFirst(2s) drops repeat taps within two seconds of the first, which stops
        // double-launching the activity.
        RxView.clicks(courseButton).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(), ViewCourseActivity.class);
                intent.putExtra("course_sn", dataListBean.getCourse_sn());
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        RxView.clicks(lessonButton).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(), ViewLessonActivity.class);
                intent.putExtra("lesson_sn", dataListBean.getLesson_sn());
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        RxView.clicks(deleteButton).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The popup closes before the request is sent; the result arrives in
                // onLeaveResult.
                popupWindow.dismiss();
                if (!AppUtils.isNetworkAvailable()) {
                    showError();
                } else {
                    showLoading(getContext().getResources().getString(2131820990));
                    // Sends the lesson and student ids of the tapped row, not the fragment's
                    // studentSn.
                    presenter.loadScheduleByDate(dataListBean.getLesson_sn(), dataListBean.getStudent_sn());
                }

            }
        });
        RxView.clicks(cancelButton).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                popupWindow.dismiss();
            }
        });
    }
    @Override
    public void initData() {
        // Must precede any callback, since they all use gson and dateList.
        gson = new Gson();
        dateList = new ArrayList<>();
        setStatusBarColor(getActivity(), true, getResources().getColor(2131099797));
        timeZoneId = TimeZone.getDefault().getID(); // 系统时区ID
        // The course list request starts before studentSn, the date text and the adapter are set
        // up further down.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(2131820990));
            presenter.loadScheduleList();
        }

        // expanded is true at this point unless changed elsewhere, so the first icon is shown
        // initially.
        if (expanded) {
            image.setImageResource(2131230934);
        } else {
            image.setImageResource(2131230936);
        }

        // Preferences give a first studentSn; loadUserInfo and onDatesLoaded replace it later.
        studentSn = PrefsHelper.getString2(getContext(), "studentSn");
        // Starts the shared date text at today, built the same unpadded way as in
        // onCalendarSelect.
        date.setText(mCalendarView.getCurYear() + "-" + mCalendarView.getCurMonth() + "-" + mCalendarView.getCurDay());
        courseList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ScheduleAdapter(getActivity());
        // Highlighting starts on, matching expanded's initial true value.
        adapter.setHighlighted(true);
        adapter.setPositionListener(this);
        adapter.setItemClickListener(this);
        adapter.setActionListener(this);


    }

    // Reads the account bean saved under "userBean" and fills the header from it; when nothing is
    // stored the header and studentSn are left as they were.
    public final void loadUserInfo() {
        AccountInformationBean.DataListBean stored = ObjectStorage.getObject(getContext(), AccountInformationBean.DataListBean.class, "userBean");
        setStatusBarColor(getActivity(), true, getResources().getColor(2131099797));
        if (stored != null) {
            userBean = stored;
            Glide.with(this).load(userBean.getStudent_img()).into(head_portrait);
            student_name.setText(userBean.getStudent_nickname());
            // last_student_sn becomes the request id, so switching students elsewhere takes effect
            // here on the next resume.
            studentSn = userBean.getLast_student_sn();
            String balance_valid = userBean.getBalance_valid();
            // Only the integer part of the balance is shown. "12.50" shows "12" in the normal
            // color, "-3.00" shows "-3" in the alternate color, and "0.75" or "-0.40" both show
            // "0" in the alternate color. A value without "." keeps the whole string.
            String[] split = balance_valid.split("\\.");
            String s = split[0];
            if (s.equals("0") || split[0].contains("-0")) {
                credit_title.setTextColor(getResources().getColor(2131100012));
                credit_title.setText("0");
            } else if (split[0].contains("-")) {
                credit_title.setTextColor(getResources().getColor(2131100012));
                credit_title.setText(split[0]);
            } else {
                credit_title.setTextColor(getResources().getColor(2131099724));
                credit_title.setText(split[0]);
            }
            // 切换学生账户
            RxView.clicks(head_portrait).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    Intent intent = new Intent(getActivity(), SelectStudentActivity.class);
                    intent.putExtra("student_sn", userBean.getLast_student_sn());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps onDatesLoaded from stacking repeated marks, since it appends.
        dateList.clear();
        loadUserInfo();
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            // Unlike the other refresh paths, no loading dialog is shown here.
            presenter.loadScheduleSummary(date.getText().toString(), studentSn, DateUtil.getTimeZoneId());
        }

    }


    // Builds a plain Calendar for a single day, with the weekend flag forced off, for use as a
    // scheme mark.
    public final Calendar createSchemeDate(int year, int month, int day) {
        Calendar calendarDay = new Calendar();
        calendarDay.setYear(year);
        calendarDay.setMonth(month);
        calendarDay.setDay(day);
        calendarDay.setWeekend(false);
        return calendarDay;
    }

    // Each string is split on "-" and parsed as year, month and day. The map key is the string
    // form of one Calendar and the value is an equal Calendar built from the same fields. A
    // non-numeric part throws NumberFormatException, which stops the whole call.
    public final void setSchemeDates(List<String> onschemeDate1) {
        Map<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < onschemeDate1.size(); i++) {
            String[] split = onschemeDate1.get(i).split("-");
            map.put(createSchemeDate(Integer.parseInt(split[0]),
                    Integer.parseInt(split[1]),
                    Integer.parseInt(split[2])).toString(),
                    createSchemeDate(Integer.parseInt(split[0]),
                            Integer.parseInt(split[1]),
                            Integer.parseInt(split[2])));

        }
        // Replaces the calendar's whole set of marked days with this map, so an empty list removes
        // every mark.
        mCalendarView.setSchemeDate(map);
    }

    @Override
    public void initListener() {
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnViewChangeListener(this);
        // Picks expand or shrink from expanded, which onViewChange updates whenever the calendar
        // switches view.
        RxView.clicks(chevron).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                if (expanded) {
                    image.setImageResource(2131230934);
                    mCalendarLayout.expand();
                } else {
                    image.setImageResource(2131230936);
                    mCalendarLayout.shrink();
                }
            }
        });
        RxView.clicks(previous_page).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Moves the calendar one page back without animation; next_page does the same
                // forward.
                mCalendarView.scrollToPre(false);
            }
        });
        RxView.clicks(next_page).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mCalendarView.scrollToNext(false);
            }
        });
    }

    @Override
    public void onViewChange(boolean isExpanded) {
        // Scrolls the lesson list back to its first row on every view change.
        mRecyclerView.smoothScrollToPosition(0);
        // The null check skips the icon update when the bound views are missing.
        if (linear != null) {
            if (isExpanded) {
                // Stores the inverse of the reported flag: true gives expanded false and the
                // second icon, false gives expanded true and the first icon.
                expanded = false;
            } else {
                expanded = true;
            }
            if (expanded) {
                image.setImageResource(2131230934);
            } else {
                image.setImageResource(2131230936);
            }
        }
    }

    @Override
    public void onPositionClick(int position) {
        // The clicked position is not used; the completed-lessons screen opens for the fragment's
        // current studentSn.
        Intent intent = new Intent(getActivity(), CompletedLessonActivity.class);
        intent.putExtra("student_sn", studentSn);
        startActivity(intent);
    }
    //查看评价
    @Override
    public void onCommentLoaded(String data) {
        Log.d(TAG, data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                JSONObject comment = jsonObject.getJSONObject("data");
                // The data object must hold rating and comment strings; showCommentDialog reads
                // both keys.
                showCommentDialog(comment);
            } else if (code == 10001) {//10001：返回登录页
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissProgressDialog();
    }


    @Override
    public void onActionClick(int position, CourseListBean.DataListBean dataList) {
        // A lesson that already has a comment fetches it by comments_id for display; one without a
        // comment opens the rating dialog instead.
        if (dataList.isComments_status()) {
            if (!AppUtils.isNetworkAvailable()) {
                showError();
            } else {
                showLoading(getContext().getResources().getString(2131820990));
                presenter.loadScheduleDetail(dataList.getComments_id());
            }
        } else {
            showRatingDialog(dataList);
        }
    }

    //评分对话框
    public void showRatingDialog(final CourseListBean.DataListBean dataList) {
        View view = LayoutInflater.from(getActivity()).inflate(2131492943, null);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        final TextView submit = (TextView) view.findViewById(R.id.submit);
        final EditText comment = (EditText) view.findViewById(2131296614);
        ImageView delete = (ImageView) view.findViewById(R.id.delete);
        final SimpleRatingBar simple_rating_bar = (SimpleRatingBar) view.findViewById(R.id.simple_rating_bar);
        // Not cancelable, so back presses and outside taps do nothing; only cancel, delete or a
        // successful submit close it.
        dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(false)
                .create();
        dialog.show();
        // Marks the comment as pending as soon as the dialog shows, before any rating is chosen.
        commentPending = true;
        simple_rating_bar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // Reads the bar's own rating rather than the callback argument. Zero disables
                // submit with one background; any non-zero value enables it with the other.
                if (simpleRatingBar.getRating() == 0) {
                    submit.setEnabled(false);
                    submit.setBackground(getResources().getDrawable(2131230842));
                } else {
                    submit.setEnabled(true);
                    submit.setBackground(getResources().getDrawable(2131230841));
                }
            }
        });
        RxView.clicks(submit).throttleFirst(2, TimeUnit.SECONDS).subscribe(
                new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!AppUtils.isNetworkAvailable()) {
                            showError();
                        } else {
                            showLoading(getContext().getResources().getString(2131820990));
                            // The rating goes out as the float's string form, so four stars is
                            // sent as "4.0".
                            presenter.submitSchedule(dataList.getLesson_sn(), dataList.getStudent_sn(),
                                    comment.getText().toString(),
                                    String.valueOf(simple_rating_bar.getRating()));
                        }
                    }
                });
        RxView.clicks(cancel).throttleFirst(0, TimeUnit.SECONDS).subscribe(
                new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Cancel only closes the dialog and leaves commentPending as it is.
                        dialog.dismiss();
                    }
                });
        RxView.clicks(delete).throttleFirst(0, TimeUnit.SECONDS).subscribe(
                new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dialog.dismiss();
                        // The status update is sent only while commentPending is set: opening the
                        // dialog sets it, and onPendingCleared resets it on code 200.
                        if (commentPending) {
                            presenter.updateSchedule(dataList.getLesson_sn(), dataList.getStudent_sn(), 1);
                        }
                    }
                });
    }

    // Fills a read-only dialog with an existing rating and text. "3.5" in rating shows three and a
    // half stars. A missing key is caught here, but a non-numeric rating throws
    // NumberFormatException, which reaches the caller's catch.
    public void showCommentDialog(JSONObject comment) {
        try {
            View view = LayoutInflater.from(getActivity()).inflate(2131492954, null);
            TextView detail_comment = (TextView) view.findViewById(R.id.comment);
            ImageView known = (ImageView) view.findViewById(R.id.delete);
            SimpleRatingBar simple_rating_bar = (SimpleRatingBar) view.findViewById(R.id.simple_rating_bar);
            simple_rating_bar.setRating(Float.parseFloat(comment.getString("rating")));
            detail_comment.setText(comment.getString("comment"));
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setView(view)
                    .setCancelable(false)
                    .create();
            alertDialog.show();
            // The dialog is not cancelable, so this image is the only way to close it.
            RxView.clicks(known).throttleFirst(0, TimeUnit.SECONDS).subscribe(
                    new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            alertDialog.dismiss();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //提示对话框
    public void showMessageDialog(String data) {
        // Shows a non-cancelable notice with the server's message; only the i_know button closes
        // it.
        View view = LayoutInflater.from(getActivity()).inflate(2131493126, null);
        TextView title = (TextView) view.findViewById(R.id.message);
        TextView iKnow = (TextView) view.findViewById(R.id.i_know);
        title.setText(data);
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(false)
                .create();
        alertDialog.show();

        RxView.clicks(iKnow).throttleFirst(0, TimeUnit.SECONDS).subscribe(
                new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        alertDialog.dismiss();
                    }
                });
    }

    // Shows the server's message under a fixed title and, once it is dismissed, refetches the
    // summary for the current date and studentSn when the network is up.
    public void showErrorDialog(String msg) {
        View view = LayoutInflater.from(getContext()).inflate(2131493014, null);
        TextView message = (TextView) view.findViewById(R.id.message);
        TextView title = (TextView) view.findViewById(com.lorvitix.classoverparent.R.id.title);
        TextView iKnow = (TextView) view.findViewById(R.id.i_know);
        title.setText(getResources().getString(2131820997));
        message.setText(msg);
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setView(view)
                .setCancelable(false)
                .create();
        alertDialog.show();
        RxView.clicks(iKnow).throttleFirst(0, TimeUnit.SECONDS).subscribe(
                new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        alertDialog.dismiss();
                        if (!AppUtils.isNetworkAvailable()) {
                            showError();
                        } else {
                            showLoading(getContext().getResources().getString(2131820990));
                            presenter.loadScheduleSummary(date.getText().toString(), studentSn, DateUtil.getTimeZoneId());
                        }
                    }
                });
    }
}
