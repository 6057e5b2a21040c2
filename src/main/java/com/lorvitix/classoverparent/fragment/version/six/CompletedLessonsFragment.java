/*
 * Shows a paged list of a student's completed lessons and lets the user rate and comment on a
 * lesson or read an existing comment. It also offers actions that open a lesson screen or a
 * purchase prompt. Requests go through the presenter, which answers through onCompletedPageLoaded,
 * onSubmitted, onCommentLoaded or onRequestError. Those callbacks parse the JSON reply, branch on
 * its code field and update the lessons list and the adapter. The page, loadingMore and studentSn
 * fields are state shared by the refresh, load-more and reload paths, and the callbacks rely on
 * the parser, list and adapter that initData creates.
 */
package com.lorvitix.classoverparent.fragment.version.six;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.CourseEnrolled2Activity;
import com.lorvitix.classoverparent.activity.NewLessonActivity;
import com.lorvitix.classoverparent.activity.PasswordLoginActivity;
import com.lorvitix.classoverparent.activity.ViewLessonActivity;
import com.lorvitix.classoverparent.adapter.version.six.CompletedLessonsFragmentAdapter;
import com.lorvitix.classoverparent.bean.AccountInformationBean;
import com.lorvitix.classoverparent.bean.NewCompletedLessonBean;

import app.base.fragment.BaseLoadingFragment;
import app.contract.CompletedLessonView;
import app.presenter.CompletedLessonPresenter;
import app.ui.util.DateUtil;
import app.ui.util.ObjectStorage;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("CheckResult")
public class CompletedLessonsFragment extends BaseLoadingFragment<CompletedLessonPresenter> implements CompletedLessonView, CompletedLessonsFragmentAdapter.LessonActionListener, CompletedLessonsFragmentAdapter.OnButtonClickListener {

    public final String TAG = "CompletedLessonsFragment";

