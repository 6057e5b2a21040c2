/*
 * Shows a schedule screen whose header holds the current student's photo, nickname, credit balance
 * and membership badge, above two tabs that switch the child fragment in frameLayout between
 * MyScheduleFragment and CompletedLessonsFragment. initData asks the MainPresenter for lessons
 * when the network is up and builds the tabs, and initListener swaps the child on each tab change.
 * Student data reaches userInfo either from the onUserBeanLoaded JSON reply or from the
 * DataListBean stored under "userBean", which is reread in onResume and whenever the fragment is
 * shown again. Each time, updateUserViews redraws the header and wires its click actions. Replies
 * carry a code: 200 is handled as success, 10001 opens a logout dialog aimed at
 * PasswordLoginActivity, and anything else toasts msg.
 */
package com.lorvitix.classoverparent.fragment.version.six;

import com.bumptech.glide.Glide;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.NullActivity;
import com.lorvitix.classoverparent.activity.PasswordLoginActivity;
import com.lorvitix.classoverparent.activity.SelectStudentActivity;
import com.lorvitix.classoverparent.bean.AccountInformationBean;
import com.lorvitix.classoverparent.view.FontView;

import app.base.fragment.BaseLoadingFragment;
import app.util.AppUtils;
import app.contract.MainView;
import app.presenter.MainPresenter;
import app.ui.util.CreditDialog;
import app.ui.util.DateUtil;
import app.ui.util.ObjectStorage;
import app.ui.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * CheckResult is suppressed because the Disposables returned by the RxView subscriptions in
 * updateUserViews are not kept; SetTextI18n because literal strings such as "0" and "PASS" are set
 * on text views.
 */
