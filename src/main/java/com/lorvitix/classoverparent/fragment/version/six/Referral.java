/*
 * Shows a parent's referral screen: a header built from the account object kept in local storage
 * (avatar, name, credit balance, membership badge) and referral figures, invite code and a
 * six-column grid filled from the presenter's JSON reply. initData sets up the status-bar spacer,
 * grid, adapter and stored invite code, then calls loadData; initListener wires the share,
 * details, refresh, copy and share-text actions. The presenter answers through the NewReferralView
 * callbacks, which parse the raw JSON, branch on its "code" field and update the views. onResume
 * and onHiddenChanged re-read the stored account so the header follows changes made on other
 * screens.
 */
package com.lorvitix.classoverparent.fragment.version.six;

import app.ui.util.StatusBarUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.NullActivity;
import com.lorvitix.classoverparent.activity.PasswordLoginActivity;
import com.lorvitix.classoverparent.activity.SelectStudentActivity;
import com.lorvitix.classoverparent.activity.ShareActivity;
import com.lorvitix.classoverparent.adapter.NewReferralAdapter;
import com.lorvitix.classoverparent.bean.AccountInformationBean;
import com.lorvitix.classoverparent.bean.ReferralBean;
import com.lorvitix.classoverparent.view.FontView;

import app.base.fragment.BaseLoadingFragment;
import app.util.AppUtils;
import app.contract.detail.NewReferralView;
import app.presenter2.NewReferralPresenter;
import app.ui.util.CreditDialog;
import app.ui.util.DateUtil;
import app.ui.util.ImageSaveUtil;
import app.ui.util.ObjectStorage;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CheckResult is suppressed because every RxView click subscription here discards the Disposable
 * that subscribe returns.
 */
@SuppressLint("CheckResult")
public class Referral extends BaseLoadingFragment<NewReferralPresenter> implements NewReferralView {

