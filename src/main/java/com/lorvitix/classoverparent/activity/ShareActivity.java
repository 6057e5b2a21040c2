/*
 * Share screen that builds an invite link from the stored invite code and loads it through
 * loadShareDetail. onQrCodeLoaded then shows the returned image in img and asks for the share
 * list. The other callbacks forward a returned URL to sendShare, show a share image in share_imag
 * and then always call deleteShare, show the credit balance, and report upload results. The share
 * button requests storage permission and, once granted, saves a screenshot of scrollView. The
 * upload button opens an image picker whose result is uploaded as a file.
 */
package com.lorvitix.classoverparent.activity;

import com.bumptech.glide.Glide;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;

import app.util.AppUtils;
import app.contract.DetailView;
import app.presenter.SharePresenter;
import app.ui.util.ImageSaveUtil;
import app.ui.util.LoadingDialog2;
import app.ui.util.PrefsHelper;
import app.ui.util.ScreenshotSaver;
import app.ui.util.StoragePermissionHelper;
import app.ui.util.ToastUtil;
import app.ui.util.UriUtil;

import java.io.File;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class ShareActivity extends BaseRootActivity<SharePresenter> implements DetailView {

    public Gson gson;
    /**
     * Device default time zone ID, set in init and passed to deleteShare after each share-image
     * response.
     */
    public String timeZone;
    public final String TAG = "ShareActivity";
    @BindView(R.id.scrollView)
    public RelativeLayout scrollView;

    @BindView(R.id.image_view)
    public ImageView img;
    @BindView(R.id.view_sharin)
    public TextView view_sharin;
    /**
     * Read from preferences under "invite_code" and appended to the invite link used by both init
     * and reload.
     */
    public String inviteCode;

    @BindView(R.id.topTitle_right)
    public TextView upload;
    @BindView(R.id.share_imag)
    public ImageView share_imag;

    @SuppressLint({"ObsoleteSdkInt"})
    public void saveShareImage() {
        Bitmap bitmap = ScreenshotSaver.captureLayout(ShareActivity.this, scrollView);
        ImageSaveUtil.saveBitmap(ShareActivity.this, bitmap);
    }

    public final void pickImage() {
        // The picker opens only after the user confirms the dialog. Below KitKat it uses
        // GET_CONTENT for any image, and otherwise ACTION_PICK on external images. Request code
        // 1001 is matched in onActivityResult.
        LoadingDialog2.getInstance().show(ShareActivity.this, true, new LoadingDialog2.ConfirmListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    intent.setAction(Intent.ACTION_GET_CONTENT);//"android.intent.action.GET_CONTENT"
                    intent.setType("image/*");
                } else {
                    intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*");
                }

                startActivityForResult(
                        Intent.createChooser(intent, "选择图片"),
                        1001);
            }
        });
    }

    @Override
    public void onUploadResult(String msg) {
        Log.d(TAG, msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("code") == 200) {
                String t = jsonObject.getString("msg");
                ToastUtil.showToast(t);
            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                String t = jsonObject.getString("msg");
                ToastUtil.showToast(t);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dismissLoadingDialog();

    }


    @Override
    public void onShareLinkLoaded(String msg) {
        Log.d(TAG, msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("code") == 200) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                rootPresenter.sendShare(jsonObject1.getString("url"));
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dismissLoadingDialog();
    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtil.showToast(getResources().getString(R.string.str_abnormal_service));
        Log.d(TAG, msg);
    }

    @Override
    public void onShareImageLoaded(String msg) {
        Log.d(TAG, msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("code") == 200) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                Glide.with(this).load(jsonObject1.getString("url")).into(share_imag);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            rootPresenter.deleteShare(timeZone);
        }
    }


    @Override
    public void onCreditLoaded(String msg) {
        Log.d(TAG, msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("code") == 200) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                StringBuilder numberStr = new StringBuilder(jsonObject1.getString("credit_balance"));
                String[] split = numberStr.toString().split("\\.");
                //为0时显示红色的0，负数显示红色，否则显示白色
                if (split[0].equals("0") || split[0].contains("-0")) {
                    credit_title.setTextColor(getResources().getColor(R.color.subTitleRed));
                    credit_title.setText("0");
                } else {
                    if (split[0].contains("-")) {
                        credit_title.setTextColor(getResources().getColor(R.color.subTitleRed));
                        credit_title.setText(split[0]);
                    } else {
                        credit_title.setTextColor(getResources().getColor(R.color.white));
                        credit_title.setText(split[0]);
                    }
                }
            } else if (jsonObject.getInt("code") == 10001) {
                showLogoutDialog(jsonObject.getString("msg"), PasswordLoginActivity.class);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onQrCodeLoaded(String msg) {
        Log.d(TAG, msg);
        rootPresenter.loadShareList();
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("code") == 200) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                Glide.with(this).load(jsonObject1.getString("url")).into(img);
            } else {
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissLoadingDialog();
    }

    @Override
    public void init() {
        gson = new Gson();
        inviteCode = PrefsHelper.getString2(ShareActivity.this, "invite_code");
        timeZone = TimeZone.getDefault().getID();

        if (!AppUtils.isNetworkAvailable()) {
            // 没有网络，执行加载失败的逻辑
            showError();
        } else {

            // 发起网络请求
            showLoading(getResources().getString(R.string.str_loading));
            rootPresenter.loadShareDetail("https://app.invite.example/parent/#/shareRegister?invite_code=" + inviteCode);

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                Uri selectedImage = data.getData();//获取系统返回的照片的Uri
                String imagePath = UriUtil.getPath(ShareActivity.this, selectedImage);//由Uri获取照片路径
                File file = new File(imagePath);

                if (!AppUtils.isNetworkAvailable()) {
                    // 没有网络，执行加载失败的逻辑
                    showError();
                } else {

                    // 发起网络请求
                    showLoading(getResources().getString(R.string.str_loading));
                    rootPresenter.uploadFile(file);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == StoragePermissionHelper.REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveShareImage();
        }
    }

    @Override
    public void reload() {
        if (!AppUtils.isNetworkAvailable()) {
            // 没有网络，执行加载失败的逻辑
            showError();
        } else {

            // 发起网络请求
            showLoading(getResources().getString(R.string.str_loading));
            rootPresenter.loadShareDetail("https://app.invite.example/parent/#/shareRegister?invite_code=" + inviteCode);
        }
    }

    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.credit_title)
    public TextView credit_title;
    @BindView(R.id.share)
    public LinearLayout share;

    @Override
    public void initData() {
        // The share button asks for storage permission; onRequestPermissionsResult saves the image
        // once it is granted. The 2-second throttle drops repeated taps.
        RxView.clicks(share).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {


                StoragePermissionHelper.requestStoragePermission(ShareActivity.this);


            }
        });

        // Opens SharinActivity, with repeat taps within two seconds ignored.
        RxView.clicks(view_sharin).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                Intent intent = new Intent(ShareActivity.this, SharinActivity.class);
                startActivity(intent);
            }
        });

        // Zero-second throttles on back and upload let every tap through.
        RxView.clicks(back).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        RxView.clicks(upload).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                pickImage();
            }
        });

    }


}
