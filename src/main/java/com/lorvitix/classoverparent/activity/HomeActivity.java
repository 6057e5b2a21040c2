/*
 * Hosts the five-tab home screen and wires account services around it. init sets the OneSignal
 * external user id and adds a notification-permission observer. It also asks Google Play services
 * to be made available, requests lessons when online and builds the tabs. onDestroy later removes
 * that observer and overwrites the cached user bean. Presenter replies return through the MainView
 * callbacks, and onUserBeanLoaded caches account data under "userBean" before requesting the
 * banner.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.onesignal.OSPermissionObserver;
import com.onesignal.OSPermissionStateChanges;
import com.onesignal.OneSignal;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.AccountInformationBean;
import com.lorvitix.classoverparent.fragment.NewLessonsFragment;
import com.lorvitix.classoverparent.fragment.NullFragment;
import com.lorvitix.classoverparent.fragment.ProfileFragment;
import com.lorvitix.classoverparent.fragment.version.six.NewScheduleFragment;
import com.lorvitix.classoverparent.fragment.version.six.Referral;
import com.lorvitix.classoverparent.view.widget.MainNavigateTabBar;

import app.util.AppUtils;
import app.contract.MainView;
import app.presenter.MainPresenter;
import app.ui.util.DateUtil;
import app.ui.util.ObjectStorage;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Home screen holding the bottom tab bar. Every MainView callback parses a JSON reply whose "code"
 * decides the branch: 200 means success, 10001 forces a logout (where handled), and anything else
 * toasts "msg".
 */
public class HomeActivity extends BaseRootActivity<MainPresenter> implements MainView {
    /**
     * Set to "2.9" in init; onVersionLoaded compares the server version against the same literal.
     */
    public String appVersion;

    @BindView(R.id.chat)
    public LinearLayout chat;
    @BindView(R.id.mNavigateTabBar)
    public MainNavigateTabBar mNavigateTabBar;

    public String tag = "HomeActivity";
    public String packageName;
    /**
     * Created in init; onUserBeanLoaded parses with it, so that callback relies on init having run
     * first.
     */
    public Gson gson;
    /**
     * Kept in a field so onDestroy can remove the same observer instance that init added.
     */
    public OSPermissionObserver permissionListener;

    /**
     * Compares dotted numeric versions part by part, returning 1, 0 or -1. For "2.10" vs "2.9" the
     * first parts match and 10 - 9 = 1, so the result is 1, which is numeric order rather than
     * string order. A part that is not an integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    public final int compareVersion(String version1, String version2) {
        // Identical strings return before any parsing, so even non-numeric equal versions give 0.
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int index = 0;
        // only the parts both versions have are compared pairwise
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        // stop at the first part that differs
        while (index < minLen
                && (diff = Integer.parseInt(version1Array[index])
                - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        if (diff == 0) {
            // common parts are equal, so any remaining non-zero part decides, e.g. 2.1 vs 2.1.1
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }
            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            // Trailing zeros are ignored: "2.1" vs "2.1.0" finds no part above 0 on either side
            // and ends here with 0.
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }

    /**
     * Adds five tabs whose order defines their indexes, then selects index 1, so reordering the
     * addTab calls changes which fragment opens first.
     */
    public final void initTabs() {
        mNavigateTabBar.addTab(
                NewLessonsFragment.class,
                new MainNavigateTabBar.TabParam(R.drawable.ic_new_outline_class_24,
                        R.drawable.ic_outline_class_24, getResources().getString(R.string.bottom_classes)));
        mNavigateTabBar.addTab(
                NewScheduleFragment.class,
                new MainNavigateTabBar.TabParam(R.drawable.ic_new_outline_calendar_24,
                        R.drawable.ic_outline_calendar_24, getResources().getString(R.string.schedule)));
        mNavigateTabBar.addTab(
                NullFragment.class,
                new MainNavigateTabBar.TabParam(R.drawable.ic_window_plus,
                        R.drawable.ic_window_plus_circle, getResources().getString(R.string.new_pat)));
        mNavigateTabBar.addTab(
                Referral.class,
                new MainNavigateTabBar.TabParam(R.drawable.ic_outline_people_24,
                        R.drawable.ic_new_outline_people_24, getResources().getString(R.string.referral)));
        mNavigateTabBar.addTab(
                ProfileFragment.class,
                new MainNavigateTabBar.TabParam(R.drawable.ic_new_outline_person_24,
                        R.drawable.ic_outline_person_24, getResources().getString(R.string.bottom_Profile)));
        mNavigateTabBar.setDefaultSelectedTab(1);
    }