    /**
     * Tag for the Log.d calls that print each raw server reply.
     */
    public final String TAG = "Referral";
    @BindView(R.id.credit_title)
    public TextView credit_title;
    @BindView(R.id.head_portrait)
    public ImageView head_portrait;
    @BindView(R.id.student_name)
    public TextView student_name;
    @BindView(2131297111)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.include)
    public View include;
    @BindView(R.id.rewards_num)
    public TextView rewards_num;
    @BindView(R.id.sign_ups_num)
    public TextView sign_ups_num;
    @BindView(R.id.trial_completion_num)
    public TextView trial_completion_num;
    @BindView(R.id.made_payment_num)
    public TextView made_payment_num;
    @BindView(R.id.banner_sharing)
    public TextView banner_sharing;
    @BindView(R.id.reward_details)
    public TextView reward_details;
    @BindView(R.id.refer_share)
    public LinearLayout refer_share;
    @BindView(R.id.copy)
    public LinearLayout copy;
    @BindView(R.id.code)
    public TextView code;
    @BindView(2131297218)
    public RecyclerView mRecyclerView;
    @BindView(R.id.share_banner)
    public LinearLayout share_banner;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.is_pass_ui)
    public LinearLayout is_pass_ui;
    @BindView(R.id.tv_pass_lv)
    public FontView tv_pass_lv;
    @BindView(R.id.bunChat)
    public LinearLayout bunChat;
    @BindView(R.id.notification)
    public ImageView notification;
    @BindView(R.id.vip_false)
    public LinearLayout vip_false;
    @BindView(R.id.my_money_top)
    public TextView my_money_top;
    /**
     * Created in initData but only attached to mRecyclerView once a successful referral reply has
     * given it items.
     */
    public NewReferralAdapter adapter;
    /**
     * Read from preferences in initData and used only in the share text; the copy button copies
     * the server-sent code shown in the code view instead.
     */
    public String inviteCode;
    /**
     * Both this and studentInfo are filled by refreshUserInfo from the same "userBean" storage
     * key.
     */
    public AccountInformationBean.DataListBean userBean;
    public AccountInformationBean.DataListBean studentInfo;
    /**
     * Captured in onResume from the device default time zone and sent with the bunChat request.
     */
    public String timeZoneId;
    /**
     * Rebuilt on every share tap from the current inviteCode.
     */
    public String shareText = "";

    /**
     * Offline, this shows the error state and sends no request; online, it shows a loading message
     * and asks the presenter for referral info, whose reply reaches onReferralInfoLoaded or
     * onFailure, and both of these dismiss the progress dialog.
     */
    public void loadData() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(2131820990));
            presenter.loadReferralInfo();
        }
    }

    /**
     * When nothing is stored under "userBean", no view changes and this call wires no click
     * handlers. Otherwise the header and its click handlers are set from the stored object.
     */
    public final void refreshUserInfo() {
        AccountInformationBean.DataListBean storedUser = ObjectStorage.getObject(getContext(), AccountInformationBean.DataListBean.class, "userBean");
        AccountInformationBean.DataListBean stored = ObjectStorage.getObject(getContext(), AccountInformationBean.DataListBean.class, "userBean");

        if (stored != null) {
            userBean = storedUser;
            studentInfo = stored;
            Glide.with(this).load(studentInfo.getStudent_img()).into(head_portrait);
            student_name.setText(studentInfo.getStudent_nickname());
            // only the part of the balance before the decimal point is shown
            String[] balance = studentInfo.getBalance_valid().split("\\.");

            // The integer part decides colour and text: "-0.50" gives "-0" and is shown as "0",
            // "-3.5" shows "-3" in the same colour as zero, and "12.80" shows "12" in the other
            // colour. Both balance views get the same text.
            if (balance[0].equals("0") || balance[0].contains("-0")) {
                credit_title.setTextColor(getResources().getColor(2131100012));
                credit_title.setText("0");
                my_money_top.setText("0");
            } else if (balance[0].contains("-")) {
                credit_title.setTextColor(getResources().getColor(2131100012));
                credit_title.setText(balance[0]);
                my_money_top.setText(balance[0]);
            } else {
                credit_title.setTextColor(getResources().getColor(2131099724));
                credit_title.setText(balance[0]);
                my_money_top.setText(balance[0]);
            }

            // throttleFirst passes the first tap and ignores further taps for two seconds. The
            // student picker receives the last selected student number.
            RxView.clicks(head_portrait).throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Intent intent = new Intent(getActivity(), SelectStudentActivity.class);
                            intent.putExtra("student_sn", studentInfo.getLast_student_sn());
                            startActivity(intent);
                        }
                    });

            RxView.clicks(notification).throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            NullActivity.start(getActivity());
                        }
                    });
            RxView.clicks(bunChat).throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Sends the time zone ID captured in onResume, so it relies on
                            // onResume having run first.
                            presenter.loadReferralByKey(timeZoneId);
                        }
                    });
            RxView.clicks(my_money_top).throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Passes userBean, the stored account object, to the credit dialog.
                            CreditDialog.showCreditDialog(getActivity(), userBean);
                        }
                    });


            // member_status 0 hides the badge. Any other value shows it, labelled "PASS" for zero
            // or one kid and, for example, "PASSx3" when member_kids is 3.
            if (studentInfo.getMember_status() == 0) {
                is_pass_ui.setVisibility(View.GONE);
            } else {
                is_pass_ui.setVisibility(View.VISIBLE);
                if (studentInfo.getMember_kids() > 1) {
                    tv_pass_lv.setText("PASSx" + studentInfo.getMember_kids());
                } else {
                    tv_pass_lv.setText("PASS");
                }
            }


            // This block also toggles vip_false opposite to the badge, and its result is what
            // finally shows.
            if (studentInfo.getMember_status() == 0) {
                vip_false.setVisibility(View.VISIBLE);
                is_pass_ui.setVisibility(View.GONE);
            } else {
                vip_false.setVisibility(View.GONE);
                is_pass_ui.setVisibility(View.VISIBLE);
                if (studentInfo.getMember_kids() > 1) {
                    tv_pass_lv.setText("PASSx" + studentInfo.getMember_kids());
                } else {
                    tv_pass_lv.setText("PASS");
                }
            }


        }
    }

    /**
     * Fills four fields of a bottom sheet from the JSON data. A missing key throws JSONException,
     * which is caught, so fields set before it keep their values, later ones stay blank, and the
     * dialog is still shown. Because the dialog is not cancelable, back presses and outside taps
     * do not close it; only the cancel icon dismisses it.
     */
    public void showReferralDialog(JSONObject obj) {
        View views = LayoutInflater.from(getActivity()).inflate(2131493210, null);
        ImageView cancel = views.findViewById(2131296468);
        TextView sign_ups = views.findViewById(R.id.sign_ups_num);
        TextView trial_completion = views.findViewById(R.id.trial_completion_num);
        TextView each_paying_friend = views.findViewById(R.id.made_payment_num);
        // This local view belongs to the inflated dialog and hides the fragment field of the same
        // name.
        TextView banner_sharing = views.findViewById(2131296385);

        try {
            sign_ups.setText(obj.getString("sign_ups"));
            trial_completion.setText(obj.getString("trial_completion"));
            each_paying_friend.setText(obj.getString("each_paying_friend"));
            banner_sharing.setText(obj.getString("banner_sharing"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(views).setCancelable(false).create();
        dialog.show();
        // The window is pinned to the bottom, its background drawable is cleared, and it is
        // stretched to the full display width once show() has run.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(null);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = display.getWidth();
        dialog.getWindow().setAttributes(attributes);
        RxView.clicks(cancel)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void reload() {
        // Retrying from the error state repeats the network check and request in loadData.
        loadData();
    }

    @Override
    public int getLayoutId() {
        // Layout resource inflated for this fragment.
        return 2131493208;
    }

    @Override
    public void initData() {
        // gson must exist before onReferralInfoLoaded parses a reply, and loadData at the end of
        // this method starts that request.
        gson = new Gson();
        StatusBarUtils.transparentStatusBar(getActivity());
        // Sets the include spacer to the status bar's height so that, with a transparent status
        // bar, the content begins below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) include.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getActivity());
        include.setLayoutParams(layoutParams);

        // The grid spans six columns. The adapter is created here but only attached to the list in
        // onReferralInfoLoaded.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 6);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        adapter = new NewReferralAdapter(getContext());
        inviteCode = PrefsHelper.getString2(getActivity(), "invite_code");

        loadData();
    }

    @Override
    public void initListener() {
        RxView.clicks(share_banner).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(getActivity(), ShareActivity.class);
                        startActivity(intent);
                    }
                });

        RxView.clicks(reward_details).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        presenter.loadReferralList();
                    }
                });

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // pulling to refresh reloads the referral data
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                loadData();
                refreshLayout.finishRefresh();
            }
        });

        RxView.clicks(copy).throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String s;
                        // An empty code view, for example before any successful load, gives the
                        // failure toast and leaves the clipboard unchanged.
                        if (!code.getText().toString().equals("")) {
                            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("Label", code.getText().toString());
                            cm.setPrimaryClip(mClipData);
                            s = "Copy success";
                        } else {
                            s = "Copy the failure，No invitation code";
                        }
                        ToastUtil.showToast(s);

                    }
                });
        RxView.clicks(refer_share).throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        shareText = " Welcome to Lumora! You are invited to enjoy our " +
                                "immersive afterschool programs for FREE. Please click here: " +
                                "https://app.lumora.example/parent/#/shareRegister" +
                                "?invite_code=" + inviteCode + " or enter this " +
                                "referral code while registering: " + inviteCode;
                        // The text is handed to ImageSaveUtil.shareText for sharing.
                        ImageSaveUtil.shareText(getActivity(), shareText);
                    }
                });

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden-to-visible change does work: the header is re-read from storage and the
        // referral data is fetched again.
        if (!hidden) {
            refreshUserInfo();
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gives an ID such as "America/New_York" for later bunChat requests.
        timeZoneId = TimeZone.getDefault().getID();
        refreshUserInfo();

    }

    public Gson gson;

    /**
     * The reply is parsed twice: Gson maps it to ReferralBean for the grid items, and JSONObject
     * reads the text fields. Code 200 fills the views and attaches the adapter; any other code
     * shows the server's "msg". A missing key or a parse error is caught after a partial update.
     * dismissProgressDialog runs in every case.
     */
    @Override
    public void onReferralInfoLoaded(String text) {
        Log.d(TAG, text);
        try {
            ReferralBean info = gson.fromJson(text, ReferralBean.class);
            JSONObject json = new JSONObject(text);
            if (json.getInt("code") == 200) {
                JSONObject jsonObject = json.getJSONObject("data");
                code.setText(jsonObject.getString("invite_code"));
                rewards_num.setText(jsonObject.getString("quantity"));
                sign_ups_num.setText(jsonObject.getString("invitee_count"));
                trial_completion_num.setText(jsonObject.getString("complete_user_num"));
                made_payment_num.setText(jsonObject.getString("paid_user_num"));
                banner_sharing.setText(jsonObject.getString("banner_sharing"));

                adapter.setItems(info.getData().getShare_data());
                mRecyclerView.setAdapter(adapter);
            } else {
                ToastUtil.showToast(json.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissProgressDialog();
    }

    @Override
    public void onFailure(String message) {
        dismissProgressDialog();
        // Shows a fixed string resource to the user, while the presenter's message goes only to
        // the log.
        ToastUtil.showToast(getContext().getResources().getString(2131821190));
        Log.d(TAG, message);
    }

    /**
     * On code 200, the kid name, credit balance, time zone and paid flag are registered through
     * AppUtils.registerIntercomUser; paid_user 0 becomes false and any other number true. Code
     * 10001 shows a logout dialog that leads to PasswordLoginActivity. This callback never
     * dismisses the progress dialog.
     */
    @Override
    public void onCreditLoaded(String text) {
        Log.d(TAG, text);
        try {
            JSONObject json = new JSONObject(text);
            if (json.getInt("code") == 200) {
                JSONObject data = json.getJSONObject("data");
                Map<String, Object> userAttributes = new HashMap<>();
                userAttributes.put("Kid Name", data.getString("kid_name"));
                userAttributes.put("Credit balance", data.getString("credit_balance"));
                userAttributes.put("Timezone", String.valueOf(DateUtil.getTimeZoneId()));
                userAttributes.put("Paid user", data.getInt("paid_user") == 0 ? false : true);
                AppUtils.registerIntercomUser(getActivity(), userAttributes);
            } else if (json.getInt("code") == 10001) {
                showLogoutDialog(json.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(json.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Code 200 opens the bottom sheet with the reply's "data" object; any other code shows the
     * server's "msg". The progress dialog is dismissed even when parsing fails.
     */
    @Override
    public void onReferralDetailsLoaded(String text) {
        Log.d(TAG, text);
        try {
            JSONObject json = new JSONObject(text);
            if (json.getInt("code") == 200) {
                showReferralDialog(json.getJSONObject("data"));
            } else {
                ToastUtil.showToast(json.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissProgressDialog();
    }
}
