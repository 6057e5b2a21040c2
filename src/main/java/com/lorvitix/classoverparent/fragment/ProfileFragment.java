/*
 * Shows the parent's account page: name, balance, membership state, child count and an SMS
 * reminder switch, plus throttled click handlers that open other screens. initData prepares gson
 * and values read from preferences, and initListener wires the clicks. Resuming, or becoming
 * visible again, redraws from the account object cached in ObjectStorage and asks the presenter to
 * reload. Server JSON comes back through onUserInfoLoaded, which caches the parsed account, fills
 * the views and picks the password screen, and through onLogoutResult, which clears the stored
 * login values on success. Both callbacks treat code 200 as success and 10001 as a return to the
 * login screen, and both end by dismissing the progress indicator.
 */
package com.lorvitix.classoverparent.fragment;

import app.ui.util.StatusBarUtils;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.AboutActivity;
import com.lorvitix.classoverparent.activity.CourseEnrolledActivity;
import com.lorvitix.classoverparent.activity.EditChildrenActivity;
import com.lorvitix.classoverparent.activity.MessagesActivity;
import com.lorvitix.classoverparent.activity.MyCourseActivity;
import com.lorvitix.classoverparent.activity.NullActivity;
import com.lorvitix.classoverparent.activity.PasswordLoginActivity;
import com.lorvitix.classoverparent.activity.QuestionActivity;
import com.lorvitix.classoverparent.activity.RecordActivity;
import com.lorvitix.classoverparent.activity.ResetPasswordActivity;
import com.lorvitix.classoverparent.activity.SettingPasswordActivity;
import com.lorvitix.classoverparent.activity.ShareActivity;
import com.lorvitix.classoverparent.activity.TimeZoneActivity;
import com.lorvitix.classoverparent.activity.TopUpActivity;
import com.lorvitix.classoverparent.bean.AccountInformationBean;

import app.base.fragment.BaseLoadingFragment;
import app.contract.detail.ProfileView;
import app.ui.util.CreditDialog;
import app.ui.util.ObjectStorage;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;
import app.presenter2.ProfilePresenter;
import app.util.ActivityStack;
import app.util.AppUtils;

import io.intercom.android.sdk.Intercom;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Profile Page
 */
@SuppressLint({"CheckResult", "NonConstantResourceId"})
public class ProfileFragment extends BaseLoadingFragment<ProfilePresenter> implements ProfileView {

    public final String TAG = "ProfileFragment";

    @BindView(R.id.balance)
    public TextView balance;

    @BindView(R.id.top_up)
    public LinearLayout top_up;

    @BindView(R.id.profile_mycourse)
    public RelativeLayout mCourse;

    @BindView(R.id.credit_record)
    public RelativeLayout credit_record;

    @BindView(R.id.profile_resetpassword)
    public RelativeLayout mResetPassword;

    @BindView(R.id.profile_editchildren)
    public RelativeLayout mEditChildren;

    @BindView(R.id.profile_mycoursenrolled)
    public RelativeLayout myCourseEnrolled;

    @BindView(R.id.my_name)
    public TextView myName;

    @BindView(R.id.my_money)
    public TextView myMoney;

    @BindView(R.id.notification)
    public RelativeLayout notification;

    @BindView(R.id.child_num)
    public TextView child_num;

    @BindView(R.id.but_version)
    public TextView but_version;

    @BindView(R.id.you_credit)
    public TextView you_credit;

    @BindView(R.id.iv_gantanhao)
    public ImageView iv_gantanhao;

    @BindView(R.id.normal_view)
    public LinearLayout normal_view;

    @BindView(R.id.but_ydmx)
    public RelativeLayout but_ydmx;

    @BindView(R.id.but_lsdd)
    public RelativeLayout but_lsdd;

    @BindView(R.id.but_hygl)
    public RelativeLayout but_hygl;

    @BindView(R.id.vip_false)
    public LinearLayout flaseVip;

    @BindView(R.id.vip_true)
    public LinearLayout trueVip;

    @BindView(R.id.vip_time)
    public TextView vipTime;

    @BindView(R.id.vip_end_time)
    public TextView vipEndTime;

