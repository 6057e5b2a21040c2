/*
 * Shows a student's class schedule as a calendar with a paged list of one day's lessons, and lets
 * the parent expand or shrink the calendar and request leave for a lesson. Selecting a day,
 * resuming, unhiding or reloading asks the presenter for a schedule summary. onDatesLoaded marks
 * the returned lesson dates on the calendar and then requests page one of the course list for
 * selectedDate. onCourseListLoaded merges pages into courseList for the adapter, while
 * pull-to-refresh and load-more move pageNum. The student serial is read from stored preferences
 * and sent with the summary and list requests, and initData must run first because it creates the
 * parser and both lists.
 */
package com.lorvitix.classoverparent.fragment.version.six;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.PasswordLoginActivity;
import com.lorvitix.classoverparent.activity.ViewCourseActivity;
import com.lorvitix.classoverparent.activity.ViewLessonActivity;
import com.lorvitix.classoverparent.adapter.version.six.MyScheduleFragmentAdapter;
import com.lorvitix.classoverparent.bean.CourseListBean;
import com.lorvitix.classoverparent.bean.TimeBean;
import com.lorvitix.classoverparent.view.FontBoldView;

import com.haibin.calendarview.Calendar;
import app.util.AppUtils;
import app.base.fragment.BaseLoadingFragment;
import app.presenter2.SchedulePresenter;
import app.ui.util.DateUtil;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;
import app.contract.detail.ScheduleView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 用于日历页面
 */
