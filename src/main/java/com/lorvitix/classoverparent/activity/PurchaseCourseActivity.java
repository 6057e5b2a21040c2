/*
 * Lets a parent choose which student a course is for, then passes the course and the student on to
 * the review screen. init reads the course image, titles and course object from the starting
 * intent and asks the presenter for the student list. onStudentsLoaded parses that list into the
 * adapter and attaches it. A tap in the adapter calls onStudentSelected, which stores the student
 * and enables the next button. The next button forwards the image, titles, course and chosen
 * student.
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
import com.lorvitix.classoverparent.adapter.PurchaseCourseAdapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.CoursePublicBean;
import com.lorvitix.classoverparent.bean.FindStudentBean;

import app.util.AppUtils;
import app.contract.AddStudentView;
import app.presenter.AddStudentPresenter;
import app.ui.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class PurchaseCourseActivity extends BaseRootActivity<AddStudentPresenter> implements AddStudentView, PurchaseCourseAdapter.StudentSelectListener {
    public final String tag = "PurchaseCourseActivity";
    public Gson jsonParser;
    public PurchaseCourseAdapter adapter;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.title_level)
    public TextView title_level;
    @BindView(R.id.next)
    public TextView next;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.back)
    public LinearLayout back;
    public CoursePublicBean.DataListBean course;
    /**
     * Null until a student is chosen, so on a new screen init sets next to unclickable with the
     * unclickable background.
     */
    public FindStudentBean.DataListBean student;

    @Override
    public void init() {
        requestStudents();
        jsonParser = new Gson();
        if (student == null) {
            next.setClickable(false);
            next.setBackground(getResources().getDrawable(R.drawable.unclickable));
        } else {
            next.setClickable(true);
            next.setBackground(getResources().getDrawable(R.drawable.clickable));
        }
        Glide.with(this).load(getIntent().getStringExtra("img")).into(img);
        title.setText(getIntent().getStringExtra("title"));
        title_level.setText(getIntent().getStringExtra("title_level"));
        // The course arrives as a serializable extra. It goes to the adapter and is forwarded
        // unchanged to the review screen.
        course = (CoursePublicBean.DataListBean) getIntent().getSerializableExtra("data");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PurchaseCourseAdapter(this);
        adapter.setCourse(course);
        adapter.setListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_course;
    }

    @Override
    public void onStudentSelected(FindStudentBean.DataListBean student, int position) {
        // Keeps only the latest selection. Once a student is chosen, next stays enabled.
        this.student = student;
        next.setClickable(true);
        next.setBackground(getResources().getDrawable(R.drawable.clickable));
    }

    public void requestStudents() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(R.string.loading));
            rootPresenter.loadStudents();
        }
    }

    /**
     * Unlike onError, this closes the loading dialog only after handling, so the dialog also
     * covers the catch path.
     */
    @Override
    public void onStudentsLoaded(String message) {
        Log.d(tag, message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            // Code 200 fills the list. Code 10001 passes the server message and the password login
            // screen class to showLogoutDialog. Any other code shows the server's msg.
            if (jsonObject.getInt("code") == 200) {
                FindStudentBean findStudentBean = jsonParser.fromJson(message, FindStudentBean.class);
                List<FindStudentBean.DataListBean> students = findStudentBean.getData();
                adapter.setStudents(students);
                mRecyclerView.setAdapter(adapter);
            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getResources().getString(R.string.message));
        }
        dismissLoadingDialog();
    }

    @Override
    public void onStartSuccess(String message) {

    }

    @Override
    public void onError(String message) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(R.string.message));
        Log.d(tag, message);
    }

    @Override
    public void initData() {
        // Back finishes the screen without opening the review.
        RxView.clicks(back)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        // The image comes from the original intent, while the titles are read back from the views,
        // which init filled from the same intent.
        RxView.clicks(next)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(PurchaseCourseActivity.this,ReviewCourseActivity.class);
                        intent.putExtra("img",getIntent().getStringExtra("img"));
                        intent.putExtra("title",title.getText().toString());
                        intent.putExtra("title_level",title_level.getText().toString());
                        intent.putExtra("CoursePublicBean",course);
                        intent.putExtra("FindStudentBean",student);
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void reload() {
        requestStudents();
    }
}