    @BindView(R.id.profile_about)
    public RelativeLayout mAbout;

    @BindView(R.id.but_mani)
    public RelativeLayout but_mani;

    @BindView(R.id.but_yy)
    public RelativeLayout but_yy;

    @BindView(R.id.profile_faqs)
    public RelativeLayout mFAQ;

    @BindView(R.id.profile_setting_language)
    public RelativeLayout mLanguage;

    @BindView(R.id.profile_logout)
    public RelativeLayout mLogout;

    @BindView(R.id.profile_share)
    public RelativeLayout mShare;

    @BindView(R.id.scrollView)
    public ScrollView scrollView;

    @BindView(R.id.time_zone)
    public RelativeLayout but_sq;

    @BindView(R.id.but_tz)
    public RelativeLayout but_tz;

    public String userSn;
    public ArrayList<Integer> iconIds;
    // Logout confirmation built by showLogoutDialog. Each call replaces it, and onLogoutResult
    // dismisses whichever one was shown last.
    public AlertDialog dialog;

    // Created in initData, and it must exist before onUserInfoLoaded parses a response with it.
    public Gson gson;
    // Account from the latest successful response. It stays null until a response arrives, and the
    // credit dialog handlers pass whatever it holds at click time.
    public AccountInformationBean.DataListBean userBean;
    public String timeZoneId;
    public boolean smsReminder;
    // Read back from ObjectStorage by refreshUserView, so the page can fill in from the last
    // cached response before a new one arrives.
    public AccountInformationBean.DataListBean localUserBean;