    @BindView(R.id.mHint)
    public TextView mHint;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.normal_view)
    public RelativeLayout normal_view;

    @BindView(R.id.mClassicsHeader)
    public ClassicsHeader mClassicsHeader;

    /**
     * Created in initData. onCompletedPageLoaded uses it to parse a whole reply into
     * NewCompletedLessonBean.
     */
    public Gson jsonParser;

    /**
     * Page number sent with each list request, starting at 1. Every first-page path resets it to
     * 1, and each load-more raises it by one.
     */
    public int page = 1;
    /**
     * True from a load-more until its reply or error arrives. This lets onRequestError undo the
     * page increment only for load-more failures.
     */
    private boolean loadingMore = false;

    /**
     * Sent as the size argument of every list request, together with the page number.
     */
    public int pageSize = 5;

    /**
     * Read from preferences under last_student_sn on resume and whenever the fragment is shown
     * again. It is then passed to every list request and to NewLessonActivity.
     */
    public String studentSn;

    public CompletedLessonsFragmentAdapter adapter;
    /**
     * Backing list for the adapter. First-page loads clear it and later pages extend it.
     */
    public List<NewCompletedLessonBean.DataListBean> lessons;
    /**
     * Comment form from showCommentDialog, kept in a field so onSubmitted can close it after a
     * successful submit. The other dialogs use local variables.
     */
    public AlertDialog dialog;

    /**
     * A lesson that already has a comment fetches that comment, which onCommentLoaded then shows
     * read-only; a lesson without one opens the comment form. When offline, no request is made and
     * only any progress dialog is dismissed.
     */
    @Override
    public void onButtonClick(int position, NewCompletedLessonBean.DataListBean item) {
        if (item.isComments_status()) {
            if (!AppUtils.isNetworkAvailable()) {
                dismissProgressDialog();
            } else {
                showLoading(getContext().getResources().getString(2131820990));
                presenter.loadLessonDetail(item.getComments_id());
            }
        } else {
            showCommentDialog(item);
        }
    }

    /**
     * Opens NewLessonActivity for the tapped lesson. The portrait and name extras come from the
     * stored account object and are left out when none is stored.
     */
    @Override
    public void onFirstAction(int position, NewCompletedLessonBean.DataListBean item) {
        Intent intent = new Intent(getContext(), NewLessonActivity.class);
        AccountInformationBean.DataListBean bean = ObjectStorage.getObject(getContext(), AccountInformationBean.DataListBean.class, "userBean");
        if (bean != null) {
            String student_img = bean.getStudent_img();
            String student_nickname = bean.getStudent_nickname();

            intent.putExtra("portrait", student_img);
            intent.putExtra("name", student_nickname);
        }
        intent.putExtra("ssr", "ssr");
        intent.putExtra("lesson_sn", item.getLesson_sn());
        intent.putExtra("student_sn", studentSn);
        getContext().startActivity(intent);
    }

    /**
     * Shows a bottom sheet that offers purchase of the lesson's course. Tapping buy opens
     * CourseEnrolled2Activity with the course number and an empty second argument.
     */
    @Override
    public void onSecondAction(int position, NewCompletedLessonBean.DataListBean item) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(2131493215, null, false);
        TextView buy_now = dialogView.findViewById(R.id.buy_now);
        TextView later = dialogView.findViewById(R.id.later);
        TextView gone = dialogView.findViewById(R.id.gone);
        // With later and gone hidden, only the close and buy buttons can be tapped.
        later.setVisibility(View.GONE);
        gone.setVisibility(View.GONE);
        buy_now.setText(2131821268);

        TextView close = dialogView.findViewById(R.id.close);

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .setCancelable(false)
                .create();
        dialog.show();

        // The window is adjusted after show(): it is anchored to the bottom, given no background
        // drawable and widened to the full display width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(null);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = display.getWidth();

        dialog.getWindow().setAttributes(params);

        // static click factory; the cast keeps "e" from being read as a field name
        RxView.clicks(close).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            // With a zero throttle window, every tap reaches this handler and closes the dialog.
            @Override
            public void accept(Object o) throws Exception {
                dialog.dismiss();
            }
        });

        // throttleFirst with two seconds passes the first tap and drops further taps for the next
        // two seconds, so a quick double tap starts the activity once.
        RxView.clicks(buy_now).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                CourseEnrolled2Activity.start(getActivity(), item.getCourse_sn(), "");
            }
        });
        RxView.clicks(later).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(), ViewLessonActivity.class);
                intent.putExtra("lesson_sn",item.getLesson_sn());
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }


    /**
     * Resets to page 1 and requests it behind a loading indicator. When offline, it only dismisses
     * a progress dialog and leaves the list as it is.
     */
    public void loadFirstPage() {
        page = 1;
        if (!AppUtils.isNetworkAvailable()) {
            dismissProgressDialog();
        } else {
            showLoading(getResources().getString(2131820990));
            presenter.loadCompletedPage(pageSize, page, studentSn, DateUtil.getTimeZoneOffset());
        }
    }

    /**
     * Shows the rating-and-comment form for a lesson not yet reviewed. Submission goes to
     * presenter.submitLesson, and the reply arrives in onSubmitted.
     */
    public void showCommentDialog(NewCompletedLessonBean.DataListBean item) {

        View dialogView = LayoutInflater.from(getActivity()).inflate(2131492944, null);
        TextView comment = dialogView.findViewById(R.id.comment);
        EditText content = dialogView.findViewById(R.id.content);
        ImageView dismiss = dialogView.findViewById(R.id.dismiss);
        SimpleRatingBar ratingBar = dialogView.findViewById(R.id.rating_bar);
        SimpleRatingBar ratingBar1 = dialogView.findViewById(R.id.rating_bar1);

        // Stored in the field, replacing any earlier reference, so onSubmitted dismisses the most
        // recent form.
        dialog = new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .setCancelable(false)
                .create();
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(null);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = display.getWidth();

        dialog.getWindow().setAttributes(params);

        // The send button stays disabled until both rating bars are above zero. This first check
        // sets the state before any rating changes: ratings 3 and 0 leave it disabled, while 3 and
        // 4 enable it.
        if (ratingBar.getRating() == 0 || ratingBar1.getRating() == 0) {
            comment.setEnabled(false);
            comment.setBackground(getResources().getDrawable(2131230811));
        } else {
            comment.setEnabled(true);
            comment.setBackground(getResources().getDrawable(2131231150));
        }

        // Both bars re-run the same check on every change, so setting either one back to zero
        // disables the button again.
        ratingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                if (ratingBar.getRating() == 0 || ratingBar1.getRating() == 0) {
                    comment.setEnabled(false);
                    comment.setBackground(getResources().getDrawable(2131230811));
                } else {
                    comment.setEnabled(true);
                    comment.setBackground(getResources().getDrawable(2131231150));
                }
            }
        });

        ratingBar1.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                if (ratingBar.getRating() == 0 || ratingBar1.getRating() == 0) {
                    comment.setEnabled(false);
                    comment.setBackground(getResources().getDrawable(2131230811));
                } else {
                    comment.setEnabled(true);
                    comment.setBackground(getResources().getDrawable(2131231150));
                }
            }
        });

        // Ratings are sent as strings made from the float values, so 4.0 becomes "4.0". The
        // comment text is sent as typed, even if empty.
        RxView.clicks(comment).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!AppUtils.isNetworkAvailable()) {
                    dismissProgressDialog();
                } else {
                    showLoading(getContext().getResources().getString(2131820990));
                    presenter.submitLesson(item.getLesson_sn(), item.getStudent_sn(), content.getText().toString(), String.valueOf(ratingBar.getRating()), String.valueOf(ratingBar1.getRating()));
                }
            }
        });

        RxView.clicks(dismiss).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows an existing review read-only, from the data object of the comment reply. If the
     * comment key is missing, getString throws before the dialog is built, the exception is only
     * logged and nothing is shown.
     */
    public void showReviewDialog(JSONObject object) {
        try {
            View dialogView = LayoutInflater.from(getActivity()).inflate(2131492954, null);
            TextView content = dialogView.findViewById(2131296479);
            ImageView dismiss = dialogView.findViewById(R.id.dismiss);
            SimpleRatingBar ratingBar = dialogView.findViewById(R.id.rating_bar);
            SimpleRatingBar ratingBar1 = dialogView.findViewById(R.id.rating_bar1);

            // rating is read as a string and parsed to a float, defaulting to "0". class_rating is
            // read as an int, so a value of 4.5 there would show as 4.
            ratingBar.setRating(Float.parseFloat(object.optString("rating", "0")));
            ratingBar1.setRating(object.optInt("class_rating"));

            content.setText(object.getString("comment"));

            final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setView(dialogView)
                    .setCancelable(false)
                    .create();
            dialog.show();


            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(null);

            Display display = getActivity().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = display.getWidth();

            dialog.getWindow().setAttributes(params);

            RxView.clicks(dismiss).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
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
     * Rolls back a failed load-more so the same page is requested next time: page 3 returns to 2,
     * and the next load-more asks for 3 again. A first-page failure keeps page at 1. Every failure
     * clears loadingMore, closes the progress dialog and shows a toast.
     */
    @Override
    public void onRequestError(String msg) {
        if (loadingMore && page > 1) {
            page -= 1;
        }
        loadingMore = false;
        dismissProgressDialog();
        ToastUtil.showToast(getContext().getResources().getString(2131821190));
    }

    /**
     * Reloads the first page each time the fragment becomes visible again. It re-reads the stored
     * student first, so the request uses the current value.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            studentSn = PrefsHelper.getString2(getContext(), "last_student_sn");
            loadFirstPage();
        }
    }

    /**
     * Code 200 replaces the list on page 1 or appends to it on later pages, and an empty first
     * page shows the hint instead of the list. Code 10001 shows the logout dialog leading to
     * PasswordLoginActivity, and any other code shows the hint. Parse failures are only logged. In
     * every case the progress dialog is closed and the header time is updated.
     */
    @Override
    public void onCompletedPageLoaded(String data) {
        // Cleared before parsing, so a reply of any kind ends the load-more state.
        loadingMore = false;
        try {
            JSONObject object = new JSONObject(data);
            if (object.getInt("code") == 200) {
                List<NewCompletedLessonBean.DataListBean> dataList = jsonParser.fromJson(data, NewCompletedLessonBean.class).getData();

                if (page == 1) {
                    lessons.clear();
                    if (dataList.size() <= 0) {
                        mHint.setVisibility(View.VISIBLE);
                        normal_view.setVisibility(View.GONE);
                    } else {
                        mHint.setVisibility(View.GONE);
                        normal_view.setVisibility(View.VISIBLE);
                        lessons.addAll(dataList);
                    }
                } else {
                    // Later pages are appended even when empty, which leaves the hint and list
                    // visibility as they were.
                    lessons.addAll(dataList);
                }

                // The whole list is handed to the adapter again and fully redrawn, rather than
                // notifying only the inserted rows.
                adapter.setLessons(lessons);
                adapter.notifyDataSetChanged();
            } else if (object.getInt("code") == 10001) {
                showLogoutDialog(object.getString("msg"), PasswordLoginActivity.class);
            } else {
                mHint.setVisibility(View.VISIBLE);
                normal_view.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dismissProgressDialog();

        // The refresh header shows the local time of this reply, formatted as year/month/day
        // hours:minutes:seconds and inserted into a format string resource.
        mClassicsHeader.setLastUpdateText(getString(2131821148, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis()))));
    }

    /**
     * Each resume resets to page 1 with the stored student. When online, it empties the list
     * before requesting; unlike loadFirstPage, it shows no loading indicator.
     */
    @Override
    public void onResume() {
        super.onResume();
        studentSn = PrefsHelper.getString2(getContext(), "last_student_sn");
        page = 1;
        if (!AppUtils.isNetworkAvailable()) {
            dismissProgressDialog();
        } else {
            lessons.clear();
            adapter.notifyDataSetChanged();
            presenter.loadCompletedPage(pageSize, page, studentSn, DateUtil.getTimeZoneOffset());
        }
    }

    /**
     * Restarts from the first page through the same path as initData.
     */
    @Override
    public void reload() {
        loadFirstPage();
    }

    /**
     * On code 200, the message is toasted and the comment form is closed. When online, page 1 is
     * also requested again from an empty list. On any other code the form stays open; 10001 leads
     * to the logout dialog.
     */
    @Override
    public void onSubmitted(String data) {
        try {
            JSONObject object = new JSONObject(data);
            if (object.getInt("code") == 200) {
                ToastUtil.showToast(object.getString("msg"));
                if (!AppUtils.isNetworkAvailable()) {
                    dismissProgressDialog();
                } else {
                    page = 1;
                    lessons.clear();
                    adapter.notifyDataSetChanged();
                    showLoading(getResources().getString(2131820990));
                    presenter.loadCompletedPage(pageSize, page, studentSn, DateUtil.getTimeZoneOffset());
                }
                dialog.dismiss();
            } else if (object.getInt("code") == 10001) {
                showLogoutDialog(object.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissProgressDialog();
    }

    /**
     * A successful reply opens the read-only review from its data object. Code 10001 leads to the
     * logout dialog, and other codes show the server message.
     */
    @Override
    public void onCommentLoaded(String data) {
        try {
            JSONObject object = new JSONObject(data);
            if (object.getInt("code") == 200) {
                showReviewDialog(object.getJSONObject("data"));
            } else if (object.getInt("code") == 10001) {
                showLogoutDialog(object.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dismissProgressDialog();
    }

    @Override
    public int getLayoutId() {
        return 2131492996;
    }

    /**
     * Builds the hint from three string resources joined with no separator and creates the parser
     * and the list. It then requests the first page and wires the adapter with this fragment as
     * both action and button listener.
     */
    @Override
    public void initData() {
        mHint.setText(getActivity().getResources().getString(2131821076) + getActivity().getResources().getString(2131821254) + getActivity().getResources().getString(2131821079));
        jsonParser = new Gson();

        // The list must exist before loadFirstPage and the load callbacks, which clear and fill
        // it.
        lessons = new ArrayList<>();
        loadFirstPage();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CompletedLessonsFragmentAdapter(getActivity());
        adapter.setLessons(lessons);
        mRecyclerView.setAdapter(adapter);
        adapter.setActionListener(this);
        adapter.setButtonListener(this);
    }

    /**
     * Each gesture sends its request after a delay of one second for refresh or two for load-more.
     * finishRefresh and finishLoadMore are called right after the request is sent, not when the
     * reply arrives.
     */
    @Override
    public void initListener() {

        mClassicsHeader.setEnableLastTime(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                page = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadCompletedPage(pageSize, page, studentSn, DateUtil.getTimeZoneOffset());
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // The page is raised and loadingMore is set before the delay, so an error reply
                // can undo exactly this increment.
                page += 1;
                loadingMore = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadCompletedPage(pageSize, page, studentSn, DateUtil.getTimeZoneOffset());
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
    }
}
