/*
 * Shows a paged three-column grid of lessons loaded through a CourseInfoPresenter, and opens
 * LessonActivity after a detail request for a tapped lesson succeeds. Requests come from
 * loadFirstPage, pull-to-refresh and load-more, and the presenter answers through onLessonsLoaded
 * or onLoadError. These callbacks merge each page into the lessons list the adapter shows. page
 * and loadingMore are shared between requests and callbacks, so a failed load-more can step page
 * back.
 */
package com.lorvitix.classoverparent.fragment;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.LessonActivity;
import com.lorvitix.classoverparent.adapter.LessonFragmentAdapter;
import com.lorvitix.classoverparent.bean.LessonBean;

import app.base.fragment.BaseLoadingFragment;
import app.contract.detail.CourseInfoView;
import app.util.AppUtils;
import app.presenter2.CourseInfoPresenter;
import app.ui.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LessonFragment extends BaseLoadingFragment<CourseInfoPresenter> implements CourseInfoView, LessonFragmentAdapter.OnItemClickListener {

    public String tag = "LessonFragment";

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    public LessonFragmentAdapter adapter;
    /**
     * Page sent with each request; page 1 replaces the list, any higher page appends to it.
     */
    public int page = 1;
    /**
     * Set only by load-more and cleared by either list callback, so onLoadError can tell a failed
     * load-more from a failed first page.
     */
    private boolean loadingMore = false;
    public int pageSize = 9;
    public List<LessonBean.DataListBean> lessons;
    /**
     * onLessonDetailLoaded reads lessons at this index, so it must still point to the tapped item
     * when the detail reply arrives.
     */
    public int clickedPosition = 0;
    public Gson gson;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lesson;
    }

    @Override
    public void initData() {
        lessons = new ArrayList<>();
        gson = new Gson();

        // The request goes out before the adapter is built, but lessons already exists for the
        // reply to fill.
        loadFirstPage();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new LessonFragmentAdapter(getContext());
        adapter.setDataList(lessons);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initListener() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.loadCourseInfo(pageSize, page);
                // The spinner closes as soon as the request is sent, not when the reply arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                page += 1;
                loadingMore = true;

                presenter.loadCourseInfo(pageSize, page);
                refreshLayout.finishLoadMore();
            }
        });
    }

    public void loadFirstPage() {
        page = 1;
        if ( !AppUtils.isNetworkAvailable() ) {
            showError();
        }
        else {
            showLoading(getContext().getResources().getString(R.string.loading));
            presenter.loadCourseInfo(pageSize, page);
        }
    }

    @Override
    public void onLoadError(String errorMsg) {
        // Only a failed load-more is rolled back: if page 3 fails, page returns to 2, so the next
        // load-more asks for 3 again.
        if (loadingMore && page > 1) {
            page -= 1;
        }
        loadingMore = false;
        dismissProgressDialog();
        ToastUtil.showToast(getContext().getResources().getString(R.string.data_error));
        Log.d(tag, errorMsg);
    }

    @Override
    public void onLessonsLoaded(String jsonStr) {
        loadingMore = false;
        LessonBean lessonBean;
        List<LessonBean.DataListBean> dataBeans;
        JSONObject object;
        int code;

        Log.d(tag, jsonStr);
        try {
            object = new JSONObject(jsonStr);
            code = object.getInt("code");

            // Only code 200 counts as data; any other code shows the reply's msg and leaves the
            // list as it is. Parse failures are caught below, and the dialog is still dismissed.
            if (code == 200) {
                lessonBean = gson.fromJson(jsonStr, LessonBean.class);
                dataBeans = lessonBean.getData();

                // With pageSize 9, page 1 replaces the list with up to nine items and page 2
                // appends the next batch after them.
                if (page == 1) {
                    lessons.clear();
                }

                if (dataBeans.size() > 0) {
                    lessons.addAll(dataBeans);
                }

                adapter.setDataList(lessons);
                adapter.notifyDataSetChanged();
            }
            else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dismissProgressDialog();
    }

    @Override
    public void onItemClick(int position) {
        clickedPosition = position;

        if ( !AppUtils.isNetworkAvailable() ) {
            showError();
        }
        else {
            showLoading(getContext().getResources().getString(R.string.loading));
            presenter.loadCourseInfoDetail(lessons.get(position).getId());
        }

    }

    @Override
    public void onLessonDetailLoaded(String jsonStr) {
        JSONObject object;
        int code;

        Log.d(tag, jsonStr);
        try {
            object = new JSONObject(jsonStr);
            code = object.getInt("code");

            // The extras come from the item tapped in onItemClick, not from the detail reply,
            // which is checked only for its code.
            if (code == 200) {
                Intent intent = new Intent(getActivity(), LessonActivity.class);
                intent.putExtra("id", lessons.get(clickedPosition).getId());
                intent.putExtra("title", lessons.get(clickedPosition).getTitle());
                intent.putExtra("img", lessons.get(clickedPosition).getImg());
                intent.putExtra("description", lessons.get(clickedPosition).getDescription());
                startActivity(intent);
            }
            else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after every detail reply, whether or not it succeeded. It resets page to 1 and
        // refetches, which drops items added by load-more.
        loadFirstPage();

        dismissProgressDialog();
    }

    @Override
    public void reload() {
        loadFirstPage();
    }
}
