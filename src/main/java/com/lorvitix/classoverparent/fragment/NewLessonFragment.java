/*
 * Shows a three-column grid of lessons, a rotating image banner and a credit balance, fetching
 * each through the presenter and filling them in from the CourseView2 callbacks. Loading starts in
 * initData or reload with loadCourseList; onBannerResult then requests loadCourseByKey with the
 * device time zone, and onCreditResult calls refreshLessons, which requests page 1. The lessons
 * list is shared with the adapter, while pageIndex, loadingMore and selectedPosition carry state
 * from a request to its callback. Tapping a lesson requests its detail, and a successful check
 * opens LessonActivity for the remembered position.
 */
package com.lorvitix.classoverparent.fragment;

import com.bumptech.glide.Glide;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.LessonActivity;
import com.lorvitix.classoverparent.activity.MessagesActivity;
import com.lorvitix.classoverparent.activity.PasswordLoginActivity;
import com.lorvitix.classoverparent.adapter.LessonFragmentAdapter;
import com.lorvitix.classoverparent.bean.LessonBean;

import app.base.fragment.BaseLoadingFragment;
import app.contract.detail.CourseView2;
import app.presenter2.CoursePresenter2;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("CheckResult")
public class NewLessonFragment extends BaseLoadingFragment<CoursePresenter2> implements CourseView2, LessonFragmentAdapter.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.main_notification)
    public ImageView notification;
    @BindView(R.id.credit_title)
    public TextView credit_title;
    public String logTag = "LessonFragment";
    public LessonFragmentAdapter adapter;
    public ArrayList<String> bannerImages;
    public Gson gson;
    /**
     * The adapter is given this same list instance, so clearing or appending here changes what the
     * grid shows once notifyDataSetChanged runs.
     */
    public List<LessonBean.DataListBean> lessons;
    /**
     * Page number sent with pageSize, starting at 1; page 1 replaces the list and higher pages
     * append to it.
     */
    public int pageIndex = 1;
    /**
     * True while a load-more request is pending, so a failure can step pageIndex back.
     */
    private boolean loadingMore = false;
    /**
     * Items per page request; with three columns this fills three rows.
     */
    public int pageSize = 9;
    /**
     * Set by onItemClick and read in onLessonCheckResult, so it indexes lessons as they were when
     * the item was tapped; a reload in between could make it point at another lesson.
     */
    public int selectedPosition = 0;
    /**
     * Device default zone ID, passed to loadCourseByKey from onHiddenChanged and onBannerResult.
     */
    public String timeZoneId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lesson;
    }

    @Override
    public void initData() {
        bannerImages = new ArrayList<>();
        lessons = new ArrayList<>();

        // Read once here, so a zone change while the fragment lives is not picked up.
        timeZoneId = TimeZone.getDefault().getID();
        gson = new Gson();
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(R.string.loading));
            presenter.loadCourseList();
        }

        // Three columns per row; pageSize 9 gives three full rows per page.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(manager);
        adapter = new LessonFragmentAdapter(getContext());
        adapter.setDataList(lessons);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(NewLessonFragment.this);
    }


    @Override
    public void initListener() {
        // Ignore repeated taps on the notification icon within two seconds
        RxView.clicks(notification).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent messagesIntent = new Intent(getActivity(), MessagesActivity.class);
                startActivity(messagesIntent);
            }
        });

        // Pull-down restarts at page 1, while pull-up asks for the next page and sets loadingMore
        // so onRequestFailed can undo the step.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                pageIndex = 1;
                presenter.loadCoursePage(pageSize, pageIndex);
                refreshlayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Example: from page 2 this requests page 3; if that fails, onRequestFailed steps
                // pageIndex back to 2 so the next pull asks for page 3 again.
                ++pageIndex;
                loadingMore = true;
                presenter.loadCoursePage(pageSize, pageIndex);
                refreshlayout.finishLoadMore();
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Data is fetched again only when the fragment becomes visible, using the time-zone keyed
        // request rather than the loadCourseList chain.
        if (!hidden) {
            if (!AppUtils.isNetworkAvailable()) {
                showError();
            } else {
                showLoading(getContext().getResources().getString(R.string.loading));
                presenter.loadCourseByKey(timeZoneId);
            }
        }
    }

    @Override
    public void onRequestFailed(String msg) {
        dismissProgressDialog();
        // Only a failed load-more rolls pageIndex back; a failed refresh leaves it at 1, and the
        // check above 1 keeps it from dropping below the first page.
        if (loadingMore) {
            loadingMore = false;
            if (pageIndex > 1) {
                --pageIndex;
            }
        }
        ToastUtil.show(getContext().getResources().getString(R.string.net_work_error));
        Log.d(logTag, msg);
    }

    @Override
    public void reload() {
        // Same start sequence as initData, without recreating the lists or the adapter.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(R.string.loading));
            presenter.loadCourseList();
        }
    }

    /**
     * Called after each successful banner response; Glide loads every path into the banner's
     * ImageView and the banner cycles every 3000 ms.
     */
    public void initBanner() {
        banner.setImageLoader(new app.cache.display.BaseImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(getActivity()).load(path).into(imageView);
            }
        });
        banner.setImages(bannerImages);
        banner.setDelayTime(3000);
        banner.start();
        banner.startAutoPlay();
    }

    // Reloads the lesson list starting from the first page
    public void refreshLessons() {
        // Setting page 1 makes onLessonListResult clear the old list before adding the result; no
        // loading indicator is shown here.
        pageIndex = 1;
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            presenter.loadCoursePage(pageSize, pageIndex);
        }
    }

    @Override
    public void onLessonListResult(String json) {
        Log.d(logTag, json);
        // Cleared on any lesson-list response so a later failure is not taken as a failed
        // load-more.
        loadingMore = false;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The status code is read with org.json first; only on 200 is the whole payload mapped
            // with Gson to LessonBean.
            if (jsonObject.getInt("code") == 200) {

                LessonBean bean = gson.fromJson(json, LessonBean.class);
                List<LessonBean.DataListBean> tempList = bean.getData();
                // Page 1 replaces, later pages append: with pageSize 9, after pages 1 and 2 the
                // list holds up to 18 lessons.
                if (pageIndex == 1) {
                    lessons.clear();
                }
                if (tempList.size() > 0) lessons.addAll(tempList);

                adapter.setDataList(lessons);
                adapter.notifyDataSetChanged();

            } else {
                ToastUtil.show(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Parse errors are only printed; the progress dialog is dismissed in every case.
        dismissProgressDialog();
    }

    @Override
    public void onItemClick(int position) {
        selectedPosition = position;
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(R.string.loading));
            // The detail request acts as a check; its result arrives in onLessonCheckResult, which
            // uses selectedPosition.
            presenter.loadCourseDetail(lessons.get(position).getId());
        }
    }

    @Override
    public void onLessonCheckResult(String json) {
        Log.d(logTag, json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("code") == 200) {
                // The response is used only as a pass or fail; the extras come from the locally
                // held lesson at selectedPosition.
                Intent intent = new Intent(getActivity(), LessonActivity.class);
                intent.putExtra("id", lessons.get(selectedPosition).getId());
                intent.putExtra("title", lessons.get(selectedPosition).getTitle());
                intent.putExtra("img", lessons.get(selectedPosition).getImg());
                intent.putExtra("description", lessons.get(selectedPosition).getDescription());
                startActivity(intent);

            } else {
                ToastUtil.show(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissProgressDialog();
    }


    @Override
    public void onBannerResult(String json) {
        Log.d(logTag, json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("code") == 200) {
                JSONArray array = jsonObject.getJSONArray("data");
                // Images from the previous response are dropped, so a 200 with an empty data array
                // restarts the banner with no images.
                bannerImages.clear();
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = (JSONObject) array.get(i);
                        bannerImages.add(object.getString("img"));
                    }
                }
                initBanner();
            } else {
                ToastUtil.show(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not the banner response parsed, continuing the load chain with the
        // time-zone keyed request.
        presenter.loadCourseByKey(timeZoneId);
    }

    @Override
    public void onCreditResult(String json) {
        Log.d(logTag, json);
        // The lesson reload starts before the credit response is parsed and whatever its outcome.
        refreshLessons();
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("code") == 200) {
                JSONObject object = jsonObject.getJSONObject("data");
                String credit_balance = object.getString("credit_balance");
                // Only the integer part of the balance is shown; zero and negative values in red
                String[] spl = credit_balance.toString().split("\\.");
                // The split takes a regex, hence the escaped dot. Examples: "12.50" gives "12" in
                // green; "-3.2" gives "-3" in red; "0.00" and "-0.5" both show "0" in red.
                if (spl[0].equals("0") || spl[0].contains("-0")) {
                    credit_title.setTextColor(getResources().getColor(R.color.red));
                    credit_title.setText("0");
                } else {
                    if (spl[0].contains("-")) {
                        credit_title.setTextColor(getResources().getColor(R.color.red));
                        credit_title.setText(spl[0]);
                    } else {
                        credit_title.setTextColor(getResources().getColor(R.color.green));
                        credit_title.setText(spl[0]);
                    }
                }

            } else if (jsonObject.getInt("code") == 10001) {
                // Code 10001 shows the server message in a logout dialog that leads to
                // PasswordLoginActivity.
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.show(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
