package com.lorvitix.classoverparent.fragment;

import com.jakewharton.rxbinding2.view.RxView;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import app.cache.display.BaseImageLoader;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.MessagesActivity;
import com.lorvitix.classoverparent.bean.MessageBean;

import app.base.fragment.BaseLoadingFragment;
import app.contract.detail.ExploreView;
import app.util.AppUtils;
import app.presenter2.ExplorePresenter;
import app.ui.util.DateUtil;
import app.ui.util.ToastUtil;

import app.cache.listener.IndexListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("CheckResult")
public class ExploreFragment extends BaseLoadingFragment<ExplorePresenter> implements ExploreView, IndexListener {

    public String tag = "ExploreFragment";

    @BindView(R.id.backgrouund)
    public Banner banner;

    @BindView(R.id.notification)
    public ImageView notification;

    @BindView(R.id.credit_title)
    public TextView credit_title;

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    public List<String> imageUrls;
    public int page = 1;
    public int pageSize = 10;
    public Gson gson;


    // Banner callback; nothing is done here.
    @Override
    public void onIndexChanged(int i) {
    }

    /**
     * Retry from the error view. With no network the error view is shown again and no request is
     * sent.
     */
    @Override
    public void reload() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(R.string.loading));
            presenter.loadExploreList();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore;
    }

    /**
     * Both lists and the Gson instance are created before any request is sent, so the response
     * handlers always find them non-null.
     */
    @Override
    public void initData() {
        imageUrls = new ArrayList<>();
        gson = new Gson();

        if ( !AppUtils.isNetworkAvailable() ) {
            showError();
        }
        else {
            presenter.loadExploreList();
        }

        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.course)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.lesson)));

        // Tab 0 is selected and the course fragment is added directly, so the container is filled
        // whether or not a selection listener fires for this first selection.
        tabLayout.getTabAt(0).select();
        showCourseFragment();
    }

    @Override
    public void initListener() {
        // throttleFirst keeps the first tap and drops any others within the next 2 seconds, so
        // quick repeated taps open MessagesActivity once.
        RxView.clicks(notification)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(getActivity(), MessagesActivity.class);
                        startActivity(intent);
                    }
                });


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                // Positions follow the order the tabs were added in initData: 0 is course, 1 is
                // lesson. Any other position does nothing.
                switch (i) {
                    case 0:
                        addChildFragment(CourseFragment.class, R.id.container, "CourseFragment");
                        break;
                    case 1:
                        addChildFragment(LessonFragment.class, R.id.container, "LessonFragment");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public final void showCourseFragment()  {
        // This local shadows the tag field. It is the same tag used for position 0 in the tab
        // listener.
        final String tag = "CourseFragment";
        addChildFragment(CourseFragment.class, R.id.container, tag);
    }

    @Override
    public void onLoadError(String errorMsg) {
        dismissProgressDialog();
        ToastUtil.showToast(getContext().getResources().getString(R.string.data_error));
        Log.d(tag, errorMsg);
    }

    /**
     * Expects {"code", "data": [{"img"}], "msg"}. Image URLs are appended to imageUrls, not
     * replacing it. With code 200 the banner is built even for an empty array; otherwise msg is
     * toasted. A parse or cast failure is printed, and the banner is not built.
     */
    @Override
    public void onBannerLoaded(String jsonStr) {
        int code;
        JSONArray array;
        JSONObject object;

        dismissProgressDialog();
        Log.d(tag, jsonStr);
        try {
            object = new JSONObject(jsonStr);
            code = object.getInt("code");

            if (code == 200) {
                array = object.getJSONArray("data");
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        object = (JSONObject) array.get(i);
                        imageUrls.add(object.getString("img"));
                    }
                }
                initBanner();
            }
            else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only code 200 changes the icon: a count above 0 picks R.drawable.notification, and 0 or less
     * picks notification_empty. A parse failure skips the dismissProgressDialog call below.
     */
    @Override
    public void onMessageCountLoaded(String jsonStr) {
        MessageBean messageBean;
        int totalNotRead;
        int code;

        Log.d(tag, jsonStr);
        try {
            JSONObject object = new JSONObject(jsonStr);
            code = object.getInt("code");

            if (code == 200) {
                messageBean = gson.fromJson(jsonStr, MessageBean.class);
                totalNotRead = messageBean.getData().getTotalNotRead();

                if (totalNotRead > 0) {
                    notification.setImageDrawable(getResources().getDrawable(R.drawable.notification));
                }
                else {
                    notification.setImageDrawable(getResources().getDrawable(R.drawable.notification_empty));
                }
            }

            dismissProgressDialog();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Glide loads each banner path into its ImageView. 3000 ms means each image shows for 3 s.
     */
    public void initBanner() {
        banner.setImageLoader(new BaseImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(getActivity())
                        .load(path)
                        .into(imageView);
            }
        });
        banner.setImages(imageUrls);

        banner.setDelayTime(3000);
        banner.setOnBannerListener(this);
        banner.start();

        banner.startAutoPlay();

        // The first search is sent only once the banner is set up, so only after a code-200 banner
        // response. page and pageSize never change here, so every search asks for page 1 of 10.
        presenter.searchExplore(pageSize, page, "", DateUtil.getTimeZoneOffset());
    }

    /**
     * A fragment shown again through hide/show re-sends the search. Hiding it sends nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if ( !hidden ) {
            if ( !AppUtils.isNetworkAvailable() ) {
                showError();
            }
            else {
                presenter.searchExplore(pageSize, page, "", DateUtil.getTimeZoneOffset());
            }
        }
    }

    /**
     * Runs on every resume, so a resume and an unhide can both send the search.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ( !AppUtils.isNetworkAvailable() ) {
            showError();
        }
        else {
            presenter.searchExplore(pageSize, page, "", DateUtil.getTimeZoneOffset());
        }
    }
}
