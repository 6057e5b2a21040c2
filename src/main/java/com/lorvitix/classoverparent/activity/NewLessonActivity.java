/*
 * Shows one lesson's details and lets the user confirm attendance, paying either from a balance or
 * through a course. init reads the intent extras and calls fetchLessonDetail, which sends
 * rootPresenter.updateLesson. The reply is handled by onLessonLoaded, which fills the views and
 * stores lessonData, cost, courseCost, courseSn and useBalance. Taps on dk_zc and gdk_context flip
 * useBalance together with the price shown in the_money, and the confirm button calls
 * rootPresenter.deleteLesson with lesson or course identifiers according to that flag. Every reply
 * handled here is JSON with a code field: 200 means success and 10001 opens the logout dialog.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.jason.jlib.base.activity.H5Activity;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;

import app.contract.LessonsView;
import app.presenter.LessonsPresenter;
import app.ui.util.DateUtil;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("CheckResult")
public class NewLessonActivity extends BaseRootActivity<LessonsPresenter> implements LessonsView {
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.head_portrait)
    public ImageView head_portrait;
    @BindView(R.id.name)
    public TextView nameTv;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.title)
    public TextView titleTv;
    @BindView(R.id.level)
    public TextView levelTv;
    @BindView(R.id.date)
    public TextView dateTv;
    @BindView(R.id.time)
    public TextView timeTv;
    @BindView(R.id.duration)
    public TextView durationTv;
    @BindView(R.id.credit)
    public TextView creditTv;
    @BindView(R.id.confirm)
    public Button confirm;
    @BindView(R.id.ll_tip)
    public LinearLayout ll_tip;
    @BindView(R.id.the_money)
    public TextView the_money;
    @BindView(R.id.my_money)
    public TextView my_money;
    @BindView(R.id.dk_zc)
    public TextView dk_zc;

    @BindView(R.id.gdk_zc)
    public TextView gdk_zc;
    @BindView(R.id.gdk_xx)
    public LinearLayout gdk_xx;

    @BindView(R.id.but_ckkcb)
    public TextView but_ckkcb;

    @BindView(R.id.message_less)
    public TextView message_less;

    @BindView(R.id.flaseVip)
    public LinearLayout flaseVip;
    @BindView(R.id.trueVip)
    public LinearLayout trueVip;
    @BindView(R.id.gdk_context)
    public LinearLayout gdk_context;
    @BindView(R.id.ll_gdk)
    public LinearLayout ll_gdk;
    @BindView(R.id.ll_past)
    public LinearLayout ll_past;
    @BindView(R.id.ll_no_plan)
    public LinearLayout ll_no_plan;

    @BindView(R.id.tv_past)
    public TextView tv_past;

    @BindView(R.id.tv_no_plan)
    public TextView tv_no_plan;

    @BindView(R.id.tv_xy)
    public TextView tv_xy;

    /**
     * Both come from the intent in init and go into every updateLesson request; studentSn is
     * always sent to deleteLesson, lessonSn only when paying from the balance.
     */
    public String lessonSn;
    public String studentSn;
    /**
     * Data object of the last successful detail reply, or null until onLessonLoaded succeeds,
     * which is why showAttendMessages and the gdk_context handler check it first.
     */
    public JSONObject lessonData;

    public String tag = NewLessonActivity.class.getSimpleName();

    /**
     * Prices kept as the strings the server sent, so the payment toggles can put the right one
     * back into the_money; both stay "0" until a detail reply succeeds.
     */
    public String cost = "0";
    public String courseCost = "0";
    /**
     * Assigned only when the lesson's model is "formal"; sent to deleteLesson when useBalance is
     * false and passed to CourseEnrolled2Activity.
     */
    public String courseSn;
    /**
     * Overwritten in init from the "ssr" extra; the value "ssr" makes onLessonLoaded preselect the
     * course payment.
     */
    public String ssrFlag="sr";

    /**
     * True makes confirm send deleteLesson("", lessonSn, studentSn), false sends
     * deleteLesson(courseSn, "", studentSn); each place that changes it also updates the_money to
     * the matching price.
     */
    public boolean useBalance = true;

    /**
     * Read from the "search" extra, default false; when true, a successful attend reply closes the
     * screen without opening NewConfirmActivity.
     */
    public boolean searchMode = false;

    @Override
    public void onConfirmResult(String body, String status, String statusPrompt) {
        Log.d(tag, body);
        JSONObject resp = null;
        try {
            resp = new JSONObject(body);
            if (resp.getInt("code") == 200) {
                JSONObject data = resp.getJSONObject("data");
                rootPresenter.saveLesson(lessonSn, lessonSn);
            } else if(resp.getInt("code")==10001){
                String msg=resp.getString("msg");
                showLogoutDialog(msg, PasswordLoginActivity.class);
            }else{
                dismissLoadingDialog();
                JSONObject data = resp.getJSONObject("data");
                showNoticeDialog(data.getString("title"), data.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoadingDialog();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492920;
    }

    @Override
    public void reload() {
        // Repeats the network check and detail request used by the first load.
        fetchLessonDetail();
    }

    @Override
    public void init() {
        String portrait_url = getIntent().getStringExtra("portrait");
        String name = getIntent().getStringExtra("name");
        // lesson_sn and student_sn are sent unchanged in the detail request that fetchLessonDetail
        // starts a few lines below.
        lessonSn = getIntent().getStringExtra("lesson_sn");
        studentSn = getIntent().getStringExtra("student_sn");
        ssrFlag=getIntent().getStringExtra("ssr");

        searchMode = (boolean) getIntent().getBooleanExtra("search", false);

        TimeZone tz = TimeZone.getDefault();
        String timeZone = tz.getID();

        Glide.with(this).load(portrait_url).into(head_portrait);
        nameTv.setText(name);

        fetchLessonDetail();

        // Hidden here and again in onLessonLoaded, where attend_status decides whether one of them
        // is shown.
        ll_past.setVisibility(View.GONE);
        ll_no_plan.setVisibility(View.GONE);

        //动态设置textview的样式
        String currantLoal = getResources().getConfiguration().locale.getLanguage();
        Boolean chineseLanguage = false;
        // Only the language code "zh" selects the Chinese sentence; every other locale gets the
        // English one.
        if (currantLoal.equals("zh")) {
            chineseLanguage = true;
        }

        SpannableString spnssb=null;
        if (chineseLanguage) {
            // The span offsets below are fixed character indexes into this sentence: 8 to 12
            // covers 取消政策 and 19 to the end covers 隐私政策, so any change to the wording means
            // recounting them.
            spnssb = new SpannableString("确认继续，我接受取消政策中的条款，以及隐私政策");
            //取消协议
            ClickableSpan span1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent=new Intent(NewLessonActivity.this, H5Activity.class);
                    intent.putExtra("url","https://school.example/en/cancellation-policy/");
                    intent.putExtra("title","取消协议");
                    startActivity(intent);


                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);

                    ds.setColor(ContextCompat.getColor(NewLessonActivity.this,2131099728));
                    ds.setUnderlineText(false);
                }
            };
            //隐私政策
            ClickableSpan span2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    Intent intent=new Intent(NewLessonActivity.this, H5Activity.class);
                    intent.putExtra("url","https://school.example/en/no-show-policy/");
                    intent.putExtra("title","隐私政策");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);

                    ds.setColor(ContextCompat.getColor(NewLessonActivity.this,2131099728));
                    ds.setUnderlineText(false);
                }
            };
            spnssb.setSpan(span1, 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spnssb.setSpan(span2, 19, spnssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {

            // The two spaces after "the" matter to the offsets: 38 to 57 is exactly "Cancellation
            // Policy" and 68 to the end is "No-Show Policy." including the period.
            spnssb = new SpannableString("By continuing, I accept terms in the  Cancellation Policy including No-Show Policy.");
            //取消协议
            ClickableSpan spans1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent=new Intent(NewLessonActivity.this, H5Activity.class);
                    intent.putExtra("url","https://school.example/en/cancellation-policy/");
                    intent.putExtra("title","Cancellation Policy");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(NewLessonActivity.this,2131099728));
                    ds.setUnderlineText(false);
                }
            };

            ClickableSpan spans2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    Intent intent=new Intent(NewLessonActivity.this, H5Activity.class);
                    intent.putExtra("url","https://school.example/en/no-show-policy/");
                    intent.putExtra("title","No-Show Policy");
                    startActivity(intent);

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(NewLessonActivity.this,2131099728));
                    ds.setUnderlineText(false);
                }
            };
            spnssb.setSpan(spans1, 38, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spnssb.setSpan(spans2, 68, spnssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }


        // A fully transparent highlight keeps a tapped link from getting a colored background.
        tv_xy.setHighlightColor(Color.parseColor("#00000000"));
        tv_xy.setText(spnssb);
        //点击事件一定要加上setMovementMethod,不然点击不响应
        tv_xy.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * With no network it shows the error state and sends nothing; otherwise it shows a loading
     * dialog, which the LessonsView callbacks dismiss, and sends both identifiers with the device
     * timezone offset from DateUtil.
     */
    public void fetchLessonDetail() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
            return;
        }
        String loadingMsg = getResources().getString(2131820990);
        showLoading(loadingMsg);
        rootPresenter.updateLesson(lessonSn, studentSn, DateUtil.getTimeZoneOffset());
    }

    @Override
    public void onLessonLoaded(String body) {
        Log.d(tag, body);

        JSONObject resp = null;
        try {
            resp = new JSONObject(body);

            if (resp.getInt("code") == 200) {

                lessonData = resp.getJSONObject("data");
                // Called right after lessonData is replaced, so the attend_msg text matches the
                // new reply.
                showAttendMessages();

                Glide.with(this).load(lessonData.getString("subject_img")).into(img);
                titleTv.setText(lessonData.getString("subject_title"));
                levelTv.setText(lessonData.getString("levelgroup_title"));
                dateTv.setText(lessonData.getString("date"));
                timeTv.setText(lessonData.getString("time"));
                String lessonTopic = lessonData.getString("lesson_topic");
                lessonTopic=TextUtils.isEmpty(lessonTopic)?"":lessonTopic;
                durationTv.setText(lessonTopic);
                creditTv.setText(lessonData.getString("alias"));


                boolean isVip=lessonData.getInt("is_mumber")==1;

                if(isVip){
                    trueVip.setVisibility(View.GONE);
                    flaseVip.setVisibility(View.GONE);
                }else {

                    trueVip.setVisibility(View.GONE);
                    flaseVip.setVisibility(View.GONE);

                }

                // balance_valid is read as an int, while cost and course_cost are kept as the
                // strings sent.
                my_money.setText(String.valueOf(lessonData.getInt("balance_valid")));
                the_money.setText(lessonData.getString("cost"));
                cost = lessonData.getString("cost");
                courseCost = lessonData.getString("course_cost");

                // Only the trimmed value "formal" shows the course section; any other model hides
                // it and leaves courseSn as it was.
                String modelStr = lessonData.getString("model").trim();
                boolean isGDK = "formal".equals(modelStr);
                if (isGDK) {
                    gdk_zc.setVisibility(View.VISIBLE);
                    gdk_xx.setVisibility(View.VISIBLE);
                    but_ckkcb.setVisibility(View.VISIBLE);
                    JSONArray course_info = lessonData.getJSONArray("course_info");
                    courseSn=lessonData.getString("course_sn");
                    // Cleared first so a reload does not append a second copy of the course lines;
                    // one gray TextView is then added per course_info entry.
                    gdk_xx.removeAllViews();//删除所有的课程详情
                    for(int i=0;i<course_info.length();i++){
                        TextView textView=new TextView(this);
                        textView.setText(course_info.getString(i));
                        textView.setTextColor(Color.parseColor("#979797"));
                        gdk_xx.addView(textView);

                    }
                } else {
                    //隐藏广东卡
                    but_ckkcb.setVisibility(View.GONE);
                    gdk_zc.setVisibility(View.GONE);
                    gdk_xx.setVisibility(View.GONE);
                }

                ll_no_plan.setVisibility(View.GONE);
                ll_past.setVisibility(View.GONE);

                // confirm and ll_tip start hidden, then attend_status picks the state: 1 shows
                // only confirm, 2 shows ll_past and confirm, 3 shows ll_no_plan with confirm
                // hidden, and any other value leaves all of them hidden.
                confirm.setVisibility(View.GONE);
                int attendStatus = lessonData.getInt("attend_status");
                ll_tip.setVisibility(View.GONE);
                if (attendStatus == 1) {
                    confirm.setVisibility(View.VISIBLE);
                } else {
                    confirm.setVisibility(View.GONE);

                    if(attendStatus == 3){
                        ll_no_plan.setVisibility(View.VISIBLE);
                    }else if(attendStatus == 2){
                        ll_past.setVisibility(View.VISIBLE);
                        confirm.setVisibility(View.VISIBLE);
                    }
                }

                // When opened with ssr equal to "ssr", the two option drawables are swapped the
                // same way the gdk_context handler swaps them, the balance option is hidden, and
                // the price and useBalance are set as a gdk_context tap sets them.
                if(ssrFlag.equals("ssr")){
                    gdk_zc.setCompoundDrawablesRelativeWithIntrinsicBounds(2131230927, 0, 0, 0);
                    dk_zc.setCompoundDrawablesRelativeWithIntrinsicBounds(2131230924, 0, 0, 0);

                    //选择默认使用广东卡，则隐藏动课卡数据
                    dk_zc.setVisibility(View.GONE);

                    the_money.setText(courseCost);
                    useBalance=false;

                }

            }else {
                ToastUtil.showToast(resp.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sits outside the try, so it runs after success, after an error code and after a caught
        // exception.
        dismissLoadingDialog();
    }

    /**
     * Builds a custom dialog from an inflated layout; setCancelable(false) means back presses and
     * outside taps leave it open, so only the confirm view closes it.
     */
    public void showNoticeDialog(String title, String content) {
        View view= LayoutInflater.from(this).inflate(2131493014,null);
        TextView messageTv=view.findViewById(R.id.msg);
      TextView titleTv=view.findViewById(R.id.title);
      TextView confirmBtn= view.findViewById(2131297132);

      titleTv.setText(title);
      messageTv.setText(content);

      final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
      dialog.show();

        /* 确认按钮 */
        RxView.clicks(confirmBtn).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dialog.dismiss();
            }
        });


    }

    /**
     * Joins the attend_msg array with newlines into message_less; for example ["a","b"] becomes
     * "a\nb". A missing lessonData returns early, and a missing attend_msg key is caught and
     * printed.
     */
    public void showAttendMessages() {
        try {
            if (lessonData == null) {
                return;
            }
            JSONArray messages = lessonData.getJSONArray("attend_msg");
            if (messages.length() == 0) {
                message_less.setVisibility(View.GONE);
            } else {
                message_less.setVisibility(View.GONE);
                StringBuilder msgBuilder = new StringBuilder();
                for (int i = 0; i < messages.length(); i++) {
                    if (i > 0) {
                        msgBuilder.append("\n");
                    }
                    msgBuilder.append(messages.get(i));
                }
                message_less.setText(msgBuilder.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onLoadFailed(String body) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(2131821190));
        Log.d(tag, body);
    }

    @Override
    public void onAttendResult(String body) {
        Log.d(tag, body);
        JSONObject resp = null;
        try {
            resp = new JSONObject(body);
            if (resp.getInt("code") == 200) {
                JSONObject data=resp.getJSONObject("data");
                if (!searchMode) {
                    Intent intent = new Intent(this, NewConfirmActivity.class);
                    intent.putExtra("mobile", data.getString("mobile"));
                    startActivity(intent);
                }
                finish();

            }else if(resp.getInt("code")==10001){
                String msg=resp.getString("msg");
                showLogoutDialog(msg, PasswordLoginActivity.class);
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dismissLoadingDialog();
    }


    @Override
    public void initData() {
        RxView.clicks(back).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();

            }
        });

        RxView.clicks(confirm).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // With no network the tap does nothing and shows no message.
                if (AppUtils.isNetworkAvailable()) {

                    String loadingMsg = getResources().getString(2131820990);
                    showLoading(loadingMsg);
                    // The lesson identifier is sent for a balance payment and the course
                    // identifier for a course payment, with the other slot left empty.
                    if (useBalance) {
                        rootPresenter.deleteLesson("", lessonSn, studentSn);
                    } else {
                        rootPresenter.deleteLesson(courseSn, "", studentSn);
                    }
                }
            }
        });

        RxView.clicks(dk_zc).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Balance option: puts cost back into the_money and sets useBalance, so the next
                // confirm sends the lesson identifier.
                showAttendMessages();
                dk_zc.setCompoundDrawablesRelativeWithIntrinsicBounds(2131230927, 0, 0, 0);
                gdk_zc.setCompoundDrawablesRelativeWithIntrinsicBounds(2131230924, 0, 0, 0);
                the_money.setText(cost);
                useBalance = true;
            }
        });

        RxView.clicks(gdk_context).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Course option: returns early until lessonData is loaded, then joins
                // attend_course_msg the same way showAttendMessages does. It swaps the drawables,
                // shows course_cost and clears useBalance. A missing attend_course_msg key throws
                // out of the handler before the price and flag change.
                if (lessonData == null) {
                    return;
                }
                JSONArray messages = lessonData.getJSONArray("attend_course_msg");
                if (messages.length() == 0) {
                    message_less.setVisibility(View.GONE);
                } else {
                    message_less.setVisibility(View.GONE);
                    StringBuilder msgBuilder = new StringBuilder();
                    for (int i = 0; i < messages.length(); i++) {
                        if (i > 0) {
                            msgBuilder.append("\n");
                        }
                        msgBuilder.append(messages.getString(i));
                    }
                    message_less.setText(msgBuilder.toString());
                }
                gdk_zc.setCompoundDrawablesRelativeWithIntrinsicBounds(2131230927, 0, 0, 0);
                dk_zc.setCompoundDrawablesRelativeWithIntrinsicBounds(2131230924, 0, 0, 0);
                the_money.setText(courseCost);
                useBalance = false;
            }
        });

        RxView.clicks(but_ckkcb).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // courseSn is null unless the loaded model was "formal", and but_ckkcb is made
                // visible only in that case.
                CourseEnrolled2Activity.start(NewLessonActivity.this,courseSn,"");
            }
        });
    }

}
