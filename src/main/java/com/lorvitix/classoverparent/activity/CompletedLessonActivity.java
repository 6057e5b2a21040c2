/*
 * Shows a student's completed lessons grouped by date in a paged, pull-to-refresh list, and lets
 * the user view or leave a lesson comment. Every list request sends pageSize, the current page,
 * the student_sn intent extra and the time-zone offset to rootPresenter.loadCompletedPage. The
 * view callbacks then parse the JSON replies by their code field. The page field and the
 * accumulated dataList are the state these steps share: page 1 replaces the list, later pages
 * append to it, and each success rebuilds the adapter over the whole list. Row taps open a course
 * popup, a rating dialog or a read-only comment dialog.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.CompletedLessonBean;

import app.contract.CompletedLessonView;
import app.presenter.CompletedLessonPresenter;
import app.ui.holder.MediaViewHolder;
import app.ui.holder.TitleViewHolder;
import app.ui.util.DateUtil;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every RxView.clicks(...).subscribe call here drops the returned Disposable, which is the return
 * value this lint suppression covers.
 */
@SuppressLint("CheckResult")
public class CompletedLessonActivity extends BaseRootActivity<CompletedLessonPresenter> implements CompletedLessonView {
    public String tag = "CompletedLessonActivity";
    /**
     * These view fields are assigned by CompletedLessonActivity_ViewBinding from the matching
     * layout ids.
     */
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.mBack)
    public LinearLayout mBack;

    /**
     * This empty-state text is shown instead of relative when there is nothing to list or the
     * server returns an unhandled code.
     */
    @BindView(R.id.no_completed_lesson)
    public TextView no_completed_lesson;

    @BindView(R.id.normal_view)
    public ConstraintLayout normal_view;

    /**
     * This container is always toggled opposite to no_completed_lesson.
     */
    @BindView(R.id.relative)
    public RelativeLayout relative;

    public Gson jsonParser;
    /**
     * This is the 1-based page of the latest request; the reply and error callbacks read it to
     * choose between clearing, appending and stepping back.
     */
    public int page = 1;
    public int pageSize = 5;
    /**
     * This is true only while a load-more request is outstanding, so onRequestError knows whether
     * to undo the page increment.
     */
    private boolean loadingMore = false;
    /**
     * Date groups accumulate here across pages; the adapter and the row click listeners index into
     * this list by position at the moment they run.
     */
    public List<CompletedLessonBean.DataListBean> dataList;
    /**
     * Each showCoursePopup call replaces this, and the popup's buttons dismiss whichever popup is
     * current.
     */
    public PopupWindow coursePopup;
    /**
     * This holds the rating dialog so onSubmitted can close it; it stays null until
     * showRatingDialog first runs.
     */
    public AlertDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_completed_lesson;
    }

    /**
     * The parser and list are created before loadFirstPage because onCompletedPageLoaded writes
     * through both of them.
     */
    @Override
    public void init() {
        jsonParser = new Gson();
        dataList = new ArrayList<>();
        loadFirstPage();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Wires the back button and both refresh gestures; the 2-second throttleFirst passes the first
     * back tap and ignores repeats within that window.
     */
    @Override
    public void initData() {
        RxView.clicks(mBack).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onCompletedPageLoaded clear the accumulated list before
                // adding the response.
                page =1;
                rootPresenter.loadCompletedPage(pageSize, page, getIntent().getStringExtra("student_sn"), DateUtil.getTimeZoneOffset());
                // Closes the refresh header at once rather than when the reply arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If the next page comes back empty or fails, the list and views stay as they are,
                // and page steps back so the same page is requested again.
                page =page +1;
                // Marks this request as a load-more so a failure can undo the increment; for
                // example, page 3 failing returns page to 2.
                loadingMore = true;
                rootPresenter.loadCompletedPage(pageSize, page, getIntent().getStringExtra("student_sn"), DateUtil.getTimeZoneOffset());
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Retries the current page rather than page 1, so when page is above 1 the reply is appended
     * instead of replacing the list; offline it only shows the error state.
     */
    @Override
    public void reload() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(R.string.loading));
            rootPresenter.loadCompletedPage(pageSize, page, getIntent().getStringExtra("student_sn"), DateUtil.getTimeZoneOffset());
        }
    }

    /**
     * Starts over at page 1 so the reply clears dataList before adding; init calls this for the
     * first load.
     */
    public void loadFirstPage() {
        page = 1;

        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(R.string.loading));
            rootPresenter.loadCompletedPage(pageSize, page, getIntent().getStringExtra("student_sn"), DateUtil.getTimeZoneOffset());
        }
    }

    /**
     * Handles one page reply. Code 200 fills or extends the list, 10001 hands msg and
     * PasswordLoginActivity to showLogoutDialog, and any other code shows the empty state whatever
     * page was asked for. A parse or binding exception is printed and swallowed, and the loading
     * dialog still closes because dismissLoadingDialog sits after the try.
     */
    @Override
    public void onCompletedPageLoaded(String result) {
        // This is cleared before parsing, so a reply of any kind ends the load-more state.
        loadingMore = false;
        try {
            JSONObject obj = new JSONObject(result);
            if (obj.getInt("code") == 200) {
                CompletedLessonBean response = jsonParser.fromJson(result, CompletedLessonBean.class);
                List<CompletedLessonBean.DataListBean> data = response.getData();
                // On page 1, an empty page means there are no lessons at all. On a later page it
                // means the end, so page steps back; for example, 2 becomes 1, and the next
                // load-more asks for 2 again.
                if (data == null || data.size() < 1) {
                    if (page == 1) {
                        no_completed_lesson.setVisibility(View.VISIBLE);
                        relative.setVisibility(View.GONE);
                    } else {
                        page = page - 1;
                    }
                } else {
                    no_completed_lesson.setVisibility(View.GONE);
                    relative.setVisibility(View.VISIBLE);
                    // Page 1 replaces the rows and later pages append; for example, two pages of
                    // five groups each leave ten groups in dataList.
                    if (page==1){
                        CompletedLessonActivity.this.dataList.clear();
                    }
                    CompletedLessonActivity.this.dataList.addAll(data);
                    // A fresh adapter over the full dataList is built on every success. Each
                    // DataListBean is a group drawn with rc_header, and its inner getData() items
                    // are children drawn with item_completed_lesson.
                    com.githang.groundrecycleradapter.GroupRecyclerAdapter adapter = new com.githang.groundrecycleradapter.GroupRecyclerAdapter<CompletedLessonBean.DataListBean, TitleViewHolder, MediaViewHolder>(CompletedLessonActivity.this.dataList) {

                        @Override
                        public int getChildCount(CompletedLessonBean.DataListBean item) {
                            // A group has as many child rows as its inner lesson list.
                            return item.getData().size();
                        }


                        @Override
                        public TitleViewHolder onCreateGroupViewHolder(ViewGroup parent) {
                            return new TitleViewHolder(LayoutInflater.from(CompletedLessonActivity.this).inflate(R.layout.rc_header, parent, false));
                        }

                        @Override
                        public MediaViewHolder onCreateChildViewHolder(ViewGroup parent) {
                            return new MediaViewHolder(LayoutInflater.from(CompletedLessonActivity.this).inflate(R.layout.item_completed_lesson, parent, false));
                        }

                        @Override
                        public void onBindGroupViewHolder(TitleViewHolder holder, int groupPosition) {
                            // Each group header shows that group's date string.
                            holder.title.setText(CompletedLessonActivity.this.dataList.get(groupPosition).getDate());
                        }

                        // Each bind reads the lesson from dataList by groupPosition and
                        // childPosition, and the click listeners repeat that lookup when tapped.
                        @Override
                        public void onBindChildViewHolder(final MediaViewHolder holder, final int groupPosition, final int childPosition) {


                            // Tapping the avatar opens the course popup for this row's lesson.
                            holder.avatarImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CompletedLessonBean.DataListBean.DataListBeans bean =dataList.get(groupPosition).getData().get(childPosition);
                                    showCoursePopup(bean);
                                }
                            });

                            // Every row in this list carries the completed badge.
                            holder.name.setBackground(getResources().getDrawable(R.drawable.tktq_shape));
                            holder.name.setText(getResources().getString(R.string.completed));
                            holder.tag.setVisibility(View.VISIBLE);
                            // comments_status picks the action label: a lesson with a comment
                            // reads view_comment, and one without reads comment.
                            if(dataList.get(groupPosition).getData().get(childPosition).isComments_status()){
                                holder.tag.setText(getResources().getString(R.string.view_comment));
                            }else{
                                holder.tag.setText(getResources().getString(R.string.comment));
                            }

                            holder.tag.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This uses the same flag as the label. An existing comment is
                                    // fetched by comments_id through loadLessonDetail behind a
                                    // loading dialog; otherwise the rating dialog opens for this
                                    // lesson.
                                    if(dataList.get(groupPosition).getData().get(childPosition).isComments_status()){
                                        if (!AppUtils.isNetworkAvailable()) {
                                            showError();
                                        } else {
                                            showLoading(getResources().getString(R.string.loading));
                                            rootPresenter.loadLessonDetail(dataList.get(groupPosition).getData().get(childPosition).getComments_id());
                                        }
                                    }else{
                                        showRatingDialog(dataList.get(groupPosition).getData().get(childPosition));
                                    }
                                }
                            });

                            // The thumbnail gets the subject image and coverImage gets the student
                            // avatar.
                            Glide.with(CompletedLessonActivity.this).load(dataList.get(groupPosition).getData().get(childPosition).getSubject_img()).into(holder.thumbnail);
                            Glide.with(CompletedLessonActivity.this).load(dataList.get(groupPosition).getData().get(childPosition).getStudent_avatar()).into(holder.coverImage);
                            holder.title.setText(dataList.get(groupPosition).getData().get(childPosition).getSubject_title());
                            holder.summary.setText(dataList.get(groupPosition).getData().get(childPosition).getNickname());
                            holder.duration.setText(dataList.get(groupPosition).getData().get(childPosition).getStart_date());
                            // The time range is shown as start-end; for example, 10:00 and 10:45
                            // give 10:00-10:45.
                            holder.time.setText(dataList.get(groupPosition).getData().get(childPosition).getStart_time() + "-" + dataList.get(groupPosition).getData().get(childPosition).getEnd_time());
                            // Shows the level plus progress; for example, level A1 with lesson 3
                            // of 12 gives "A1 3/12".
                            holder.count.setText(dataList.get(groupPosition).getData().get(childPosition).getLevel_title() + " " + dataList.get(groupPosition).getData().get(childPosition).getStart_lessons() + "/" + dataList.get(groupPosition).getData().get(childPosition).getTotal_lessons());
                        }

                    };
                    // Setting the new adapter redraws the whole list from dataList.
                    mRecyclerView.setAdapter(adapter);
                }
            } else if (obj.getInt("code") == 10001) {
                showLogoutDialog(obj.getString("msg"), PasswordLoginActivity.class);
            } else {
                no_completed_lesson.setVisibility(View.VISIBLE);
                relative.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        dismissLoadingDialog();
    }

    @Override
    public void onRequestError(String result) {
        // The loading dialog and a generic toast are handled here. A failed load-more steps page
        // back; the list is not rolled back.
        if (loadingMore) {
            loadingMore = false;
            page = page - 1;
        }
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(R.string.error));
    }

    /**
     * Handles a comment-detail reply: code 200 opens showCommentDialog with the data object, 10001
     * goes to showLogoutDialog, and other codes toast the server msg. The loading dialog closes
     * after the try, so it also closes after a parse failure.
     */
    @Override
    public void onCommentLoaded(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            if (obj.getInt("code") == 200) {
                showCommentDialog(obj.getJSONObject("data"));
            } else if (obj.getInt("code") == 10001) {
                showLogoutDialog(obj.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(obj.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        dismissLoadingDialog();
    }

    /**
     * On code 200 this toasts msg, reloads from page 1 and closes the rating dialog. Other codes
     * leave the dialog open: 10001 goes to showLogoutDialog and the rest toast msg.
     */
    @Override
    public void onSubmitted(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            if (obj.getInt("code") == 200) {
                ToastUtil.showToast(obj.getString("msg"));
                if (!AppUtils.isNetworkAvailable()) {
                    showError();
                } else {
                    page = 1;
                    // Clearing dataList and detaching the adapter first removes the old rows, so
                    // none stay on screen with an outdated comment label while page 1 reloads.
                    dataList.clear();
                    mRecyclerView.setAdapter(null);
                    showLoading(getResources().getString(R.string.loading));
                    rootPresenter.loadCompletedPage(pageSize, page, getIntent().getStringExtra("student_sn"), DateUtil.getTimeZoneOffset());
                }
                // This runs even when offline, so any code-200 reply closes the dialog.
                dialog.dismiss();
            } else if (obj.getInt("code") == 10001) {
                showLogoutDialog(obj.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(obj.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        dismissLoadingDialog();
    }

    /**
     * Inflates group_rating, shows it as a non-cancelable dialog, then wires the rating bar and
     * the three buttons.
     */
    public void showRatingDialog(CompletedLessonBean.DataListBean.DataListBeans bean ) {
        View view = LayoutInflater.from(this).inflate(R.layout.group_rating, null);
        TextView cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btn_submit = (TextView) view.findViewById(R.id.submit);
        EditText comments = (EditText) view.findViewById(R.id.et_comments);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        SimpleRatingBar ratingBar = (SimpleRatingBar) view.findViewById(R.id.ratingBar);
        // Stored in the field so onSubmitted can close it. setCancelable(false) means only the
        // cancel and close buttons dismiss it.
        dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        dialog.show();
        ratingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // Submit is enabled only for a nonzero rating; a rating of 0.0 disables it and
                // switches to the grey background.
                if (simpleRatingBar.getRating() == 0.0f) {
                    btn_submit.setEnabled(false);
                    btn_submit.setBackground(getResources().getDrawable(R.drawable.sb_shape_gray));
                } else {
                    btn_submit.setEnabled(true);
                    btn_submit.setBackground(getResources().getDrawable(R.drawable.sb_shape));
                }

            }
        });

        // Taps are throttled to one per 2 seconds; offline shows the error state, otherwise the
        // loading dialog appears.
        RxView.clicks(btn_submit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!AppUtils.isNetworkAvailable()) {
                    showError();
                } else {
                    showLoading(getResources().getString(R.string.loading));
                }
            }
        });

        // A zero throttle window lets cancel taps through without waiting; cancel and close both
        // dismiss the rating dialog.
        RxView.clicks(cancel).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dialog.dismiss();
            }
        });

        RxView.clicks(close).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dialog.dismiss();
            }
        });
    }
    /**
     * Shows an existing comment read-only, with the rating parsed from the data's "rating" string
     * and the text taken from "comment". A missing key throws JSONException, which is caught here,
     * so no dialog appears.
     */
    public void showCommentDialog(JSONObject bean ) {

        try {
            View view = LayoutInflater.from(this).inflate(R.layout.group_comments, null);
            TextView comments = (TextView) view.findViewById(R.id.comments);
            ImageView close = (ImageView) view.findViewById(R.id.close);
            SimpleRatingBar ratingBar = (SimpleRatingBar) view.findViewById(R.id.ratingBar);
            // A non-numeric "rating" throws NumberFormatException. It is not caught here and
            // passes to onCommentLoaded's catch.
            ratingBar.setRating(Float.parseFloat(bean.getString("rating")));
            comments.setText(bean.getString("comment"));
            // This local dialog shadows the field, so onSubmitted never dismisses it.
            AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
            dialog.show();

            // Close is the only way out, because the dialog is not cancelable.
            RxView.clicks(close).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    dialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a full-width popup of actions for one lesson at the bottom of normal_view, and binds
     * its buttons to that bean.
     */
    public void showCoursePopup(CompletedLessonBean.DataListBean.DataListBeans bean) {
        View contentView = LayoutInflater.
                from(CompletedLessonActivity.this).inflate(R.layout.course_popup, null, false);

        coursePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        coursePopup.setFocusable(false);
        //控制点击PopW外部自动消失
        ColorDrawable dw = new ColorDrawable(0x00000000);
        coursePopup.setBackgroundDrawable(dw);
        coursePopup.setOutsideTouchable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().setAttributes(attributes);
        coursePopup.showAtLocation(normal_view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        TextView view_course =(TextView) contentView.findViewById(R.id.view_course);
        TextView view_lessons =(TextView) contentView.findViewById(R.id.view_lesson);
        TextView btn_schedule =(TextView) contentView.findViewById(R.id.btn_schedule);
        TextView btn_cancel =(TextView) contentView.findViewById(R.id.btn_cancel);
        // A lesson whose model is "temporary" gets no view-course action; any other model shows
        // it.
        if(bean.getModel().equals("temporary")){
            view_course.setVisibility(View.GONE);
        }else{
            view_course.setVisibility(View.VISIBLE);
        }

        // The schedule action is always hidden on this screen.
        btn_schedule.setVisibility(View.GONE);
        RxView.clicks(view_course).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Passes course_sn to ViewCourseActivity and closes the popup; the view-lesson
                // action does the same with lesson_sn and ViewLessonActivity.
                Intent intent = new Intent(CompletedLessonActivity.this, ViewCourseActivity.class);
                intent.putExtra("course_sn", bean.getCourse_sn());
                startActivity(intent);
                coursePopup.dismiss();
            }
        });

        RxView.clicks(view_lessons).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(CompletedLessonActivity.this, ViewLessonActivity.class);
                intent.putExtra("lesson_sn", bean.getLesson_sn());
                startActivity(intent);
                coursePopup.dismiss();
            }
        });

        RxView.clicks(btn_cancel).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                coursePopup.dismiss();
            }
        });
    }
}
