/*
 * Lets the user pick one student for a lesson and passes both on to the review screen. init reads
 * the lesson image, titles and lesson object from the launching Intent, starts the student request
 * and prepares a PurchaseLessonAdapter. onStudentsLoaded fills that adapter from the JSON reply
 * and only then attaches it to the list. The adapter reports taps through onStudentSelected, which
 * stores the chosen student in studentBean and restyles the next button. Pressing next copies the
 * lesson, the student and the header values into an Intent for ReviewLessonActivity.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.adapter.PurchaseLessonAdapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.FindStudentBean;
import com.lorvitix.classoverparent.bean.LessonPublicBean;

import app.contract.AddStudentView;
import app.presenter.AddStudentPresenter;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class PurchaseLessonActivity extends BaseRootActivity<AddStudentPresenter> implements AddStudentView, PurchaseLessonAdapter.LessonStudentSelectListener {
    /**
     * Tag for Log.d; the raw response of the student request is logged under it, both on success
     * and on error.
     */
    public final String TAG = "PurchaseLessonActivity";
    /**
     * Created in init and used only to map a code-200 reply onto FindStudentBean; it is null until
     * init has run.
     */
    public Gson gson;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.title_level)
    public TextView title_level;
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.next)
    public TextView next;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Built in init with the lesson already set, but attached to the RecyclerView only after a
     * successful student load, so after a failed load the list has no adapter.
     */
    public PurchaseLessonAdapter adapter;
    /**
     * Lesson object received under the "data" extra; it is given to the adapter and also forwarded
     * to the review screen under the "LessonPublicBean" key.
     */
    public LessonPublicBean.DataListBean lessonBean;

    /**
     * Student last reported by the adapter; null until onStudentSelected runs, and whatever it
     * holds when next is pressed, including null, is forwarded.
     */
    public FindStudentBean.DataListBean studentBean;

    /**
     * Requests the student list; the result arrives in onStudentsLoaded or onError. Without a
     * network only the error view is shown and no loading dialog opens.
     */
    public void loadData() {
        // 检测网络
        if (AppUtils.isNetworkAvailable()) {
            // The dialog opened here is closed both by onStudentsLoaded and by onError.
            showLoading(getResources().getString(R.string.loading));
            rootPresenter.loadStudents();
        } else {
            showError();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_lesson;
    }

    @Override
    public void init() {
        // The request starts before gson and adapter are assigned. onStudentsLoaded uses both, so
        // it must not run until init has returned.
        loadData();

        gson = new Gson();

        // Styles the next button from the current selection: with no student it is made
        // unclickable with the unselected background, otherwise clickable with the selector
        // background.
        if (studentBean == null) {
            next.setClickable(false);
            next.setBackground(getResources().getDrawable(R.drawable.bg_submit_unselect));
        } else {
            next.setClickable(true);
            next.setBackground(getResources().getDrawable(R.drawable.bg_submit_selector));
        }


        // Header image and texts come from the launching Intent's "img", "title" and "title_level"
        // extras.
        Glide.with(this).load(getIntent().getStringExtra("img")).into(img);
        title.setText(getIntent().getStringExtra("title"));
        title_level.setText(getIntent().getStringExtra("title_level"));

        // The cast assumes the "data" extra holds a LessonPublicBean.DataListBean; an absent extra
        // gives null, which is passed to the adapter and forwarded as is.
        lessonBean = (LessonPublicBean.DataListBean) getIntent().getSerializableExtra("data");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is configured here but only set on mRecyclerView in onStudentsLoaded, once
        // its student list exists.
        adapter = new PurchaseLessonAdapter(this);
        adapter.setLesson(lessonBean);
        // Registers this activity so that a tap on a student in the list calls onStudentSelected.
        adapter.setListener(this);
    }

    @Override
    public void reload() {
        // Retries the same request as the first load, with the same network check.
        loadData();
    }

    @Override
    public void onStudentsLoaded(String responseString) {
        Log.d(TAG, responseString);
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            // Code 200 carries the student list; 10001 opens the logout dialog with the server's
            // msg, leading to PasswordLoginActivity; any other code only toasts msg.
            if (jsonObject.getInt("code") == 200) {
                // The reply is parsed twice: JSONObject reads the status, then Gson maps the whole
                // string onto FindStudentBean.
                FindStudentBean findStudentBean = gson.fromJson(responseString, FindStudentBean.class);
                List<FindStudentBean.DataListBean> findStudentBeans = findStudentBean.getData();
                adapter.setStudents(findStudentBeans);
                // setAdapter follows setStudents so the list is first drawn with its data in
                // place; a later successful reload sets the same adapter again.
                mRecyclerView.setAdapter(adapter);

            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (
                Exception e) {
            // Malformed JSON or a missing code or msg field ends here and is only printed, so the
            // dismiss below still runs.
            e.printStackTrace();
        }

        // 关闭加载动画
        dismissLoadingDialog();
    }

    @Override
    public void onError(String responseString) {
        // 关闭加载动画
        dismissLoadingDialog();
        // The response text is only logged; the user sees the generic network_error string.
        ToastUtil.showToast(getResources().getString(R.string.network_error));
        Log.d(TAG, responseString);
    }

    @Override
    public void onStartSuccess(String responseString) {

    }

    @Override
    public void initData() {
        RxView.clicks(back).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        RxView.clicks(next).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The review screen gets img from this activity's own Intent but title and
                // title_level from the TextViews, and the lesson and student under the new keys
                // "LessonPublicBean" and "FindStudentBean".
                Intent lessonDetailIntent = new Intent(PurchaseLessonActivity.this, ReviewLessonActivity.class);
                lessonDetailIntent.putExtra("img", getIntent().getStringExtra("img"));
                lessonDetailIntent.putExtra("title", title.getText().toString());
                lessonDetailIntent.putExtra("title_level", title_level.getText().toString());
                lessonDetailIntent.putExtra("LessonPublicBean", lessonBean);
                lessonDetailIntent.putExtra("FindStudentBean", studentBean);
                startActivity(lessonDetailIntent);
            }
        });
    }

    @Override
    public void onStudentSelected(FindStudentBean.DataListBean studentBean, int position) {
        this.studentBean = studentBean;
        next.setClickable(true);
        next.setBackground(getResources().getDrawable(R.drawable.bg_submit_selector));
    }
}
