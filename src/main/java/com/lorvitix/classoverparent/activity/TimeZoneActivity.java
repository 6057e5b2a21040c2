/*
 * Lets the user view the saved time zone and pick another from a searchable list. The screen has
 * two states. The default state shows the saved zone's name; the select state, opened by the
 * default-content button, loads the full list and shows the confirm button. Typing in the search
 * box re-queries the presenter after a short pause, and tapping a row sets selectedTimeZone and
 * recolors the rows. Confirming either returns to the default state when nothing changed or sends
 * the new zone id. onSaveSuccess stores the chosen zone and switches back.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.oldw.fast_recyclerview.FastRecyclerView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.TimeZoneBean;

import fast.recycler.holder.behavior.BehaviorConfig.BehaviorListener;
import app.contract.ClassView;
import app.presenter.ClassPresenter;
import app.ui.util.TimeZoneUtil;
import app.ui.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class TimeZoneActivity extends BaseRootActivity<ClassPresenter> implements ClassView{

    @BindView(R.id.time_zone_recycler_view)
    public FastRecyclerView recyclerView;
    @BindView(R.id.time_zone_edit_text)
    public EditText editText;
    @BindView(R.id.time_zone_select_content)
    public View selectContent;
    @BindView(R.id.time_zone_default_content)
    public View defaultContent;
    @BindView(R.id.time_zone_confirm)
    public View confirm;
    @BindView(R.id.time_zone_default_content_button)
    public View defaultContentButton;
    @BindView(R.id.time_zone_select_text)
    public TextView selectText;
    @BindView(R.id.back)
    public LinearLayout back;

    public String searchKeyword;
    /**
     * Read by the row color rule and by confirm, so it must be non-null before any row is bound.
     * showDefaultContent fills it from the saved zone at the end of init.
     */
    public TimeZoneBean.TimeZoneItemBean selectedTimeZone;
    public final List<TimeZoneBean.TimeZoneItemBean> timeZoneList = new ArrayList<>();
    /**
     * A main-thread handler used only to delay and cancel searchRunnable.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable  searchRunnable = new Runnable() {
        @Override
        public void run() {
            // An empty keyword and a null keyword both send an empty query.
            if (!TextUtils.isEmpty(searchKeyword)) {
                rootPresenter.queryClass(searchKeyword);
            } else {
                rootPresenter.queryClass("");
            }
        }
    };

    @Override
    public void init() {
        recyclerView.setViewHolder(2131493252);
        recyclerView.setBehavior(new BehaviorListener() {
            @Override
            public boolean onBehavior(View v, String name, Object value) {
                // Rows map named fields to views. "text" writes the value; "textColor" compares
                // the value with the selected id and uses the highlight color on a match, black
                // otherwise. Returning false leaves any other name unhandled by this listener.
                if(TextUtils.equals(name, "text")){
                    ((TextView) v).setText(value.toString());
                    return true;
                }else if(TextUtils.equals(name, "textColor")){
                    ((TextView) v).setTextColor(Color.parseColor(TextUtils.equals(value.toString(),selectedTimeZone.getId()) ? "#F93904" : "#000000"));
                    return true;
                }
                return false;
            }
        });
        recyclerView.setActionListener(new FastRecyclerView.ActionListener() {
            @Override
            public void onAction(View v, String name, Object data, int position) {
                if(TextUtils.equals("time_zone_click", name)){
                    selectedTimeZone = timeZoneList.get(position);
                    // The whole adapter is refreshed so that the previously selected row also
                    // loses its highlight.
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });
        recyclerView.setData(timeZoneList);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                searchKeyword = charSequence.toString();
                // Each keystroke cancels the pending search and schedules a new one. Typing "utc"
                // quickly sends one query 100 ms after the last key instead of three queries.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 100);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        showDefaultContent();
    }

    public final void showDefaultContent(){
        timeZoneList.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
        selectContent.setVisibility(View.GONE);
        confirm.setVisibility(View.GONE);
        defaultContent.setVisibility(View.VISIBLE);
        // Any pick that was not confirmed is dropped here, because the selection is reset to the
        // saved zone.
        selectedTimeZone = TimeZoneUtil.getSavedTimeZone();
        // Falls back to the id when the zone has no content text.
        selectText.setText(TextUtils.isEmpty(selectedTimeZone.getContent()) ? selectedTimeZone.getId() : selectedTimeZone.getContent());
    }

    public final void showSelectContent(){
        confirm.setVisibility(View.VISIBLE);
        selectContent.setVisibility(View.VISIBLE);
        defaultContent.setVisibility(View.GONE);
        // An empty keyword asks for the unfiltered list.
        rootPresenter.queryClass("");
        showLoading(getResources().getString(2131820990));
    }

    @Override
    public int getLayoutId() {
        return 2131492938;
    }

    @Override
    public void initData() {
        RxView.clicks(back).throttleFirst(2L, TimeUnit.SECONDS).subscribe(o -> finish());
        RxView.clicks(defaultContentButton).throttleFirst(2L, TimeUnit.SECONDS).subscribe(o -> showSelectContent());
        RxView.clicks(confirm).throttleFirst(2L, TimeUnit.SECONDS).subscribe(o -> {
            // Only the ids are compared, so confirming the saved zone skips the request.
            if(TextUtils.equals(selectedTimeZone.getId(), TimeZoneUtil.getSavedTimeZone().getId())){
                showDefaultContent();
            }else {
                showLoading(getResources().getString(2131820990));
                rootPresenter.deleteClass(selectedTimeZone.getId());
            }
        });
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onTimeZonesLoaded(String str) {
        dismissLoadingDialog();
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.getInt("code") == 200) {
                // A null or empty list leaves the current rows as they are, so a search with no
                // matches still shows the previous results.
                List<TimeZoneBean.TimeZoneItemBean> list = new Gson().fromJson(str, TimeZoneBean.class).getData().getTime_zone_info();
                if (list != null && list.size() > 0) {
                    timeZoneList.clear();
                    timeZoneList.addAll(list);
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure shows the generic error text.
            ToastUtil.showToast(getResources().getString(2131821190));
        }
    }

    @Override
    public void onSaveSuccess() {
        dismissLoadingDialog();
        // selectedTimeZone is written to storage only here, after the presenter reports success.
        TimeZoneUtil.saveTimeZone(selectedTimeZone);
        showDefaultContent();
    }

    @Override
    public void onError(String str) {
        dismissLoadingDialog();
        Toast.makeText(this,str,Toast.LENGTH_SHORT).show();
    }
}