@SuppressLint("CheckResult")
public class MyScheduleFragment extends BaseLoadingFragment<SchedulePresenter> implements
        ScheduleView, CalendarView.OnViewChangeListener, CalendarView.OnCalendarSelectListener, MyScheduleFragmentAdapter.OnScheduleClickListener {

    private final   String TAG  = "MyScheduleFragment";
    @BindView(R.id.mDate)
    FontBoldView                      mDate;
    @BindView(R.id.mCalendarView)
    CalendarView                      mCalendarView;
    @BindView(R.id.mCalendarLayout)
    CalendarLayout                    mCalendarLayout;
    @BindView(R.id.normal_view)
    LinearLayout                      normal_view;
    @BindView(R.id.img)
    ImageView                         img;
    @BindView(R.id.linearLayou)
    LinearLayout                      linearLayou;
    @BindView(R.id.mRecyclerView)
    RecyclerView                      mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout                refreshLayout;
    @BindView(R.id.mClassicsHeader)
    ClassicsHeader                    mClassicsHeader;


    /**
     * Day being shown, built as year-month-day with no zero padding; it is passed as both start
     * and end of each list request, so the list covers a single day.
     */
    private String                    selectedDate;
    /**
     * Serial of the student whose schedule is shown; empty until initData, onResume or
     * onHiddenChanged reads it from preferences.
     */
    private String                    studentSn       = "";
    /**
     * Used only in the text of the leave-request prompt.
     */
    private String                    studentNickname;
    /**
     * Latest parsed course-list reply; its total decides whether load-more fetches another page,
     * and it stays null until the first reply with code 200.
     */
    private CourseListBean            courseListBean;
    private Gson                       jsonParser;
    private MyScheduleFragmentAdapter scheduleAdapter;
    /**
     * One-based page to request next; reset to 1 whenever the list is reloaded from the start.
     */
    private int                       pageNum         = 1;
    /**
     * Set while a load-more is pending so onLoadFailed can roll pageNum back; cleared by either
     * reply callback.
     */
    private boolean                   loadingMore     = false;
    private int                       pageSize        = 10;
    /**
     * Lesson date strings split into year, month and day by markSchemeDates.
     */
    private List<String>              dateList;
    /**
     * All pages received so far for selectedDate; setSchedules is given this list after each
     * reply.
     */
    private List<CourseListBean.DataListBean> courseList;

    @Override
    public void initListener() {

        mCalendarView.setOnViewChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
        // Month changes are ignored here; the title only follows the selected day in
        // onCalendarSelect.
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
            }
        });
        //根据arrow的方向变化日历显示（月或周）
        linearLayou.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The drawable pairs used in both branches are the same ones onViewChange applies,
                // so the arrow matches the mode whichever way the calendar changes.
                if (mCalendarLayout.isExpand()) {
                    mCalendarLayout.shrink();
                    img.setBackground(getResources().getDrawable(R.drawable.arrow_bottom));
                    linearLayou.setBackground(getResources().getDrawable(R.drawable.select_bottom));
                } else {
                    mCalendarLayout.expand();
                    img.setBackground(getResources().getDrawable(R.drawable.arrow2));
                    linearLayou.setBackground(getResources().getDrawable(R.drawable.select_top));
                }
            }
        });
        mClassicsHeader.setEnableLastTime(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // A refresh always restarts at page one; the request fires after a one-second
                // delay and the spinner is closed right after sending, not when the reply arrives.
                pageNum = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadScheduleStats(selectedDate, selectedDate, studentSn, DateUtil.getTimeZoneOffset(), pageSize, pageNum);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // pageNum is advanced before the check below; onLoadFailed decrements it again if
                // the request fails.
                pageNum++;
                loadingMore = true;

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Example: total 25 with pageSize 10; after two pages courseList holds 20,
                        // and 25 > 20, so page 3 is requested. Once all 25 are held, the footer
                        // switches to no-more-data.
                        if (courseListBean != null && courseListBean.getTotal() > courseList.size()) {

                            presenter.loadScheduleStats(selectedDate, selectedDate, studentSn, DateUtil.getTimeZoneOffset(), pageSize, pageNum);
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                }, 2000);
            }
        });

    }

    /**
     * 更新Arrow状态
     *
     * @param isShow 是否显示
     */
    @Override
    public void onViewChange(boolean isShow) {

        // false applies the same drawables as the shrink branch in initListener, true those of the
        // expand branch.
        if (!isShow) {
            img.setBackground(getResources().getDrawable(R.drawable.arrow_bottom));
            linearLayou.setBackground(getResources().getDrawable(R.drawable.select_bottom));
        } else {
            img.setBackground(getResources().getDrawable(R.drawable.arrow2));
            linearLayou.setBackground(getResources().getDrawable(R.drawable.select_top));
        }
    }

    //根据选择的date显示课表
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Month and day are not zero-padded, so a single-digit month or day stays a single digit
        // in selectedDate.
        selectedDate = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();

        // The title follows the month and year of the tapped day.
        setMonthTitle(calendar.getMonth(), calendar.getYear());

        // Offline, only the error view is shown, but selectedDate has already changed, so reload
        // later asks for the newly selected day.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(R.string.loading));
            // When onDatesLoaded is called, it requests the first list page for this selectedDate.
            presenter.loadScheduleSummary(selectedDate, studentSn, DateUtil.getTimeZoneOffset());
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 设置年月数据
     *
     * @param type 月份
     */
    private void setMonthTitle(int type, int date) {

        // type is the month, 1 to 12, and date is the year, appended with no separator; any other
        // type leaves the current title unchanged.
        if (type == 1) {
            mDate.setText(getActivity().getResources().getString(R.string.jan) + date);
        } else if (type == 2) {
            mDate.setText(getActivity().getResources().getString(R.string.feb) + date);
        } else if (type == 3) {
            mDate.setText(getActivity().getResources().getString(R.string.mar) + date);
        } else if (type == 4) {
            mDate.setText(getActivity().getResources().getString(R.string.apr) + date);
        } else if (type == 5) {
            mDate.setText(getActivity().getResources().getString(R.string.may) + date);
        } else if (type == 6) {
            mDate.setText(getActivity().getResources().getString(R.string.jun) + date);
        } else if (type == 7) {
            mDate.setText(getActivity().getResources().getString(R.string.jul) + date);
        } else if (type == 8) {
            mDate.setText(getActivity().getResources().getString(R.string.aug) + date);
        } else if (type == 9) {
            mDate.setText(getActivity().getResources().getString(R.string.sep) + date);
        } else if (type == 10) {
            mDate.setText(getActivity().getResources().getString(R.string.oct) + date);
        } else if (type == 11) {
            mDate.setText(getActivity().getResources().getString(R.string.nov) + date);
        } else if (type == 12) {
            mDate.setText(getActivity().getResources().getString(R.string.dec) + date);
        }
    }

    /**
     * 将时间标记在日历
     *
     * @param year    年
     * @param month   月
     * @param day     天
     */
    private Calendar createCalendarDay(int year, int month, int day) {
        // Only year, month and day are set; markSchemeDates uses one such object as the map key
        // (via toString) and another as the scheme value.
        Calendar schemeCalendar = new Calendar();
        schemeCalendar.setYear(year);
        schemeCalendar.setMonth(month);
        schemeCalendar.setDay(day);
        schemeCalendar.setWeekend(false);

        return schemeCalendar;
    }


    @Override
    public void onDatesLoaded(String result) {
        Log.d(TAG, result);
        try {
            JSONObject object = new JSONObject(result);
            // With code 200 the returned dates are marked; any other code clears the marks. In
            // both cases the first list page is requested afterwards.
            if (object.getInt("code") == 200) {
                TimeBean timeBean = jsonParser.fromJson(result, TimeBean.class);
                List<TimeBean.DataListBean.DatasListBean> datas = timeBean.getData().getDatas();

                // Dates are appended without clearing dateList here, so the marks build on
                // whatever onResume or onHiddenChanged last left in the list.
                if (datas != null && datas.size() >= 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        dateList.add(datas.get(i).getStart_at_format());

                    }
                } else {
                    dateList.clear();
                }


                markSchemeDates(dateList);//mark data on the calendar
            } else {
                dateList.clear();
                markSchemeDates(dateList);
            }

            // Reloading resets the no-more-data footer and pageNum, so a later load-more starts
            // again from page two.
            if (!AppUtils.isNetworkAvailable()) {
                showError();
            } else {
                refreshLayout.setNoMoreData(false);

                pageNum = 1;
                presenter.loadScheduleStats(selectedDate, selectedDate, studentSn, DateUtil.getTimeZoneOffset(), pageSize, pageNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each string must be year-month-day with hyphens; an entry with fewer parts or non-digits
     * throws. Entries giving the same Calendar string collapse into one map entry, and the whole
     * map is handed to the calendar view.
     */
    private void markSchemeDates(List<String> dates) {

        Map<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < dates.size(); i++) {
            String[] time = dates.get(i).split("-");

            Calendar day = createCalendarDay(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]));
            Calendar calendarDay2 = createCalendarDay(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]));

            map.put(day.toString(), calendarDay2);
        }
        mCalendarView.setSchemeDate(map);
    }

    @Override
    public void onCourseListLoaded(String result) {
        // Clearing the flag first means a later failure of a non-load-more request does not roll
        // pageNum back.
        loadingMore = false;
        Log.d(TAG, result);
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("code") == 200) {
                courseListBean = jsonParser.fromJson(result, CourseListBean.class);
                // The adapter receives the total row count through setSelectedPosition.
                scheduleAdapter.setSelectedPosition(courseListBean.getTotal());
                List<CourseListBean.DataListBean> datas = courseListBean.getData();

                // Page one replaces the list and later pages append to it. An empty page one
                // leaves the list empty, and an empty later page changes nothing.
                if (pageNum == 1) {
                    courseList.clear();
                }
                if (datas != null && datas.size() > 0) {
                    courseList.addAll(datas);
                } else {
                    if (pageNum == 1) {
                        courseList.clear();
                    }
                }

                scheduleAdapter.setSchedules(courseList);
                scheduleAdapter.notifyDataSetChanged();
            } else if (object.getInt("code") == 10001) {
                showLogoutDialog(object.getString("msg"), PasswordLoginActivity.class);
            } else {
                scheduleAdapter.setSchedules(courseList);
                scheduleAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after every reply, including parse failures, so the progress dialog closes and the
        // refresh header shows the local time of this reply.
        dismissProgressDialog();

        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        String time = df.format(new Date(System.currentTimeMillis()));
        mClassicsHeader.setLastUpdateText(getString(R.string.last_update_time,time));

    }

    @Override
    public void onLoadFailed(String result) {
        // Only a pending load-more undoes its page increment, so the next pull asks for the same
        // page again; otherwise pageNum is left as is.
        if (loadingMore && pageNum > 1) {
            pageNum--;
        }
        loadingMore = false;
        dismissProgressDialog();
        ToastUtil.showToast(getContext().getResources().getString(R.string.connect_error));
        Log.d(TAG, result);
    }


    @Override
    public void onRatingSubmitted(String result) {
    }


    @Override
    public void onUserInfoLoaded(String result) {
        Log.d(TAG, result);
        try {
            JSONObject object = new JSONObject(result);
            // Only a non-200 code shows a dialog, carrying the server message.
            if (object.getInt("code") != 200) {
                showAlertDialog(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAlertDialog(String message) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.recour_dialog_view, null);//自定义布局
        TextView message1 = view.findViewById(R.id.message);
        TextView title = view.findViewById(R.id.title);
        TextView confirmTb = view.findViewById(R.id.confirm_tb);
        title.setText(getResources().getString(R.string.Notice));
        message1.setText(message);

        // Not cancelable, so the confirm view is the only way to close it.
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(view).setCancelable(false).create();
        dialog.show();
        RxView.clicks(confirmTb).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown again. Stored dates are cleared and the student is
        // re-read from preferences before the summary request, so the marks and requests follow
        // the stored student.
        if (!hidden) {


            dateList.clear();
            studentSn = PrefsHelper.getString2(getContext(), "last_student_sn");
            studentNickname = PrefsHelper.getString2(getContext(), "last_student_nickname");

            if (!AppUtils.isNetworkAvailable()) {
                showError();
            } else {
                showLoading(getContext().getResources().getString(R.string.loading));

                presenter.loadScheduleSummary(selectedDate, studentSn, DateUtil.getTimeZoneOffset());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike onHiddenChanged, this also empties the course list and resets paging before
        // reloading, so the list is blank until a reply arrives.
        dateList.clear();
        pageNum = 1;
        courseList.clear();
        scheduleAdapter.notifyDataSetChanged();

        studentSn = PrefsHelper.getString2(getContext(), "last_student_sn");
        studentNickname = PrefsHelper.getString2(getContext(), "last_student_nickname");
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(R.string.loading));
            presenter.loadScheduleSummary(selectedDate, studentSn, DateUtil.getTimeZoneOffset());
        }
    }

    @Override
    public void onPendingCleared(String message) {

    }

    @Override
    public void onCommentLoaded(String result) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.schedule_fragment;
    }

    @Override
    public void reload() {
        // Repeats the summary request for the current selectedDate and studentSn without clearing
        // stored dates or the list.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(R.string.loading));
            presenter.loadScheduleSummary(selectedDate, studentSn, DateUtil.getTimeZoneOffset());
        }
    }

    //初始化数据
    @Override
    public void initData() {
        // The title and selectedDate start from the calendar's current day.
        setMonthTitle(mCalendarView.getCurMonth(), mCalendarView.getCurYear());
        selectedDate = mCalendarView.getCurYear() + "-" + mCalendarView.getCurMonth() + "-" + mCalendarView.getCurDay();
        // The parser and both lists are created here; onResume, onHiddenChanged and the reply
        // callbacks use them, so this must run before any of them.
        jsonParser = new Gson();
        dateList = new ArrayList<>();
        courseList = new ArrayList<>();


        studentSn = PrefsHelper.getString2(getContext(), "last_student_sn");
        studentNickname = PrefsHelper.getString2(getContext(), "last_student_nickname");

        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(R.string.loading));
            // The presenter is attached only in the online branch; the list setup below runs
            // either way.
            presenter.attach(this);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        scheduleAdapter = new MyScheduleFragmentAdapter(getActivity());
        mRecyclerView.setAdapter(scheduleAdapter);
        scheduleAdapter.setSchedules(courseList);
        scheduleAdapter.setScheduleClickListener(this);
    }

    @Override
    public void onScheduleClick(int position, final CourseListBean.DataListBean dataListBeans) {



        // Builds a bottom sheet of actions for the tapped row; view course and view lesson are
        // hidden, so cancel and request leave are the visible choices.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.class_course_dialog_view, null, false);//自定义布局
        TextView viewCourse = view.findViewById(R.id.view_course);
        TextView viewLesson = view.findViewById(R.id.view_lesson);
        TextView requestLeave = view.findViewById(R.id.request_leave);
        viewCourse.setVisibility(View.GONE);
        viewLesson.setVisibility(View.GONE);

        final TextView cancel = view.findViewById(R.id.cancel);

        // The dialog is shown before its window is changed: it is placed at the bottom, its
        // default background is removed and its width is set to the display width.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).setCancelable(false).create();
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(null);// 去除默认背景
        Display d = getActivity().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);     //设置生效

        RxView.clicks(cancel).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dialog.dismiss();
            }
        });
        // The view-course and view-lesson handlers pass the row's serial to their activity and
        // then close the sheet; throttleFirst with two seconds drops repeat taps within that time.
        RxView.clicks(viewCourse).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(), ViewCourseActivity.class);
                intent.putExtra("course_sn", dataListBeans.getCourse_sn());
                startActivity(intent);
                dialog.dismiss();
            }
        });

        RxView.clicks(viewLesson).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(), ViewLessonActivity.class);
                intent.putExtra("lesson_sn", dataListBeans.getLesson_sn());
                startActivity(intent);
                dialog.dismiss();
            }
        });
        // The action sheet closes first, then a full-width confirmation opens, built the same way
        // as the sheet.
        RxView.clicks(requestLeave).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dialog.dismiss();
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.request_leave_dialog_view, null, false);//自定义布局
                ImageView close = view.findViewById(R.id.close);
                TextView description = view.findViewById(R.id.description);
                String lan = PrefsHelper.getString2(getActivity(), "lan");
                // The prompt text depends on the stored language; any value other than zh_CN or en
                // leaves the layout's own text.
                if (lan.equals("zh_CN")) {
                    description.setText(studentNickname + " " + dataListBeans.getStart_time() + "的课程申请请假?");
                } else if (lan.equals("en")) {
                    description.setText("Request leave for Lego lesson at " + dataListBeans.getStart_time() + " for " + studentNickname + "?");
                }


                Button request = view.findViewById(R.id.request);
                final AlertDialog dialog1 = new AlertDialog.Builder(getActivity()).setView(view).setCancelable(false).create();
                dialog1.show();
                dialog1.getWindow().setGravity(Gravity.BOTTOM);
                dialog1.getWindow().setBackgroundDrawable(null);// 去除默认背景
                Display d1 = getActivity().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
                WindowManager.LayoutParams p1 = dialog1.getWindow().getAttributes();  //获取对话框当前的参数值
                p1.width = d1.getWidth();    //宽度设置为屏幕宽度
                dialog1.getWindow().setAttributes(p1);     //设置生效

                RxView.clicks(close).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dialog1.dismiss();
                    }
                });

                // Confirming sends the row's lesson and student serials to the presenter; the
                // two-second throttle keeps a double tap from sending twice.
                RxView.clicks(request).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dialog1.dismiss();
                        if (!AppUtils.isNetworkAvailable()) {
                            showError();
                        } else {
                            showLoading(getContext().getResources().getString(R.string.loading));
                            presenter.loadScheduleByDate(dataListBeans.getLesson_sn(), dataListBeans.getStudent_sn());
                        }
                    }
                });

            }
        });


    }

    @Override
    public void onLeaveResult(String result) {
        Log.d(TAG, result);
        try {
            JSONObject object = new JSONObject(result);
            // On code 200 the message dialog is shown and page one of the current day is fetched
            // again, with the no-more-data footer reset.
            if (object.getInt("code") == 200) {
                showLeaveSuccessDialog(object.getString("msg"));
                if (!AppUtils.isNetworkAvailable()) {
                    showError();
                } else {
                    showLoading(getContext().getResources().getString(R.string.loading));
                    refreshLayout.setNoMoreData(false);

                    pageNum = 1;
                    presenter.loadScheduleStats(selectedDate, selectedDate, studentSn, DateUtil.getTimeZoneOffset(), pageSize, pageNum);
                }
            } else if (object.getInt("code") == 10001) {
                showLogoutDialog(object.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(object.getString("msg"));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs for every reply, including parse failures.
        dismissProgressDialog();
    }

    /**
     * Full-width bottom dialog with the server message; being non-cancelable, it closes only
     * through its close icon.
     */
    public void showLeaveSuccessDialog(String message) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.leave_success_dialog_view, null);//自定义布局
        TextView description = view.findViewById(R.id.message);
        ImageView close = view.findViewById(R.id.close);
        description.setText(message);

        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).setCancelable(false).create();
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(null);// 去除默认背景
        Display d = getActivity().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);     //设置生效

        RxView.clicks(close).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dialog.dismiss();
            }
        });


    }
}
