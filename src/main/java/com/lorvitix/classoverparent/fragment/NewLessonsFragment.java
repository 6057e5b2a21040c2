/*
 * Shows a child's account header and a three-step lesson browser: a horizontal row of subjects, a
 * horizontal row of levels for the chosen subject, and a vertical, paged list of lessons for the
 * chosen level. initData builds the lists and adapters, and initListener then starts the subject
 * load through refreshData. Presenter replies come back through the view callbacks: subjects in
 * onLessonsLoaded, levels in onLevelsLoaded and lesson pages in onNewLessonsLoaded. Each callback
 * picks a selected entry and asks for the next step. The chosen subject and level ids are kept in
 * PrefsHelper under "subject_id" and "level_id", where 0 means none. pageIndex and the selected
 * indexes are shared by the refresh, load-more and tap handlers.
 */
package com.lorvitix.classoverparent.fragment;

import app.ui.util.StatusBarUtils;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.NewLessonActivity;
import com.lorvitix.classoverparent.activity.NullActivity;
import com.lorvitix.classoverparent.activity.PasswordLoginActivity;
import com.lorvitix.classoverparent.activity.SelectStudentActivity;
import com.lorvitix.classoverparent.adapter.LessonLevelAdapter;
import com.lorvitix.classoverparent.adapter.LessonRecyclerViewAdapter;
import com.lorvitix.classoverparent.adapter.LessonsFragmentAdapter;
import com.lorvitix.classoverparent.bean.AccountInformationBean;
import com.lorvitix.classoverparent.bean.HomeAccountData;
import com.lorvitix.classoverparent.bean.LessonBean;
import com.lorvitix.classoverparent.bean.LevelBean;
import com.lorvitix.classoverparent.bean.NewLessonBean;
import com.lorvitix.classoverparent.bean.SubjectData;
import com.lorvitix.classoverparent.dialog.HomeSelectDialog;
import com.lorvitix.classoverparent.view.FontView;

import app.base.fragment.BaseLoadingFragment;
import app.contract.detail.NewLessonsView;
import app.ui.select.SelectDialogHelper;
import app.core.common.event.AccountChangedEvent;
import app.util.AppUtils;
import app.presenter2.NewLessonsPresenter;
import app.ui.util.CreditDialog;
import app.ui.util.DateUtil;
import app.ui.util.ObjectStorage;
import app.ui.util.PrefsHelper;
import app.ui.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Receives three kinds of taps: onItemClick2 reads the subject list, onItemClick(int) reads the
 * level list, and onItemClick with a lesson bean opens that lesson.
 */
@SuppressLint("CheckResult")
public class NewLessonsFragment extends BaseLoadingFragment<NewLessonsPresenter> implements NewLessonsView, LessonRecyclerViewAdapter.OnItemClickListener, LessonLevelAdapter.OnItemClickListener, LessonsFragmentAdapter.OnItemClickListener {
    public final String TAG = "NewLessonsFragment";
    @BindView(R.id.student_name)
    public TextView student_name;
    @BindView(R.id.head_portrait)
    public ImageView head_portrait;
    @BindView(R.id.notification)
    public ImageView notification;
    @BindView(R.id.credit_title)
    public TextView credit_title;
    @BindView(R.id.bun_chat)
    public LinearLayout bunChat;
    @BindView(R.id.my_money_top)
    public TextView my_money_top;
    @BindView(R.id.tv_pass_lv)
    public FontView tv_pass_lv;
    @BindView(R.id.vip_false)
    public LinearLayout vip_false;
    @BindView(R.id.is_pass_ui)
    public LinearLayout is_pass_ui;

