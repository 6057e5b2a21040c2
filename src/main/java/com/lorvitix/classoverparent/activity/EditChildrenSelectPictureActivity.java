/*
 * Shows a three-column grid of pictures fetched through the presenter and returns the one the user
 * taps. init sets up the layout manager and adapter and starts loadPictures. loadPictures shows a
 * loading dialog and asks the presenter for page 1 with a page size of 50. The presenter answers
 * through onSuccess or onError. onSuccess parses the JSON, fills the adapter and attaches it to
 * the RecyclerView. The adapter's tap callback, onPictureSelected, sends the picture url back with
 * result code 1002 and closes the screen.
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

import app.contract.PictureView;
import app.presenter.PicturePresenter;
import app.ui.util.ToastUtil;
import app.util.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class EditChildrenSelectPictureActivity extends BaseRootActivity<PicturePresenter> implements PictureView, PictureAdapter.PictureSelectListener {
    public Gson gson;
    public String tag = EditChildrenSelectPictureActivity.class.getSimpleName();
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public PictureAdapter adapter;

    /**
     * Every load passes these two values to the presenter unchanged, and nothing in this class
     * advances pageNum, so each request asks for the first page.
     */
    public int pageSize = 50;
    public int pageNum = 1;

    public List<PictureBean.DataListBean.DataListBeans> pictureList;

    @Override
    public void onPictureSelected(PictureBean.DataListBean.DataListBeans picture) {
        // hand the chosen picture url back to the caller
        Intent intent = new Intent(EditChildrenSelectPictureActivity.this, EditChildrenEditActivity.class);
        intent.putExtra("url", picture.getUrl());
        // Result code 1002 with a "url" extra is the pair EditStudentActivity.onActivityResult
        // checks for. setResult delivers the Intent to whichever activity started this one for a
        // result, whatever class the Intent names.
        setResult(1002, intent);
        finish();
    }

    public void loadPictures() {
        // Without a network no request is made and showError runs instead; reload later calls this
        // method again.
        if (!AppUtils.isNetworkAvailable())
            showError();
        else {
            showLoading(getResources().getString(2131820990));
            rootPresenter.loadPictures(pageSize, pageNum);
        }
    }

    @Override
    public void onError(String s) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(2131821190));
        Log.d(tag, s);
    }

    @Override
    public void onSuccess(String s) {
        Log.d(tag, s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            // Branches on the server's "code" field: 200 is success, 10001 sends the user to the
            // login screen, and any other code shows the server's "msg".
            if (jsonObject.getInt("code") == 200) {
                PictureBean pictureBean = gson.fromJson(s, PictureBean.class);
                // The picture list is read from the inner data of the outer data object.
                pictureList = pictureBean.getData().getData();
                adapter.setItems(pictureList);
                recyclerView.setAdapter(adapter);
            } else if (jsonObject.getInt("code") == 10001) {
                // 10001: show the message and go back to login
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getResources().getString(2131821190));
        }
        // This sits after the try so the loading dialog closes on every branch, including parse
        // failures and the logout case.
        dismissLoadingDialog();
    }

    @Override
    public void init() {
        gson = new Gson();
        loadPictures();
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        //整行均匀分配，需要自行设置spanCount。
        recyclerView.setLayoutManager(manager);
        adapter = new PictureAdapter(this);
        adapter.setListener(this);


    }

    @Override
    public int getLayoutId() {
        return 2131492923;
    }

    @Override
    public void reload() {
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
}