    @BindView(R.id.switch_reminder)
    public Switch switch_reminder;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    // No network shows the error view instead of loading. Otherwise the loading indicator
    // stays until a result callback calls dismissProgressDialog.
    private void loadData() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(R.string.please_wait));
            presenter.loadLessons();
        }
    }

    // Retry entry point. It repeats the network check, so it can land on the error view again.
    @Override
    public void reload() {
        loadData();
    }


    @Override
    public void initData() {

        // Top padding equal to the status bar height keeps the content below the status bar.
        normal_view.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        gson = new Gson();

        iconIds = new ArrayList<>();
        iconIds.add(R.drawable.bg_profile_trial_class);
        iconIds.add(R.drawable.bg_profile_class);
        iconIds.add(R.drawable.bg_profile_time);
        iconIds.add(R.drawable.bg_profile_asstsant);
        iconIds.add(R.drawable.bg_profile_package);
        iconIds.add(R.drawable.bg_profile_cancle);

        userSn = PrefsHelper.getString2(getActivity(), "user_sn");

        // The device's default zone id is captured once here. A later change to the system zone is
        // not seen until initData runs again.
        timeZoneId = TimeZone.getDefault().getID();
    }

    // Presenter messages go only to the debug log; nothing is shown to the user.
    @Override
    public void showMessage(String msg) {
        Log.d(TAG, msg);
    }
    // Redraws from the cached account without waiting for the network. Unlike loadData, it
    // requests data without showing the loading indicator.
    private void refreshUserView() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            presenter.loadLessons();
        }
        but_version.setText("V2.9");
        localUserBean = ObjectStorage.getObject(getContext(), AccountInformationBean.DataListBean.class, "userBean");
        // This is null until onUserInfoLoaded has cached an account; in that case the name and
        // membership views keep their current contents.
        if (localUserBean != null) {

            // An empty or null name falls back to the lbRef string.
            if (TextUtils.isEmpty(localUserBean.getName())) {
                myName.setText(getString(R.string.lbRef));
            } else {
                myName.setText(localUserBean.getName());
            }
            String[] split = localUserBean.getBalance_valid().split("\\.");
            // member_status 0 shows the non-member block; any other value shows the member block
            // and vipTime. INVISIBLE rather than GONE keeps vipTime's space in the layout.
            if (localUserBean.getMember_status() == 0) {
                flaseVip.setVisibility(View.VISIBLE);
                trueVip.setVisibility(View.GONE);
                vipTime.setVisibility(View.INVISIBLE);

            } else {
                vipTime.setVisibility(View.VISIBLE);
                flaseVip.setVisibility(View.GONE);
                trueVip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The placeholder name is written first, and refreshUserView replaces it only when a
        // cached account exists.
        myName.setText(getResources().getText(R.string.my_name));
        refreshUserView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with hide and show do not get onResume, so becoming visible again
        // runs the same refresh. Becoming hidden does nothing.
        if (!hidden) {
            refreshUserView();
        }
    }

    @Override
    public void initListener() {
        // Every handler here uses a two-second throttleFirst. The first click passes and further
        // clicks inside the window are dropped, so a quick double tap starts one activity, not
        // two.
        Observable<Object> subscribe = RxView.clicks(mCourse)
                .throttleFirst(2, TimeUnit.SECONDS);
        subscribe.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(), MyCourseActivity.class);
                startActivity(intent);
            }
        });

        // Checked sends loadById(1) and unchecked sends loadById(0). The listener also fires when
        // onUserInfoLoaded calls setChecked with a value different from the current state, so
        // loading the account can itself send this request.
        switch_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    presenter.loadById(1);
                } else {
                    presenter.loadById(0);
                }
            }
        });

        Observable<Object> topUp = RxView.clicks(top_up)
                .throttleFirst(2, TimeUnit.SECONDS);
        topUp.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(), TopUpActivity.class);
                startActivity(intent);
            }
        });

        Observable<Object> subscribe2 = RxView.clicks(myMoney)
                .throttleFirst(2, TimeUnit.SECONDS);
        subscribe2.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Before onUserInfoLoaded has succeeded, userBean is null, and that null is what
                // the dialog receives.
                CreditDialog.showCreditDialog(getActivity(), userBean );
            }
        });

        Observable<Object> subscribe3 = RxView.clicks(iv_gantanhao)
                .throttleFirst(2, TimeUnit.SECONDS);
        subscribe3.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Same dialog as the balance text, reached from the iv_gantanhao icon instead.
                CreditDialog.showCreditDialog(getActivity(), userBean );
            }
        });

        //msg_center
        Observable<Object> rongchat = RxView.clicks(notification)
                .throttleFirst(2, TimeUnit.SECONDS);
        rongchat.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(), MessagesActivity.class);
                startActivity(intent);
            }
        });


        Observable<Object> editChildren = RxView.clicks(mEditChildren)
                .throttleFirst(2, TimeUnit.SECONDS);
        editChildren.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(), EditChildrenActivity.class);
                startActivity(intent);
            }
        });

        Observable<Object> about = RxView.clicks(mAbout)
                .throttleFirst(2, TimeUnit.SECONDS);
        about.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
            }
        });

        Observable<Object> share = RxView.clicks(mShare)
                .throttleFirst(2, TimeUnit.SECONDS);
        share.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(), ShareActivity.class);
                startActivity(intent);
            }
        });

        Observable<Object> faq = RxView.clicks(mFAQ)
                .throttleFirst(2, TimeUnit.SECONDS);
        faq.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(), QuestionActivity.class);
                startActivity(intent);
            }
        });

        Observable<Object> records = RxView.clicks(credit_record)
                .throttleFirst(2, TimeUnit.SECONDS);
        records.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(), RecordActivity.class);
                // Sends the balance as currently displayed: the text onUserInfoLoaded last set, or
                // the layout's initial text if no load has succeeded.
                intent.putExtra("balance", balance.getText().toString());
                startActivity(intent);
            }
        });

        Observable<Object> editInfo = RxView.clicks(myCourseEnrolled)
                .throttleFirst(2, TimeUnit.SECONDS);
        editInfo.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                CourseEnrolledActivity.start(getActivity());
            }
        });

        Observable<Object> setLanguage = RxView.clicks(mLanguage)
                .throttleFirst(2, TimeUnit.SECONDS);
        setLanguage.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        });

        Observable<Object> logout = RxView.clicks(mLogout)
                .throttleFirst(2, TimeUnit.SECONDS);
        logout.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // This only opens the confirmation dialog; the request itself is sent from the
                // dialog's confirm view.
                showLogoutDialog();
            }
        });

        // but_ydmx, but_lsdd, but_hygl, but_yy and but_tz all open NullActivity through its start
        // helper.
        Observable<Object> yue_ydmx = RxView.clicks(but_ydmx)
                .throttleFirst(2, TimeUnit.SECONDS);
        yue_ydmx.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                NullActivity.start(getActivity());
            }
        });

        Observable<Object> yue_lsdd = RxView.clicks(but_lsdd)
                .throttleFirst(2, TimeUnit.SECONDS);
        yue_lsdd.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                NullActivity.start(getActivity());
            }
        });

        Observable<Object> yue_huiyuan = RxView.clicks(but_hygl)
                .throttleFirst(2, TimeUnit.SECONDS);
        yue_huiyuan.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                NullActivity.start(getActivity());
            }
        });

        Observable<Object> yueManiedd = RxView.clicks(but_mani).throttleFirst(2, TimeUnit.SECONDS);
        yueManiedd.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // but_mani leads to the same TopUpActivity as top_up.
                Intent intent = new Intent(getActivity(), TopUpActivity.class);
                startActivity(intent);
            }
        });

        Observable<Object> yue_Faguimg = RxView.clicks(but_yy).throttleFirst(2, TimeUnit.SECONDS);
        yue_Faguimg.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                NullActivity.start(getActivity());
            }
        });

        // but_sq is bound to the time_zone id and opens TimeZoneActivity.
        Observable<Object> time_zone = RxView.clicks(but_sq).throttleFirst(2, TimeUnit.SECONDS);
        time_zone.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(), TimeZoneActivity.class);
                startActivity(intent);
            }
        });

        Observable<Object> btZone = RxView.clicks(but_tz).throttleFirst(2, TimeUnit.SECONDS);
        btZone.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                NullActivity.start(getActivity());
            }
        });
    }

    // Inflates a custom layout and creates a new AlertDialog on every call, storing it in dialog.
    // It is not cancelable, so the back key and outside taps leave it open. Only the cancel view,
    // or code 200 in onLogoutResult, closes it.
    public void showLogoutDialog() {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_reminder_log_out, null);
        TextView dialogCancel = (TextView) layout.findViewById(R.id.dialog_cancel);
        TextView dialogGoto = (TextView) layout.findViewById(R.id.dialog_goto);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(layout);
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();
        // The throttle window here is zero seconds, unlike the two seconds used in initListener.
        Observable<Object> cancel = RxView.clicks(dialogCancel)
                .throttleFirst(0, TimeUnit.SECONDS);
        cancel.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dialog.dismiss();
            }
        });
        Observable<Object> addData = RxView.clicks(dialogGoto)
                .throttleFirst(0, TimeUnit.SECONDS);
        addData.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Without a network, only a toast appears and the dialog stays open. Otherwise the
                // loading indicator is shown and presenter.loadProfile sends the request.
                if (!AppUtils.isNetworkAvailable()) {
                    ToastUtil.showToast(getActivity().getResources().getString(R.string.no_network));
                } else {
                    showLoading(getContext().getResources().getString(R.string.please_wait));
                    presenter.loadProfile();
                }
            }
        });
    }

    @Override
    public void onLogoutResult(String result) {
        Log.d(TAG, result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            // On success it writes empty strings over token, name, avatar and studentSn, closes
            // the confirmation dialog and opens PasswordLoginActivity. It then finishes every
            // activity tracked by ActivityStack and logs the Intercom client out.
            if (jsonObject.getInt("code") == 200) {
                PrefsHelper.putString(getActivity(), "token", "");
                PrefsHelper.putString(getContext(), "name", "");
                PrefsHelper.putString(getContext(), "avatar", "");
                PrefsHelper.putString(getContext(), "studentSn", "");
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), PasswordLoginActivity.class);
                startActivity(intent);
                ActivityStack.getInstance().finishAll();
                Intercom.client().logout();
            } else if (jsonObject.getInt("code") == 10001) {
                // The server message goes to the two-argument showLogoutDialog with the login
                // screen as target. Any other code only shows msg as a toast.
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            // A malformed body, or a missing code or msg key, ends here with only a stack trace.
            e.printStackTrace();
        }
        // This runs after success, an error code or a parse failure alike, so the loading
        // indicator is closed once this response has been handled.
        dismissProgressDialog();
    }

    @Override
    public void onError(String msg) {
        // The user sees a fixed details_data_dismiss toast; the server's message goes only to the
        // log.
        dismissProgressDialog();
        ToastUtil.showToast(getContext().getResources().getString(R.string.details_data_dismiss));
        Log.d(TAG, msg);
    }

    // The body is read twice: JSONObject reads code, then Gson maps the whole body onto
    // AccountInformationBean. A 200 with null data changes nothing on screen.
    @SuppressLint({"ResourceType", "SetTextI18n"})
    @Override
    public void onUserInfoLoaded(String result) {
        Log.d(TAG, result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("code") == 200) {
                AccountInformationBean bean = gson.fromJson(result, AccountInformationBean.class);
                if (bean.getData() != null) {
                    userBean = bean.getData();
                    // Caching under the "userBean" key is what refreshUserView reads on the next
                    // resume or show.
                    ObjectStorage.putObject(getContext(), AccountInformationBean.DataListBean.class, "userBean", userBean);
                    smsReminder = userBean.isIs_sms();
                    switch_reminder.setChecked(smsReminder);
                    // Hidden first, so a non-member or an empty expiry value clears an expiry line
                    // left by an earlier load.
                    vipEndTime.setVisibility(View.GONE);
                    if (userBean.getMember_status() == 1 && !userBean.getMember_expire_show().isEmpty()) {
                        vipEndTime.setVisibility(View.VISIBLE);
                        // Keeps the last ten characters of member_expire_show. For a 19-character
                        // value, substring(9) keeps characters 9 to 18. A value shorter than ten
                        // characters throws, and the catch below then skips the rest of this
                        // update.
                        String s1 = userBean.getMember_expire_show().substring(userBean.getMember_expire_show().length() - 10);
                        // The label reads as the contract string, one space, then those ten
                        // characters.
                        StringBuffer vipContract = new StringBuffer(getResources().getString(R.string.contract));
                        vipContract.append(" ").append(s1);
                        vipEndTime.setText(vipContract);
                    }

                    // Reset the existing password, or set one up if the account has none yet
                    if (userBean.getPassword_exists().equals("1")) {
                        // Only the exact string "1" routes the row to ResetPasswordActivity; "0",
                        // an empty string or any other value takes the SettingPasswordActivity
                        // branch. The row gets a handler only once a load has succeeded.
                        Observable<Object> passWord = RxView.clicks(mResetPassword)
                                .throttleFirst(2, TimeUnit.SECONDS);
                        passWord.subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                Intent intent = new Intent(getActivity(), ResetPasswordActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Observable<Object> passWord = RxView.clicks(mResetPassword)
                                .throttleFirst(2, TimeUnit.SECONDS);
                        passWord.subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                Intent intent = new Intent(getActivity(), SettingPasswordActivity.class);
                                startActivity(intent);
                            }
                        });
                    }

                    // A count of 0 hides the child badge; a count of 2 shows it with the text "2".
                    int i = bean.getData().getChild_num();
                    if (i == 0) {
                        child_num.setVisibility(View.GONE);
                    } else {
                        child_num.setVisibility(View.VISIBLE);
                        child_num.setText(i + "");
                    }
                    String you_Credit = bean.getData().getBalance_valid();
                    // Parsed as a double, and only values strictly above 3 hide the hint. "3.50"
                    // hides you_credit, while "3.00" or "1.2" shows it. A non-numeric balance
                    // throws NumberFormatException, so the two balance labels below stay
                    // unchanged.
                    if (Double.parseDouble(you_Credit) > 3.00) {
                        you_credit.setVisibility(View.GONE);
                    } else {
                        you_credit.setVisibility(View.VISIBLE);
                    }
                    // Both labels show the raw server string, not the parsed double, so the
                    // server's own formatting, such as trailing zeros, is kept.
                    balance.setText(bean.getData().getBalance_valid());
                    myMoney.setText(bean.getData().getBalance_valid());
                }
            } else if (jsonObject.getInt("code") == 10001) {
                // Same handling as in onLogoutResult: the message goes to the two-argument dialog,
                // with PasswordLoginActivity as the target.
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissProgressDialog();
    }
}
