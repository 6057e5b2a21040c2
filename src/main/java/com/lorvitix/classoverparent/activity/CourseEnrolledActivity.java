/*
 * Shows the list of courses a student is enrolled in. init builds the RecyclerView with an empty
 * adapter and then asks the presenter for the enrolled courses, passing the device's time zone
 * offset. The presenter answers through showCourses with a JSON string, or through onError.
 * showCourses parses the JSON with Gson; on code 200 it hands the data list to the adapter, and on
 * any other code it shows the server's message. Tapping a course's detail opens
 * CourseEnrolled2Activity with the course and student serial numbers, and the back layout finishes
 * the activity.
 */
package com.lorvitix.classoverparent.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import app.classes.adapter.CourseEnrolledAdapter;
import app.contract.CourseEnrolledView;
import app.presenter.CourseEnrolledPresenter;
import app.ui.util.DateUtil;
import app.ui.util.ToastUtil;

import com.google.gson.Gson;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.CourseEnrolledBean;

import java.util.ArrayList;
import java.util.List;

public class CourseEnrolledActivity extends BaseRootActivity<CourseEnrolledPresenter>
        implements CourseEnrolledView {

    @BindView(R.id.course_rv)
    public RecyclerView course_rv;

    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.pb)
    public ProgressBar pb;

    public CourseEnrolledAdapter adapter;
    public final String tag = CourseEnrolledActivity.class.getSimpleName();

    /**
     * Launch helper that uses the caller activity as the Intent context and passes no extras.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, CourseEnrolledActivity.class);
        activity.startActivity(starter);
    }

    /**
     * 初始化Recycler view
     */
    public final void setupRecyclerView() {

        // The adapter starts with an empty list, so showCourses can later fill it through
        // updateItems on the same adapter instance.
        adapter = new CourseEnrolledAdapter(self, new ArrayList<CourseEnrolledBean.DataBean>());

        // 设置适配器
        course_rv.setAdapter(adapter);
        // A single span in vertical orientation lays the items out as one column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);


        course_rv.setLayoutManager(layoutManager);
        adapter.setOnClickListener(new CourseEnrolledAdapter.OnCourseActionListener() {
            @Override
            public void onItemSelected(int pos) {
                // A position of -1 falls back to 0, so scrollToPosition never receives a negative
                // index from here.
                if (pos != -1) {
                    course_rv.scrollToPosition(pos);
                } else {
                    course_rv.scrollToPosition(0);
                }

            }

            @Override
            public void onCourseDetail(CourseEnrolledBean.DataBean.CourseBean courseBean) {
                // The course and student serial numbers of the tapped item are the only data
                // handed to the detail screen.
                String courseId = courseBean.getCourse_sn();
                String stuId = courseBean.getStudent_sn();
                CourseEnrolled2Activity.start(CourseEnrolledActivity.this, courseId, stuId);
            }

            @Override
            public void onCourseReport(CourseEnrolledBean.DataBean.CourseBean courseBean) {

            }
        });


    }

    @Override
    public void onError(String error) {
        // Hides both the inline progress bar and the loading dialog, so a failed request leaves
        // neither one spinning.
        pb.setVisibility(View.GONE);
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(R.string.server_busy));
        Log.d(tag, error);
    }

    @Override
    public void init() {
        // 设置 adapter
        setupRecyclerView();
        // setupRecyclerView must run first, because showCourses writes into the adapter it
        // creates.
        rootPresenter.loadEnrolled(DateUtil.getTimeZoneOffset());

    }

    @Override
    public int getLayoutId() {
        return R.layout.course_enrolled_layout;
    }

    @Override
    public void showCourses(String courses) {
        Gson gson = new Gson();
        CourseEnrolledBean courseEnrolledBean = gson.fromJson(courses, CourseEnrolledBean.class);
        pb.setVisibility(View.GONE);
        // Only code 200 updates the list. The progress bar has already been hidden above, so it
        // goes away on both branches.
        if (courseEnrolledBean.getCode() == 200) {
            List<CourseEnrolledBean.DataBean> classes = courseEnrolledBean.getData();
            adapter.updateItems(classes);
        } else {
            dismissLoadingDialog();
            ToastUtil.showToast(courseEnrolledBean.getMsg());
            Log.d(tag, courseEnrolledBean.getMsg());
        }


    }

    @Override
    public void initData() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