    @BindView(R.id.course_recyclerView)
    public RecyclerView course_recyclerView;
    @BindView(R.id.level_recyclerView)
    public RecyclerView level_recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_lesson)
    public TextView no_lesson;
    @BindView(R.id.classics_header)
    public ClassicsHeader mClassicsHeader;

    /**
     * Levels of the current subject, held by levelAdapter as the same list instance; at most one
     * entry is flagged as selected, and selectedLevelIndex points into it.
     */
    public List<LevelBean.DataListBean> levels;
    /**
     * Entries of the top horizontal row (course_recyclerView); their ids are what gets saved as
     * "subject_id" when one is tapped.
     */
    public List<LessonBean.DataListBean> lessons;
    public LessonLevelAdapter levelAdapter;
    public LessonRecyclerViewAdapter lessonAdapter;
    @BindView(R.id.lesson_recyclerView)
    public RecyclerView lesson_recyclerView;
    public LessonsFragmentAdapter lessonsAdapter;
    public Gson gson;
    @BindView(R.id.constraintLayout)
    public ConstraintLayout constraintLayout;
    @BindView(R.id.iv_banner)
    public ImageView iv_banner;

    public AccountInformationBean.DataListBean accountBean;
    public String portraitUrl = "";
    public String studentName = "";
    public String studentSn = "";
    /**
     * 1-based page of the lesson list; page 1 replaces newLessons and higher pages append to it,
     * so every new selection or refresh resets it to 1.
     */
    public int pageIndex = 1;
    /**
     * Set only by load-more, so onRequestFailed can tell that a failure should undo the page
     * increment.
     */
    private boolean loadingMore = false;
    public int pageSize = 9;
    /**
     * Filled in initListener and read by the chat button handler when it is clicked.
     */
    public String timeZoneId;
    public int selectedSubjectIndex = 0;
    public int selectedLevelIndex = 0;
    /**
     * Shared with lessonsAdapter, so it is cleared and refilled in place rather than replaced.
     */
    public ArrayList<NewLessonBean.DataListBean> newLessons;


    @Override
    public int getLayoutId() {
        return R.layout.frag_lesson;
    }

    /**
     * Rebinds the header whenever an account change is posted; the main thread is required because
     * bindAccountInfo touches views. Registration is tied to onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEvent(AccountChangedEvent event) {
        bindAccountInfo();
    }

    @Override
    public void initData() {
        // Pads the top by the status bar height so the content starts below it.
        constraintLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        // Zero means no saved choice, so the first subject and first level are chosen once their
        // lists arrive.
        PrefsHelper.putInt(getContext(), "subject_id", 0);
        PrefsHelper.putInt(getContext(), "level_id", 0);
        bindAccountInfo();

        // These list instances are handed to the adapters below, and later code mutates them in
        // place.
        lessons = new ArrayList<>();
        levels = new ArrayList<>();
        newLessons = new ArrayList<>();
        TimeZone.getDefault().getID();
        gson = new Gson();

        // The subject row and the level row both scroll horizontally; the lesson list below
        // scrolls vertically.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        course_recyclerView.setLayoutManager(manager);
        lessonAdapter = new LessonRecyclerViewAdapter(getContext());
        lessonAdapter.setDataList(lessons);
        course_recyclerView.setAdapter(lessonAdapter);
        lessonAdapter.setOnItemClickListener(this);

        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        level_recyclerView.setLayoutManager(manager2);
        levelAdapter = new LessonLevelAdapter(getActivity());
        levelAdapter.setDataList(levels);
        level_recyclerView.setAdapter(levelAdapter);
        levelAdapter.setOnItemClickListener(this);

        lesson_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        lessonsAdapter = new LessonsFragmentAdapter(getContext());
        lessonsAdapter.setLessonList(newLessons);
        lesson_recyclerView.setAdapter(lessonsAdapter);
        lessonsAdapter.setOnItemClickListener(this);

        // Lets the pull header show a last-update time, which onNewLessonsLoaded sets after each
        // lesson page.
        mClassicsHeader.setEnableLastTime(true);

        presenter.loadLessons();
    }

    /**
     * 绑定用户信息
     */
    public final void bindAccountInfo() {
        // Reads the account saved under "userBean"; if none is stored, nothing on the header
        // changes.
        AccountInformationBean.DataListBean stored = ObjectStorage.getObject(getContext(), AccountInformationBean.DataListBean.class, "userBean");
        if (stored != null) {
            accountBean = stored;
            portraitUrl = accountBean.getStudent_img();
            studentName = accountBean.getStudent_nickname();
            studentSn= accountBean.getLast_student_sn();
            Glide.with(this).load(accountBean.getStudent_img()).into(head_portrait);
            student_name.setText(accountBean.getStudent_nickname());
            // Only the integer part is shown. For example "12.50" gives "12" in normal colour,
            // "-5.00" gives "-5" in the accent colour, and "-0.30" gives "-0", which is shown as
            // "0" in the accent colour.
            String[] balance = accountBean.getBalance_valid().split("\\.");
            if (balance[0].equals("0") || balance[0].contains("-0")) {
                credit_title.setTextColor(getResources().getColor( R.color.colorAccent));
                credit_title.setText("0");
                my_money_top.setText("0");
            } else {
                if (balance[0].contains("-")){
                    credit_title.setTextColor(getResources().getColor( R.color.colorAccent));
                    credit_title.setText(balance[0]);
                    my_money_top.setText(balance[0]);
                }else {
                    credit_title.setTextColor(getResources().getColor( R.color.c333333));
                    credit_title.setText(balance[0]);
                    my_money_top.setText(balance[0]);
                }
            }

            // Each click stream keeps only the first click in any 2-second window, so a double tap
            // opens one dialog or screen.
            RxView.clicks(my_money_top)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            CreditDialog.showCreditDialog(getActivity(), accountBean);
                        }
                    });
            ///切换孩子
            RxView.clicks(head_portrait)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Passes the current student's sn so the selection screen knows which
                            // child is active.
                            Intent intent = new Intent(getActivity(), SelectStudentActivity.class);
                            intent.putExtra("student_sn",accountBean.getLast_student_sn());
                            startActivity(intent);
                        }
                    });


            RxView.clicks(notification)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            NullActivity.start(getActivity());
                        }
                    });

            // timeZoneId is read when the click happens, so the value set later in initListener is
            // the one sent.
            RxView.clicks(bunChat)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            presenter.loadLessonByKey(timeZoneId);
                        }
                    });

            // Member status 0 shows the non-member block; otherwise the pass badge shows, with a
            // kid count when above one, e.g. 3 kids gives "PASSx3".
            if(accountBean.getMember_status()==0){
                vip_false.setVisibility(View.VISIBLE);
                is_pass_ui.setVisibility(View.GONE);
            }else {
                vip_false.setVisibility(View.GONE);
                is_pass_ui.setVisibility(View.VISIBLE);
                if(accountBean.getMember_kids()>1){
                    tv_pass_lv.setText("PASS"+"x"+accountBean.getMember_kids());
                }else {
                    tv_pass_lv.setText("PASS");
                }

            }

        }
    }

    /**
     * Both pull handlers read levels.get(selectedLevelIndex) when their delayed task runs, so a
     * level list must already be loaded. The subject id and group flag arrive as strings and are
     * parsed to int.
     */
    @Override
    public void initListener() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.submitLesson(pageSize, pageIndex, Integer.parseInt(levels.get(selectedLevelIndex).getSubject_id()), levels.get(selectedLevelIndex).getId(), DateUtil.getTimeZoneOffset(), Integer.parseInt(levels.get(selectedLevelIndex).getIs_group()));
                        // The spinner is closed right after the request is sent, not when the
                        // reply arrives.
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, loadingMore lets
                // onRequestFailed step it back.
                pageIndex++;
                loadingMore = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.submitLesson(pageSize, pageIndex, Integer.parseInt(levels.get(selectedLevelIndex).getSubject_id()), levels.get(selectedLevelIndex).getId(), DateUtil.getTimeZoneOffset(), Integer.parseInt(levels.get(selectedLevelIndex).getIs_group()));
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        // Set before refreshData so the chat button has a zone id once the screen is loaded.
        timeZoneId = TimeZone.getDefault().getID();
        bindAccountInfo();
        refreshData();
    }

    /**
     * Handles the subject list. With no saved subject, the first is flagged and its status
     * requested. Otherwise the entry whose id matches is flagged and scrolled to, e.g. saved 7
     * with ids [3,7,9] flags index 1, and the status for the saved id is requested either way.
     */
    @Override
    public void onLessonsLoaded(String s) {
        Log.d(TAG, s);
        int subjectId = PrefsHelper.getInt2(getContext(), "subject_id");
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getInt("code") == 200) {
                LessonBean bean = gson.fromJson(s, LessonBean.class);
                List<LessonBean.DataListBean> dataList = bean.getData();
                int mPosition = 0;
                if (dataList.size() > 0) {
                    no_lesson.setVisibility(View.GONE);
                    lesson_recyclerView.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    if (subjectId == 0) {
                        dataList.get(0).setFlag(true);
                        presenter.loadLessonStatus(dataList.get(0).getId() + "");
                    } else {
                        for (int j = 0; j < dataList.size(); j++) {
                            if (subjectId == dataList.get(j).getId()) {
                                dataList.get(j).setFlag(true);
                                mPosition = j;
                                course_recyclerView.scrollToPosition(mPosition); //定位到选中的学科
                            }
                        }
                        presenter.loadLessonStatus(subjectId + "");
                    }

                    // refreshData sets pageIndex to 1 before asking for subjects, so a fresh load
                    // replaces the row instead of appending.
                    if (pageIndex == 1) {
                        lessons.clear();
                    }
                    if (dataList.size() > 0) {
                        lessons.addAll(dataList);
                    }
                    lessonAdapter.setDataList(lessons);
                    course_recyclerView.setAdapter(lessonAdapter);
                    lessonAdapter.notifyDataSetChanged();

                } else {
                    // An empty subject list hides both lists and shows the no-lesson message.
                    no_lesson.setVisibility(View.VISIBLE);
                    lesson_recyclerView.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);
                    dismissProgressDialog();
                }

            } else {
                // Any code other than 200 shows the server's message; parse errors are only
                // printed.
                dismissProgressDialog();
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rolls back only a load-more failure, e.g. page 3 failing returns pageIndex to 2 so the next
     * pull asks for 3 again; a failed first-page load keeps 1.
     */
    @Override
    public void onRequestFailed(String error) {
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        loadingMore = false;
        dismissProgressDialog();
        ToastUtil.showToast(getContext().getResources().getString(2131821190));
        Log.d(TAG, error);
    }

    /**
     * 课程详情点击
     */
    @Override
    public void onItemClick(int position, NewLessonBean.DataListBean dataListBean) {
        // The lesson screen gets the stored portrait, name and student sn plus the lesson's sn,
        // and it is opened only when the lesson is not already signed up.
        Intent intent = new Intent(getContext(), NewLessonActivity.class);
        intent.putExtra("portrait", portraitUrl);
        intent.putExtra("name", studentName);
        intent.putExtra("lesson_sn",dataListBean.getLesson_sn());
        intent.putExtra("student_sn",studentSn);
        if (!dataListBean.isIs_sign_up()) {
            getActivity().startActivity(intent);
        }
    }

    /**
     * On success, re-requests the status of the subject at selectedSubjectIndex, which
     * onItemClick2 sets; lessons must still hold that index.
     */
    @Override
    public void onLessonUpdated(String s) {
        Log.d(TAG, s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getInt("code") == 200) {
                //更新成功执行
                presenter.loadLessonStatus(lessons.get(selectedSubjectIndex).getId() + "");
            } else {
                dismissProgressDialog();
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the level row and picks the selection from the saved "level_id": 0 picks the first
     * level, otherwise the matching id. If no id matches, selectedLevelIndex keeps its previous
     * value and no entry is flagged. With levels present, page 1 of lessons is requested for the
     * chosen level.
     */
    @Override
    public void onLevelsLoaded(String s) {
        Log.d(TAG, s);
        levels.clear();
        pageIndex = 1;
        int levelId = PrefsHelper.getInt2(getContext(), "level_id");
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getInt("code") == 200) {
                LevelBean levelBean = gson.fromJson(s, LevelBean.class);
                List<LevelBean.DataListBean> levelLists = levelBean.getData();
                levels.addAll(levelLists);
                if (levelLists != null && levelLists.size() > 0) { // 选定等级
                    if (levelId == 0) {
                        selectedLevelIndex = 0;
                        levels.get(0).setFlag(true);
                    } else {
                        for (int j = 0; j < levelLists.size(); j++) {
                            if (levelId == levelLists.get(j).getId()) {
                                selectedLevelIndex = j;
                                levels.get(j).setFlag(true);
                            }
                        }
                    }
                    no_lesson.setVisibility(View.GONE);
                    //加载对应等级的课程
                    if (!AppUtils.isNetworkAvailable()) {
                        showError();
                    } else {
                        pageIndex = 1;
                        presenter.submitLesson(pageSize, pageIndex, Integer.parseInt(levelLists.get(selectedLevelIndex).getSubject_id()), levelLists.get(selectedLevelIndex).getId(), DateUtil.getTimeZoneOffset(), Integer.parseInt(levelLists.get(selectedLevelIndex).getIs_group()));
                    }
                } else {
                    // With no levels, the lesson list is emptied and the no-lesson message is
                    // shown.
                    newLessons.clear();
                    if (newLessons.size() < 1) {
                        no_lesson.setVisibility(View.VISIBLE);
                        lesson_recyclerView.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        no_lesson.setVisibility(View.GONE);
                        lesson_recyclerView.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    dismissProgressDialog();
                }
                // The level adapter is refreshed in both branches so the row matches the new list.
                levelAdapter.setDataList(levels);
                levelAdapter.notifyDataSetChanged();
            } else {
                dismissProgressDialog();
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level tap: saves the level id, flags only the tapped entry, and requests page 1 of lessons
     * for it, or shows the error view when offline.
     */
    @Override
    public void onItemClick(int position) {
        selectedLevelIndex = position;
        pageIndex = 1;
        PrefsHelper.putInt(getContext(), "level_id", levels.get(position).getId()); //保存level Id
        for (int i = 0; i < levels.size(); i++) {
            LevelBean.DataListBean levelData = levels.get(i);
            if (i == position) {
                levelData.setFlag(true);
            } else {
                levelData.setFlag(false);
            }
        }
        levelAdapter.notifyDataSetChanged();
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(R.string.loading));
            presenter.submitLesson(pageSize, pageIndex, Integer.parseInt(levels.get(selectedLevelIndex).getSubject_id()), levels.get(selectedLevelIndex).getId(), DateUtil.getTimeZoneOffset(), Integer.parseInt(levels.get(selectedLevelIndex).getIs_group()));
        }
    }

    /**
     * Ignores a reply that does not parse or whose code is not 200; otherwise the subjects go into
     * the selection dialog.
     */
    @Override
    public void onSubjectsLoaded(String subjectBean) {
        SubjectData bean = new Gson().fromJson(subjectBean, SubjectData.class);
        if (bean == null || bean.getCode() != 200) {
            return;
        }
        SelectDialogHelper.showSubjectDialog(getChildFragmentManager(), bean.getData(), new HomeSelectDialog.OnFilterChangedListener() {
            @Override
            public void onConditionChanged(int timeType, String date, int start, int end, String age, String subject) {
            }
        });
    }

    /**
     * Silently skips a missing or non-200 reply. The banner is centre-cropped with 5 dp rounded
     * corners, drawn without animation and cached on disk.
     */
    @Override
    public void onBannerLoaded(String banner) {
        HomeAccountData bean = new Gson().fromJson(banner, HomeAccountData.class);
        if (bean == null) {
            return;
        }
        if (bean.getCode() != 200) {
            return;
        }
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(dpToPx(getContext(), 5)));
        options.dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(bean.getData().getApp_banner()).apply(options).into(iv_banner);
    }

    /**
     * Rounds to the nearest pixel, e.g. 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25, cast to
     * 14.
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Subject tap: saves the subject id and resets "level_id" to 0, so the first level of the new
     * subject is picked when its levels arrive.
     */
    @Override
    public void onItemClick2(int position) {
        selectedSubjectIndex = position;
        PrefsHelper.putInt(getContext(), "subject_id", lessons.get(position).getId());//保存subject Id
        PrefsHelper.putInt(getContext(), "level_id", 0);
        if(!AppUtils.isNetworkAvailable()){
            showError();
        }else {
            showLoading(getContext().getResources().getString(R.string.loading));
            pageIndex = 1;
            presenter.loadLessonDetail(lessons.get(position).getId());
        }

    }

    /**
     * On code 200, copies the kid name, credit balance, zone id and a paid flag (any non-zero
     * paid_user counts as paid) into the attribute map for AppUtils. Code 10001 shows a logout
     * dialog that leads to PasswordLoginActivity.
     */
    @Override
    public void onAccountInfoLoaded(String response) {
        Log.d(TAG, response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("code") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                Map<String, Object> userAttributesMap = new HashMap<>();//new user attributes and values
                userAttributesMap.put("Kid Name", data.getString("kid_name"));
                userAttributesMap.put("Credit balance", data.getString("credit_balance"));
                userAttributesMap.put("Timezone", String.valueOf(DateUtil.getTimeZoneId()));
                userAttributesMap.put("Paid user", data.getInt("paid_user") == 0 ? false : true);
                AppUtils.registerIntercomUser(getActivity(), userAttributesMap);
            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The retry action from the error view restarts the whole load from the subject list.
     */
    @Override
    public void reload() {
        refreshData();
    }

    /**
     * Asks for up to 100 subjects on page 1, which in practice loads the whole subject row at
     * once.
     */
    public void refreshData() {
        pageIndex = 1;
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getContext().getResources().getString(R.string.loading));
            presenter.loadLessonPage(100, pageIndex); //加载课程选项
        }
    }

    /**
     * Registration here pairs with the unregister in onDestroy, so account events reach only a
     * live fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears loadingMore first, so a later failure does not roll back a page that already loaded.
     * An empty first page shows the no-lesson state. An empty later page leaves the list as it is.
     * A non-empty page replaces the list on page 1 and appends otherwise, e.g. page 2 with size 9
     * adds entries 10 to 18.
     */
    @Override
    public void onNewLessonsLoaded(String s) {
        loadingMore = false;
        Log.d(TAG, s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getInt("code") == 200) {
                NewLessonBean bean = gson.fromJson(s, NewLessonBean.class);
                List<NewLessonBean.DataListBean> newLessonsLists = bean.getData();
                if (newLessonsLists.size() < 1) {
                    if (pageIndex == 1) {
                        no_lesson.setVisibility(View.VISIBLE);
                        lesson_recyclerView.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.GONE);
                        newLessons.clear();
                    }
                } else {
                    if (pageIndex == 1) {
                        newLessons.clear();
                    }
                    newLessons.addAll(newLessonsLists);
                    no_lesson.setVisibility(View.GONE);
                    lesson_recyclerView.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                lessonsAdapter.setLessonList(newLessons);
            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whatever the reply was, so the loading dialog always closes and the header time is
        // updated.
        dismissProgressDialog();

        mClassicsHeader.setLastUpdateText(getString(R.string.last_updated, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis()))));
    }

    /**
     * Tapping the filter control asks the presenter for the lesson types.
     */
    @OnClick(R.id.custom_select)
    public void onSelectClick() {
        presenter.loadLessonTypes();
    }
}