@SuppressLint({"CheckResult", "SetTextI18n"})
public class NewScheduleFragment extends BaseLoadingFragment<MainPresenter>
        implements MainView {

    public String TAG = "NewScheduleFragment";
    @BindView(R.id.include)
    public ConstraintLayout include;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.credit_title)
    public TextView credit_title;
    @BindView(R.id.head_portrait)
    public ImageView head_portrait;
    @BindView(R.id.student_name)
    public TextView student_name;
    // Student shown in the header; null until onUserBeanLoaded succeeds or a stored "userBean" is
    // found, and updateUserViews does nothing while it is null.
    public AccountInformationBean.DataListBean userInfo;
    @BindView(R.id.is_pass_ui)
    public LinearLayout is_pass_ui;
    @BindView(R.id.tv_pass_lv)
    public FontView tv_pass_lv;
    // Created in initData and used by onUserBeanLoaded, so initData must have run before a bean
    // reply is parsed.
    public Gson gson;

    @BindView(R.id.bunChat)
    public LinearLayout bunChat;


    @BindView(R.id.notification)
    public ImageView notification;
    @BindView(R.id.vip_false)
    public LinearLayout vip_false;
    // Device time zone ID, refreshed on every onResume and sent with the request made when bunChat
    // is clicked.
    public String timeZoneId;
    // Student handed to the credit dialog; assigned only inside updateUserViews.
    public AccountInformationBean.DataListBean selectedStudent;
    @BindView(R.id.my_money_top)
    public TextView my_money_top;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_lesson;
    }

    @Override
    public void showError(String message) {
        // The raw message goes only to the log; the user sees a generic loading-error toast.
        Log.d(TAG, message);
        ToastUtil.showToast(getResources().getString(R.string.loading_error));
    }

    @Override
    public void initData() {
        gson = new Gson();
        // Without a connection, lessons are not requested at all and the inherited no-argument
        // showError runs instead.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            presenter.loadLessons();
        }
        // The order of these two tabs fixes the positions 0 and 1 that onTabSelected switches on.
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.make_appointment)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.completed_whole)));
        tabLayout.getTabAt(0).select();
        // The first tab's child is added here directly, so the schedule appears even without a
        // tab-change event.
        addChildFragment(MyScheduleFragment.class,R.id.frameLayout,"MyScheduleFragment");
    }

    @Override
    public void initListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tabGet) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabGet) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tabGet) {
                // Each child goes into frameLayout with its class name as tag; reselecting the
                // current tab does nothing, and positions other than 0 and 1 are ignored.
                switch (tabGet.getPosition()) {
                    case 0:
                        addChildFragment(MyScheduleFragment.class, R.id.frameLayout, "MyScheduleFragment");
                        break;
                    case 1:
                        addChildFragment(CompletedLessonsFragment.class, R.id.frameLayout, "CompletedLessonsFragment");
                        break;
                }
            }
        });

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    public void onVersionLoaded(String response) {

    }

    @Override
    public void onUserInfoLoaded(String response) {
        Log.d(TAG, response);
        try {
            JSONObject object = new JSONObject(response);
            // On code 200, kid_name and credit_balance come from the data object, the device time
            // zone is added, and paid_user becomes a boolean where any nonzero value, e.g. 1 or 2,
            // gives true; the map is passed to AppUtils.registerIntercomUser.
            if (object.getInt("code") == 200) {
                JSONObject data = object.getJSONObject("data");
                Map<String, Object> userAttributes = new HashMap<String, Object>();
                userAttributes.put("Kid Name", data.getString("kid_name"));
                userAttributes.put("Credit balance", data.getString("credit_balance"));
                userAttributes.put("Timezone", String.valueOf(DateUtil.getTimeZoneId()));
                userAttributes.put("Paid user", data.getInt("paid_user") != 0 ? true : false);
                AppUtils.registerIntercomUser(getActivity(), userAttributes);
            } else if (object.getInt("code") == 10001) {
                showLogoutDialog(object.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            // Malformed JSON or a missing key is printed and swallowed; nothing reaches the
            // caller.
            e.printStackTrace();
        }
    }

    @Override
    public void onUserBeanLoaded(String response) {
        Log.d(TAG, response);
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("code") == 200) {
                // The whole reply is mapped with Gson only after code 200 is confirmed; a null
                // data part leaves userInfo and the header untouched.
                AccountInformationBean accoutInfoBean = gson.fromJson(response, AccountInformationBean.class);
                if (accoutInfoBean.getData() != null) {
                    this.userInfo = accoutInfoBean.getData();
                    updateUserViews();
                }

            } else if (object.getInt("code") == 10001) {
                showLogoutDialog(object.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            // Parse errors or missing keys, including any raised while redrawing, are printed and
            // swallowed.
            e.printStackTrace();
        }
    }


    @Override
    public void reload() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // This reloads from the stored "userBean" and overwrites any value set by
            // onUserBeanLoaded. If nothing is stored, userInfo and the views keep their old
            // values.
            AccountInformationBean.DataListBean stored = ObjectStorage.getObject(getContext(), AccountInformationBean.DataListBean.class, "userBean");
            if (stored != null) {
                userInfo = stored;
                updateUserViews();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a time zone change made while the fragment was in the
        // background is used by the next bunChat request.
        timeZoneId = TimeZone.getDefault().getID();
        // Same stored-bean reload as onHiddenChanged, so returning to the fragment shows the
        // student last saved under "userBean".
        AccountInformationBean.DataListBean stored = ObjectStorage.getObject(getContext(), AccountInformationBean.DataListBean.class, "userBean");
        if (stored != null) {
            userInfo = stored;
            updateUserViews();
        }
    }

    // Draws userInfo into the header and attaches click handlers; called from onUserBeanLoaded,
    // onResume and onHiddenChanged.
    public final void updateUserViews() {
        if (userInfo != null) {
            // Read from storage rather than copied from userInfo, so the credit dialog gets the
            // stored student even when userInfo was just set from a network reply.
            selectedStudent = ObjectStorage.getObject(getContext(), AccountInformationBean.DataListBean.class, "userBean");

            Glide.with(this).
                    load(userInfo.getStudent_img()).into(head_portrait);
            student_name.setText(userInfo.getStudent_nickname());
            // Only the integer part of the balance string is shown: "12.50" gives "12" in
            // color8BC, "-3.00" gives "-3" in colorEA4, and "0.75" or "-0.40" give "0" or "-0",
            // both shown as a plain "0" in colorEA4; credit_title and my_money_top always get the
            // same text.
            String[] substr = userInfo.getBalance_valid().split("\\.");
            if (substr[0].equals("0") || substr[0].contains("-0")) {
                credit_title.setTextColor(getResources().getColor(R.color.colorEA4));
                credit_title.setText("0");
                my_money_top.setText("0");
            } else {
                if (substr[0].contains("-")) {
                    credit_title.setTextColor(getResources().getColor(R.color.colorEA4));
                    credit_title.setText(substr[0]);
                    my_money_top.setText(substr[0]);
                } else {
                    credit_title.setTextColor(getResources().getColor(R.color.color8BC));
                    credit_title.setText(substr[0]);
                    my_money_top.setText(substr[0]);
                }
            }

            // Each of the four click streams below lets the first tap through and drops further
            // taps for two seconds, so a quick double tap opens one dialog or screen.
            RxView.clicks(my_money_top)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            CreditDialog.showCreditDialog(getActivity(), selectedStudent);
                        }
                    });

            //选择学生
            RxView.clicks(head_portrait)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Intent intent = new Intent(getActivity(), SelectStudentActivity.class);
                            // SelectStudentActivity receives the current student's last_student_sn
                            // under the "student_sn" extra.
                            intent.putExtra("student_sn", userInfo.getLast_student_sn());
                            startActivity(intent);
                        }
                    });
            RxView.clicks(bunChat)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Requests user info for the device time zone captured in onResume.
                            presenter.loadUserInfo(timeZoneId);
                        }
                    });
            RxView.clicks(notification)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            NullActivity.start(getActivity());
                        }
                    });

            // member_status 0 shows the non-member panel; any other value shows the PASS badge,
            // suffixed with the kid count when above one, e.g. 3 kids give "PASSx3" while 1 gives
            // "PASS".
            if (userInfo.getMember_status() == 0) {
                vip_false.setVisibility(View.VISIBLE);
                is_pass_ui.setVisibility(View.GONE);
            } else {
                vip_false.setVisibility(View.GONE);
                is_pass_ui.setVisibility(View.VISIBLE);
                if (userInfo.getMember_kids() > 1) {
                    tv_pass_lv.setText("PASSx" + userInfo.getMember_kids());
                } else {
                    tv_pass_lv.setText("PASS");
                }


            }
        }
    }
}
