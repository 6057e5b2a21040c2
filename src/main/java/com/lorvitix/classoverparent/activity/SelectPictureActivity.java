/*
 * Shows a three-column grid of pictures fetched from the server and returns the chosen picture's
 * URL to the caller. init creates the Gson parser, starts the request and sets up the grid and
 * PictureAdapter with this activity as its selection listener. loadPictures asks the presenter for
 * one page. onSuccess passes a code-200 reply to the adapter, and failures arrive in onError.
 * Tapping a picture calls onPictureSelected, which sets the result and finishes.
 */
package com.lorvitix.classoverparent.activity;

import com.jakewharton.rxbinding2.view.RxView;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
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
public class SelectPictureActivity extends BaseRootActivity<PicturePresenter> implements PictureView, PictureAdapter.PictureSelectListener {
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;

  @BindView(R.id.back)
  public LinearLayout back;

  public String tag = "PictureActivity";
  public PictureAdapter adapter;

  /**
   * The paging values sent with each request start at page 1 with 50 items per page.
   */
  public int pageSize = 50;
  public int pageNumber = 1;

  public List<PictureBean.DataListBean.DataListBeans> pictures;

  public Gson gson;


  /**
   * Puts the picture's URL into the result Intent under "url" and finishes, so the caller receives
   * it through its activity-result callback.
   */
  @Override
  public void onPictureSelected(PictureBean.DataListBean.DataListBeans pictureBean) {
    Intent mIntent = new Intent(this, EditStudentActivity.class);
    mIntent.putExtra("url", pictureBean.getUrl());
    // The caller must check for this specific result code to tell a picked picture apart from a
    // plain back press.
    setResult(1002, mIntent);
    finish();
  }

  /**
   * With no network it shows the error state and sends nothing, and otherwise it shows the loading
   * dialog before sending the page request.
   */
  public void loadPictures() {
    if (!AppUtils.isNetworkAvailable()) {
      showError();
      return;
    }
    showLoading(getResources().getString(R.string.loading_message));
    rootPresenter.loadPictures(pageSize, pageNumber);
  }

  /**
   * Server and transport failures surface only as the generic network-fault toast, and the detail
   * goes to the debug log.
   */
  @Override
  public void onError(String message) {
    dismissLoadingDialog();
    ToastUtil.showToast(getResources().getString(R.string.network_fault));
    Log.d(tag, message);
  }


  /**
   * The loading dialog is dismissed first, so it closes on every path below, including a parse
   * failure.
   */
  @Override
  public void onSuccess(String message) {
    dismissLoadingDialog();
    Log.d(tag, message);
    try {
      JSONObject jsonObject = new JSONObject(message);
      if (jsonObject.getInt("code") == 200) {
        // The reply is parsed twice: once as a JSONObject to read code, then fully with Gson,
        // whose picture list sits at data.data.
        PictureBean pictureBean = gson.fromJson(message, PictureBean.class);
        pictures = pictureBean.getData().getData();
        // The adapter is attached only after it has items, so the grid stays empty until a
        // code-200 reply arrives.
        adapter.setItems(pictures);
        recyclerView.setAdapter(adapter);
      } else if (jsonObject.getInt("code") == 10001) {
        String msgStr = jsonObject.getString("msg");
        // Code 10001 sends the server message to the logout dialog and leads to
        // PasswordLoginActivity, and any other code shows that message as a toast.
        showLogoutDialog(msgStr, PasswordLoginActivity.class);
      } else {
        String msgStr = jsonObject.getString("msg");
        ToastUtil.showToast(msgStr);
      }
    } catch (Exception e) {
      // Malformed JSON or a missing field ends here and shows the same network-fault toast as a
      // failed request.
      e.printStackTrace();
      ToastUtil.showToast(getResources().getString(R.string.network_fault));
    }
  }


  @Override
  public void init() {
    // gson is created before the request starts because onSuccess parses the reply with it.
    gson = new Gson();
    loadPictures();

    // The grid uses 3 columns, so 50 pictures fill 17 rows, the last holding 2.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    adapter = new PictureAdapter(this);
    adapter.setListener(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_select_picture;
  }

  @Override
  public void reload() {
    loadPictures();
  }

  @Override
  public void initData() {
    // Only the first back tap in each 2-second window is acted on, so finish is not called
    // repeatedly by a fast double tap.
    RxView.clicks(back).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        finish();
      }
    });
  }
}
