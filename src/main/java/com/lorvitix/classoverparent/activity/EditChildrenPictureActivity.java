/*
 * Shows a grid of selectable pictures fetched through the presenter and returns the one tapped.
 * init starts loadPictures, then builds a three-column GridLayoutManager and a PictureAdapter that
 * reports taps to onPictureSelected. onSuccess parses the response and attaches the adapter. The
 * selection goes back to the caller as a url extra with result code 2, the pair that
 * EditChildrenAddActivity's onActivityResult accepts.
 */
package com.lorvitix.classoverparent.activity;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvitix.classoverparent.adapter.PictureAdapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.PictureBean;

import app.util.AppUtils;
import app.contract.PictureView;
import app.presenter.PicturePresenter;
import app.ui.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class EditChildrenPictureActivity extends BaseRootActivity<PicturePresenter> implements PictureView, PictureAdapter.PictureSelectListener {
    @BindView(2131296376)
    public LinearLayout back;
    @BindView(2131297218)
    public RecyclerView recyclerView;
    public String tag = "EditChildrenPictureActivity";
    public PictureAdapter adapter;
    /**
     * With these values loadPictures asks for page 1 with a page size of 50. Nothing in this class
     * changes them, so only that first page is requested.
     */
    public int pageSize = 50;
    public int pageNum = 1;
    public List<PictureBean.DataListBean.DataListBeans> pictureList;
    public Gson jsonParser;

    @Override
    public int getLayoutId() {
        return 2131492923;
    }

    @Override
    public void init() {
        jsonParser = new Gson();
        // The request starts before the adapter exists. onSuccess needs adapter set by the
        // time it runs.
        loadPictures();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PictureAdapter(this);
        adapter.setListener(this);
    }

    @Override
    public void reload() {
        // The error page's retry repeats the same page request.
        loadPictures();
    }

    @Override
    public void initData() {
        RxView.clicks(back).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    public void loadPictures() {
        // Offline, only showError runs. Otherwise a loading dialog stays up until onError or
        // onSuccess dismisses it.
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(2131820990));
            rootPresenter.loadPictures(pageSize, pageNum);
        }
    }

    @Override
    public void onError(String message) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(2131821190));
        Log.d(tag, message);
    }

    @Override
    public void onSuccess(String result) {
        // On code 200 the Gson-parsed list replaces the adapter's items, and the adapter is set on
        // the grid. Code 10001 opens the logout dialog, and other codes toast msg. A parse failure
        // also shows the generic error toast, and the loading dialog is dismissed after every
        // branch.
        Log.d(tag, result);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            if (jsonObject.getInt("code") == 200) {
                pictureList = jsonParser.fromJson(result, PictureBean.class).getData().getData();
                adapter.setItems(pictureList);
                recyclerView.setAdapter(adapter);
            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getResources().getString(2131821190));
        }
        dismissLoadingDialog();
    }

    @Override
    public void onPictureSelected(PictureBean.DataListBean.DataListBeans dataListBeans) {
        // The intent's target class does not route the result. setResult hands the url extra, with
        // code 2, to whichever activity started this one for a result.
        Intent intent = new Intent(EditChildrenPictureActivity.this, EditChildrenAddActivity.class);
        intent.putExtra("url", dataListBeans.getUrl());
        setResult(2, intent);
        finish();
    }
}
