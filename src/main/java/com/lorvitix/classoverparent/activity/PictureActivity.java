/*
 * Shows a three-column grid of pictures fetched from the server and returns the tapped picture's
 * URL to the screen that opened this one. init creates the Gson parser and asks the presenter for
 * page 1 of up to 50 items, then sets up the grid and adapter. onSuccess parses the reply, gives
 * the list to the adapter and attaches the adapter. onPictureSelected sends the URL back with
 * result code 2 and closes the screen.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.adapter.PictureAdapter;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.PictureBean;

import app.util.AppUtils;
import app.contract.PictureView;
import app.presenter.PicturePresenter;
import app.ui.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class PictureActivity extends BaseRootActivity<PicturePresenter> implements PictureView, PictureAdapter.PictureSelectListener {
    public String tag = "PictureActivity";
    /**
     * Page size and page number passed to loadPictures. page is never changed, so only the first
     * 50 pictures are requested.
     */
    public int pageSize = 50;
    public int page = 1;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.back)
    public LinearLayout back;
    public Gson jsonParser;
    public PictureAdapter adapter;
    /**
     * Last list received from the server. The same list is handed to the adapter.
     */
    public List<PictureBean.DataListBean.DataListBeans> pictures;

    @Override
    public void init() {
        jsonParser = new Gson();
        requestPictures();
        recyclerView.setLayoutManager(new GridLayoutManager(PictureActivity.this, 3));
        adapter = new PictureAdapter(this);
        adapter.setListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture;
    }

    public void requestPictures() {
        if (!AppUtils.isNetworkAvailable()) {
            showError();
        } else {
            showLoading(getResources().getString(R.string.loading));
            rootPresenter.loadPictures(pageSize, page);
        }
    }

    @Override
    public void onSuccess(String message) {
        dismissLoadingDialog();
        Log.d(tag, message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            // Code 200 fills the grid. The adapter is attached only here, so the grid stays empty
            // until the first successful reply.
            if (jsonObject.getInt("code") == 200) {
                PictureBean pictureBean = jsonParser.fromJson(message, PictureBean.class);
                pictures = pictureBean.getData().getData();
                adapter.setItems(pictures);
                recyclerView.setAdapter(adapter);
            } else if (jsonObject.getInt("code") == 10001) {
                // Code 10001 passes the server message and the password login screen class to
                // showLogoutDialog.
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getResources().getString(R.string.message));
        }
    }

    @Override
    public void onError(String message) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(R.string.message));
        Log.d(tag, message);
    }

    @Override
    public void initData() {
        // Back closes the screen without setting a result.
        RxView.clicks(back)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
    }

    @Override
    public void reload() {
        requestPictures();
    }

    @Override
    public void onPictureSelected(PictureBean.DataListBean.DataListBeans listBeans) {
        Intent intent = new Intent(PictureActivity.this, AddActivity.class);
        intent.putExtra("url", listBeans.getUrl());
        // Returns result code 2 with the url extra. setResult only delivers the intent's extras to
        // the caller, so the AddActivity target is not used.
        setResult(2, intent);
        finish();
    }
}