    /**
     * Logs the raw message for debugging but shows the user only the generic service-error string,
     * after closing any loading dialog.
     */
    @Override
    public void showError(String msg) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(R.string.service_error));
        Log.d(tag, msg);
    }

    @Override
    public void onVersionLoaded(String result) {
        try {
            Log.d(tag, result);
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("code") == 200) {
                JSONObject jsonData = jsonObject.getJSONObject("data");
                String newVersion = jsonData.optString("version");
                // the comparison result is not acted on
                compareVersion(newVersion, "2.9");
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the loading dialog on every path, including parse failures.
            dismissLoadingDialog();
        }
    }

    @Override
    public void onUserInfoLoaded(String result) {
        Log.d(tag, result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("code") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                Map<String, Object> map = new HashMap<>();
                // A missing key throws here, and the catch below only prints it, so nothing is
                // registered for that reply.
                map.put("Kid Name", data.getString("kid_name"));
                map.put("Credit balance", data.getString("credit_balance"));
                map.put("Timezone", String.valueOf(DateUtil.getTimeZoneId()));
                // Any paid_user value other than 0 counts as paid; for example, 2 maps to true.
                map.put("Paid user", data.getInt("paid_user") == 0 ? false:true);
                AppUtils.registerIntercomUser(this,map);
            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        gson = new Gson();
        String userSn = PrefsHelper.getString2(this, "user_sn");
        OneSignal.setExternalUserId(userSn);
        permissionListener = new OSPermissionObserver() {
            @Override
            public void onOSPermissionChanged(OSPermissionStateChanges stateChanges) {
                // Only a change from enabled to disabled shows the dialog. Turning notifications
                // on, or a change that leaves them off, shows nothing.
                if (stateChanges.getFrom().areNotificationsEnabled() && !stateChanges.getTo().areNotificationsEnabled()) {
                    new AlertDialog.Builder(HomeActivity.this)
                            .setMessage(HomeActivity.this.getResources().getString(R.string.notification_authorization))
                            .show();
                }
            }
        };

        OneSignal.addPermissionObserver(permissionListener);
        appVersion = "2.9";
        packageName = "com.lorvitix.classoverparent";
        // Lets Google Play services prompt the user to install or update it when it is missing or
        // out of date.
        com.google.android.gms.common.GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this);

        // Offline, the base class's no-argument showError runs instead of the request. The tabs
        // below are built in both cases.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            rootPresenter.loadLessons();
        }

        initTabs();
    }

    @Override
    public void onUserBeanLoaded(String result) {
        Log.d(tag, result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("code") == 200) {
                // The reply is parsed twice: first as a JSONObject to read the code, then with
                // Gson into the bean. The data is cached under "userBean", the key
                // HomeSearchActivity reads back.
                AccountInformationBean accountInformationBean = gson.fromJson(result, AccountInformationBean.class);
                if (accountInformationBean.getData() != null) {
                    ObjectStorage.putObject(this, AccountInformationBean.DataListBean.class, "userBean", accountInformationBean.getData());
                }
            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }

        // This sits after the try block, so the banner request goes out whatever the code was,
        // even after a parse failure.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            rootPresenter.loadBanner("1101");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public void onBackPressed() {
        // Moves the whole task to the background instead of finishing, so pressing back leaves the
        // home screen alive.
        moveTaskToBack(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OneSignal.removePermissionObserver(permissionListener);
        // Replaces the cached "userBean" entry with null when the home screen is destroyed.
        ObjectStorage.putObject(this, AccountInformationBean.DataListBean.class, "userBean", null);
    }

    @Override
    public void reload() {
        // Repeats init's network check and lesson request without rebuilding the tabs.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            rootPresenter.loadLessons();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {

        // throttleFirst keeps only the first click in each 2-second window, so rapid taps send one
        // user-info request. The request carries the device zone id, such as "America/New_York".
        RxView.clicks(chat).
                throttleFirst(2L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                rootPresenter.loadUserInfo(TimeZone.getDefault().getID());
            }
        });
    }

}
