/*
 * Shows nine rows, each a header with an arrow icon and a body text, as an accordion, together
 * with a credit balance in credit_title. init creates Gson, records the device's default time zone
 * id and asks the presenter for data, passing that id. onCreditLoaded reads the JSON reply, shows
 * the balance's integer part in one of two colors and closes the loading dialog. initData routes
 * every row tap to onClick, which toggles the tapped body and closes the other eight, keeping its
 * state in the expandedN flags.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;

import app.contract.MessagesView;
import app.presenter.MessagesPresenter2;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class QuestionActivity extends BaseRootActivity<MessagesPresenter2> implements MessagesView, View.OnClickListener {

    public final String TAG = "QuestionActivity";

    public Gson gson;

    /**
     * The nine tappable rows; initData makes this activity their click listener, and onClick tells
     * them apart by view id.
     */
    @BindView(R.id.question_1)
    public RelativeLayout question_1;
    @BindView(R.id.question_2)
    public RelativeLayout question_2;
    @BindView(R.id.question_3)
    public RelativeLayout question_3;
    @BindView(R.id.question_4)
    public RelativeLayout question_4;
    @BindView(R.id.question_5)
    public RelativeLayout question_5;
    @BindView(R.id.question_6)
    public RelativeLayout question_6;
    @BindView(R.id.question_7)
    public RelativeLayout question_7;
    @BindView(R.id.question_8)
    public RelativeLayout question_8;
    @BindView(R.id.question_9)
    public RelativeLayout question_9;

    /**
     * Arrow icons, one per row: class_up is set while that row's body is open and class_down while
     * it is closed.
     */
    @BindView(R.id.expand_1)
    public ImageView expand_1;
    @BindView(R.id.expand_2)
    public ImageView expand_2;
    @BindView(R.id.expand_3)
    public ImageView expand_3;
    @BindView(R.id.expand_4)
    public ImageView expand_4;
    @BindView(R.id.expand_5)
    public ImageView expand_5;
    @BindView(R.id.expand_6)
    public ImageView expand_6;
    @BindView(R.id.expand_7)
    public ImageView expand_7;
    @BindView(R.id.expand_8)
    public ImageView expand_8;
    @BindView(R.id.expand_9)
    public ImageView expand_9;

    /**
     * Per-row toggle state, where true means the body is treated as closed and the next tap opens
     * it, and false means it is open. All start true, and after any tap at most one flag is false:
     * the tapped row's flag flips and the other eight are forced back to true.
     */
    public boolean expanded1 = true, expanded2 = true, expanded3 = true, expanded4 = true, expanded5 = true, expanded6 = true, expanded7 = true, expanded8 = true, expanded9 = true;

    /**
     * Body texts, one per row; onClick switches them between VISIBLE and GONE, so a hidden body
     * takes no space in the layout.
     */
    @BindView(R.id.content_1)
    public TextView content_1;
    @BindView(R.id.content_2)
    public TextView content_2;
    @BindView(R.id.content_3)
    public TextView content_3;
    @BindView(R.id.content_4)
    public TextView content_4;
    @BindView(R.id.content_5)
    public TextView content_5;
    @BindView(R.id.content_6)
    public TextView content_6;
    @BindView(R.id.content_7)
    public TextView content_7;
    @BindView(R.id.content_8)
    public TextView content_8;
    @BindView(R.id.content_9)
    public TextView content_9;

    /**
     * Closes the screen through the throttled click stream set up in initData.
     */
    @BindView(R.id.back)
    public LinearLayout back;
    /**
     * Shows the balance written by onCreditLoaded; its text color depends on the sign of the
     * balance.
     */
    @BindView(R.id.credit_title)
    public TextView credit_title;

    /**
     * Default time zone id of the device, read in init and sent with each credit request; null
     * until init has run.
     */
    public String timeZoneId;

    /**
     * Without a network it only toasts network_unavailable: no loading dialog opens and no request
     * is sent, so nothing is left to close. Otherwise it opens the loading dialog that
     * onCreditLoaded and onError both close.
     */
    public final void loadCredit() {
        // 检测网络
        if (!AppUtils.isNetworkAvailable()) {

            ToastUtil.showToast(getResources().getString(R.string.network_unavailable));
        } else {
            showLoading(getResources().getString(R.string.loading));

            // timeZoneId must already be set here, which is why init assigns it before calling
            // loadCredit.
            rootPresenter.loadMessageDetail(timeZoneId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void init() {
        gson = new Gson();

        // Read once per init, giving an ID such as "America/New_York"; reload reuses this stored
        // value, so a time zone change is not picked up until init runs again.
        timeZoneId = TimeZone.getDefault().getID();

        loadCredit();
    }

    @Override
    public void reload() {
        // Sends the request again with the timeZoneId stored by init rather than reading the time
        // zone anew.
        loadCredit();
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        // Plain click listeners, so every tap on a row is handled at once with no throttling,
        // unlike back.
        question_1.setOnClickListener(this);
        question_2.setOnClickListener(this);
        question_3.setOnClickListener(this);
        question_4.setOnClickListener(this);
        question_5.setOnClickListener(this);
        question_6.setOnClickListener(this);
        question_7.setOnClickListener(this);
        question_8.setOnClickListener(this);
        question_9.setOnClickListener(this);

        // throttleFirst passes the first tap and drops further taps for 2 seconds, so a quick
        // double tap calls finish only once.
        RxView.clicks(back).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Every case follows the same two steps: toggle the tapped row, then reset the other eight
        // flags to true. A view id that matches no case changes nothing.
        switch (view.getId()) {
            // Example from the start state, with all flags true: tapping row 1 takes the else
            // branch, sets expanded1 false, shows content_1 with class_up and hides the other
            // eight bodies. Tapping row 1 again finds expanded1 false, so it hides content_1 and
            // sets class_down.
            case R.id.question_1:
                // Row 1 is open, so only its own views change; the other bodies were hidden when
                // row 1 was opened, and any tap on another row since then would have reset
                // expanded1 to true.
                if (!expanded1) {
                    expanded1 = true;
                    expand_1.setImageResource(R.mipmap.class_down);
                    content_1.setVisibility(View.GONE);
                } else {
                    expanded1 = false;
                    expand_1.setImageResource(R.mipmap.class_up);
                    content_1.setVisibility(View.VISIBLE);
                    expand_2.setImageResource(R.mipmap.class_down);
                    content_2.setVisibility(View.GONE);
                    expand_3.setImageResource(R.mipmap.class_down);
                    content_3.setVisibility(View.GONE);
                    expand_4.setImageResource(R.mipmap.class_down);
                    content_4.setVisibility(View.GONE);
                    expand_5.setImageResource(R.mipmap.class_down);
                    content_5.setVisibility(View.GONE);
                    expand_6.setImageResource(R.mipmap.class_down);
                    content_6.setVisibility(View.GONE);
                    expand_7.setImageResource(R.mipmap.class_down);
                    content_7.setVisibility(View.GONE);
                    expand_8.setImageResource(R.mipmap.class_down);
                    content_8.setVisibility(View.GONE);
                    expand_9.setImageResource(R.mipmap.class_down);
                    content_9.setVisibility(View.GONE);
                }
                // Runs after either branch: forcing the other flags to true makes their next tap
                // an open, which matches the bodies hidden above.
                expanded2 = true;
                expanded3 = true;
                expanded4 = true;
                expanded5 = true;
                expanded6 = true;
                expanded7 = true;
                expanded8 = true;
                expanded9 = true;
                break;
            // Same toggle for row 2: close it if expanded2 is false, otherwise open it and hide
            // bodies 1 and 3 to 9.
            case R.id.question_2:
                if (!expanded2) {
                    expanded2 = true;
                    expand_2.setImageResource(R.mipmap.class_down);
                    content_2.setVisibility(View.GONE);
                } else {
                    expanded2 = false;
                    expand_2.setImageResource(R.mipmap.class_up);
                    content_2.setVisibility(View.VISIBLE);
                    expand_1.setImageResource(R.mipmap.class_down);
                    content_1.setVisibility(View.GONE);
                    expand_3.setImageResource(R.mipmap.class_down);
                    content_3.setVisibility(View.GONE);
                    expand_4.setImageResource(R.mipmap.class_down);
                    content_4.setVisibility(View.GONE);
                    expand_5.setImageResource(R.mipmap.class_down);
                    content_5.setVisibility(View.GONE);
                    expand_6.setImageResource(R.mipmap.class_down);
                    content_6.setVisibility(View.GONE);
                    expand_7.setImageResource(R.mipmap.class_down);
                    content_7.setVisibility(View.GONE);
                    expand_8.setImageResource(R.mipmap.class_down);
                    content_8.setVisibility(View.GONE);
                    expand_9.setImageResource(R.mipmap.class_down);
                    content_9.setVisibility(View.GONE);
                }
                expanded1 = true;
                expanded3 = true;
                expanded4 = true;
                expanded5 = true;
                expanded6 = true;
                expanded7 = true;
                expanded8 = true;
                expanded9 = true;
                break;
            // Example: with row 2 open (expanded2 false), tapping row 3 takes the else branch
            // here, shows content_3 and hides content_2 with the others, and the reset below puts
            // expanded2 back to true, so the next tap on row 2 opens it again.
            case R.id.question_3:
                if (!expanded3) {
                    expanded3 = true;
                    expand_3.setImageResource(R.mipmap.class_down);
                    content_3.setVisibility(View.GONE);
                } else {
                    expanded3 = false;
                    expand_3.setImageResource(R.mipmap.class_up);
                    content_3.setVisibility(View.VISIBLE);
                    expand_1.setImageResource(R.mipmap.class_down);
                    content_1.setVisibility(View.GONE);
                    expand_2.setImageResource(R.mipmap.class_down);
                    content_2.setVisibility(View.GONE);
                    expand_4.setImageResource(R.mipmap.class_down);
                    content_4.setVisibility(View.GONE);
                    expand_5.setImageResource(R.mipmap.class_down);
                    content_5.setVisibility(View.GONE);
                    expand_6.setImageResource(R.mipmap.class_down);
                    content_6.setVisibility(View.GONE);
                    expand_7.setImageResource(R.mipmap.class_down);
                    content_7.setVisibility(View.GONE);
                    expand_8.setImageResource(R.mipmap.class_down);
                    content_8.setVisibility(View.GONE);
                    expand_9.setImageResource(R.mipmap.class_down);
                    content_9.setVisibility(View.GONE);
                }
                expanded1 = true;
                expanded2 = true;
                expanded4 = true;
                expanded5 = true;
                expanded6 = true;
                expanded7 = true;
                expanded8 = true;
                expanded9 = true;
                break;
            // Same toggle for row 4; the hidden bodies and the reset flags are those of rows 1 to
            // 3 and 5 to 9.
            case R.id.question_4:
                if (!expanded4) {
                    expanded4 = true;
                    expand_4.setImageResource(R.mipmap.class_down);
                    content_4.setVisibility(View.GONE);
                } else {
                    expanded4 = false;
                    expand_4.setImageResource(R.mipmap.class_up);
                    content_4.setVisibility(View.VISIBLE);
                    expand_1.setImageResource(R.mipmap.class_down);
                    content_1.setVisibility(View.GONE);
                    expand_2.setImageResource(R.mipmap.class_down);
                    content_2.setVisibility(View.GONE);
                    expand_3.setImageResource(R.mipmap.class_down);
                    content_3.setVisibility(View.GONE);
                    expand_5.setImageResource(R.mipmap.class_down);
                    content_5.setVisibility(View.GONE);
                    expand_6.setImageResource(R.mipmap.class_down);
                    content_6.setVisibility(View.GONE);
                    expand_7.setImageResource(R.mipmap.class_down);
                    content_7.setVisibility(View.GONE);
                    expand_8.setImageResource(R.mipmap.class_down);
                    content_8.setVisibility(View.GONE);
                    expand_9.setImageResource(R.mipmap.class_down);
                    content_9.setVisibility(View.GONE);
                }
                expanded1 = true;
                expanded2 = true;
                expanded3 = true;
                expanded5 = true;
                expanded6 = true;
                expanded7 = true;
                expanded8 = true;
                expanded9 = true;
                break;
            // Same toggle for row 5; rows 1 to 4 and 6 to 9 are hidden and reset.
            case R.id.question_5:
                if (!expanded5) {
                    expanded5 = true;
                    expand_5.setImageResource(R.mipmap.class_down);
                    content_5.setVisibility(View.GONE);
                } else {
                    expanded5 = false;
                    expand_5.setImageResource(R.mipmap.class_up);
                    content_5.setVisibility(View.VISIBLE);
                    expand_1.setImageResource(R.mipmap.class_down);
                    content_1.setVisibility(View.GONE);
                    expand_2.setImageResource(R.mipmap.class_down);
                    content_2.setVisibility(View.GONE);
                    expand_3.setImageResource(R.mipmap.class_down);
                    content_3.setVisibility(View.GONE);
                    expand_4.setImageResource(R.mipmap.class_down);
                    content_4.setVisibility(View.GONE);
                    expand_6.setImageResource(R.mipmap.class_down);
                    content_6.setVisibility(View.GONE);
                    expand_7.setImageResource(R.mipmap.class_down);
                    content_7.setVisibility(View.GONE);
                    expand_8.setImageResource(R.mipmap.class_down);
                    content_8.setVisibility(View.GONE);
                    expand_9.setImageResource(R.mipmap.class_down);
                    content_9.setVisibility(View.GONE);
                }
                expanded1 = true;
                expanded2 = true;
                expanded3 = true;
                expanded4 = true;
                expanded6 = true;
                expanded7 = true;
                expanded8 = true;
                expanded9 = true;
                break;
            // Same toggle for row 6; rows 1 to 5 and 7 to 9 are hidden and reset.
            case R.id.question_6:
                if (!expanded6) {
                    expanded6 = true;
                    expand_6.setImageResource(R.mipmap.class_down);
                    content_6.setVisibility(View.GONE);
                } else {
                    expanded6 = false;
                    expand_6.setImageResource(R.mipmap.class_up);
                    content_6.setVisibility(View.VISIBLE);
                    expand_1.setImageResource(R.mipmap.class_down);
                    content_1.setVisibility(View.GONE);
                    expand_2.setImageResource(R.mipmap.class_down);
                    content_2.setVisibility(View.GONE);
                    expand_3.setImageResource(R.mipmap.class_down);
                    content_3.setVisibility(View.GONE);
                    expand_4.setImageResource(R.mipmap.class_down);
                    content_4.setVisibility(View.GONE);
                    expand_5.setImageResource(R.mipmap.class_down);
                    content_5.setVisibility(View.GONE);
                    expand_7.setImageResource(R.mipmap.class_down);
                    content_7.setVisibility(View.GONE);
                    expand_8.setImageResource(R.mipmap.class_down);
                    content_8.setVisibility(View.GONE);
                    expand_9.setImageResource(R.mipmap.class_down);
                    content_9.setVisibility(View.GONE);
                }
                expanded1 = true;
                expanded2 = true;
                expanded3 = true;
                expanded4 = true;
                expanded5 = true;
                expanded7 = true;
                expanded8 = true;
                expanded9 = true;
                break;
            // Same toggle for row 7; rows 1 to 6, 8 and 9 are hidden and reset.
            case R.id.question_7:
                if (!expanded7) {
                    expanded7 = true;
                    expand_7.setImageResource(R.mipmap.class_down);
                    content_7.setVisibility(View.GONE);
                } else {
                    expanded7 = false;
                    expand_7.setImageResource(R.mipmap.class_up);
                    content_7.setVisibility(View.VISIBLE);
                    expand_1.setImageResource(R.mipmap.class_down);
                    content_1.setVisibility(View.GONE);
                    expand_2.setImageResource(R.mipmap.class_down);
                    content_2.setVisibility(View.GONE);
                    expand_3.setImageResource(R.mipmap.class_down);
                    content_3.setVisibility(View.GONE);
                    expand_4.setImageResource(R.mipmap.class_down);
                    content_4.setVisibility(View.GONE);
                    expand_5.setImageResource(R.mipmap.class_down);
                    content_5.setVisibility(View.GONE);
                    expand_6.setImageResource(R.mipmap.class_down);
                    content_6.setVisibility(View.GONE);
                    expand_8.setImageResource(R.mipmap.class_down);
                    content_8.setVisibility(View.GONE);
                    expand_9.setImageResource(R.mipmap.class_down);
                    content_9.setVisibility(View.GONE);
                }
                expanded1 = true;
                expanded2 = true;
                expanded3 = true;
                expanded4 = true;
                expanded5 = true;
                expanded6 = true;
                expanded8 = true;
                expanded9 = true;
                break;
            // Same toggle for row 8; rows 1 to 7 and 9 are hidden and reset.
            case R.id.question_8:
                if (!expanded8) {
                    expanded8 = true;
                    expand_8.setImageResource(R.mipmap.class_down);
                    content_8.setVisibility(View.GONE);
                } else {
                    expanded8 = false;
                    expand_8.setImageResource(R.mipmap.class_up);
                    content_8.setVisibility(View.VISIBLE);
                    expand_1.setImageResource(R.mipmap.class_down);
                    content_1.setVisibility(View.GONE);
                    expand_2.setImageResource(R.mipmap.class_down);
                    content_2.setVisibility(View.GONE);
                    expand_3.setImageResource(R.mipmap.class_down);
                    content_3.setVisibility(View.GONE);
                    expand_4.setImageResource(R.mipmap.class_down);
                    content_4.setVisibility(View.GONE);
                    expand_5.setImageResource(R.mipmap.class_down);
                    content_5.setVisibility(View.GONE);
                    expand_6.setImageResource(R.mipmap.class_down);
                    content_6.setVisibility(View.GONE);
                    expand_7.setImageResource(R.mipmap.class_down);
                    content_7.setVisibility(View.GONE);
                    expand_9.setImageResource(R.mipmap.class_down);
                    content_9.setVisibility(View.GONE);
                }
                expanded1 = true;
                expanded2 = true;
                expanded3 = true;
                expanded4 = true;
                expanded5 = true;
                expanded6 = true;
                expanded7 = true;
                expanded9 = true;
                break;
            // Last row: its else branch hides bodies 1 to 8, and the reset below covers flags 1 to
            // 8.
            case R.id.question_9:
                if (!expanded9) {
                    expanded9 = true;
                    expand_9.setImageResource(R.mipmap.class_down);
                    content_9.setVisibility(View.GONE);
                } else {
                    expanded9 = false;
                    expand_9.setImageResource(R.mipmap.class_up);
                    content_9.setVisibility(View.VISIBLE);
                    expand_1.setImageResource(R.mipmap.class_down);
                    content_1.setVisibility(View.GONE);
                    expand_2.setImageResource(R.mipmap.class_down);
                    content_2.setVisibility(View.GONE);
                    expand_3.setImageResource(R.mipmap.class_down);
                    content_3.setVisibility(View.GONE);
                    expand_4.setImageResource(R.mipmap.class_down);
                    content_4.setVisibility(View.GONE);
                    expand_5.setImageResource(R.mipmap.class_down);
                    content_5.setVisibility(View.GONE);
                    expand_6.setImageResource(R.mipmap.class_down);
                    content_6.setVisibility(View.GONE);
                    expand_7.setImageResource(R.mipmap.class_down);
                    content_7.setVisibility(View.GONE);
                    expand_8.setImageResource(R.mipmap.class_down);
                    content_8.setVisibility(View.GONE);
                }
                expanded1 = true;
                expanded2 = true;
                expanded3 = true;
                expanded4 = true;
                expanded5 = true;
                expanded6 = true;
                expanded7 = true;
                expanded8 = true;
                break;
        }
    }

    /**
     * The loading dialog is dismissed in every case, because that call sits after the try/catch; a
     * reply without code, data or credit_balance ends in the catch and leaves credit_title
     * unchanged.
     */
    @Override
    public void onCreditLoaded(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            // Code 200 carries data; 10001 opens the logout dialog with msg, leading to
            // PasswordLoginActivity; any other code only toasts msg.
            if (jsonObject.getInt("code") == 200) {
                JSONObject datajsonObject = jsonObject.getJSONObject("data");
                // 只显示整数部分
                String[] parts = datajsonObject.getString("credit_balance").toString().split("\\.");
                // parts[0] is the text before the first dot, so "12.75" gives "12" and "-3.5"
                // gives "-3". A zero integer part, including the "-0" of a value such as "-0.40",
                // is shown as a plain "0" in the FD4D7D7D7 color.
                if (parts[0].equals("0") || parts[0].contains("-0")) {
                    credit_title.setTextColor(getResources().getColor(R.color.FD4D7D7D7));
                    credit_title.setText("0");
                } else {
                    // Other negative values keep their sign and share the FD4D7D7D7 color with
                    // zero; positive values get F00C200. An empty credit_balance gives an empty
                    // parts[0], which reaches the last branch and shows empty text.
                    if (parts[0].contains("-")) {
                        credit_title.setTextColor(getResources().getColor(R.color.FD4D7D7D7));
                        credit_title.setText(parts[0]);
                    } else {
                        credit_title.setTextColor(getResources().getColor(R.color.F00C200));
                        credit_title.setText(parts[0]);
                    }
                }

            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            // Any parse error is only printed; the dismissLoadingDialog call below still runs.
            e.printStackTrace();
        }

        // 关闭加载动画
        dismissLoadingDialog();
    }

    /**
     * Closes the dialog opened by loadCredit and shows the generic network_error text; the
     * response body is neither shown nor logged here.
     */
    @Override
    public void onError(String responseString) {
        // 关闭加载动画
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(R.string.network_error));
    }

    public void onQuestionsEmpty(String responseString) {

    }

    public void onQuestionsCleared(String responseString) {

    }

    public void onFeedbackEmpty(String responseString) {

    }

    public void onFeedbackCleared(String responseString) {

    }
}
