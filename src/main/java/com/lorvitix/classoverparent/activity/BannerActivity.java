/*
 * Shows a banner's picture and a sign-up button whose look follows the signed state. init reads
 * the Banner from the intent, loads its detail into the image with Glide and calls loadMessages
 * with the banner id. showBannerDetail parses a JSON reply into BannerDetail, resizes the image to
 * the reported proportions and enables or disables the button. Tapping the button calls
 * loadMessageList, and showSignedState greys the button out.
 */
package com.lorvitix.classoverparent.activity;

import app.ui.util.ToastUtil;
import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.contract.BannerView;
import app.presenter.MessagesPresenter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.bean.Banner;
import com.lorvitix.classoverparent.bean.BannerDetail;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class BannerActivity extends BaseRootActivity<MessagesPresenter> implements BannerView {


    @BindView(R.id.back)
    public LinearLayout back;





    @BindView(R.id.iv_img)
    public ImageView iv_img;
    public Banner banner;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;




    @Override
    public int getLayoutId() {
        return R.layout.activity_banner;
    }




    @Override
    public void initData() {
         // Back clicks are throttled to the first one in each 2-second window, so a quick double
         // tap calls finish only once.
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

    }


    @Override
    public void init() {
        // The intent must carry a Banner under the key "data". With no extras, getExtras returns
        // null and this line throws.
        banner = (Banner) getIntent().getExtras().getSerializable("data");
        Glide.with(this).load(banner.getDetail()).into(iv_img);
        // The id is turned into a String by joining it with an empty string.
        rootPresenter.loadMessages(banner.getId() + "");



    }

        @Override
    public void showBannerDetail(String result) {
        BannerDetail bannerDetail = new Gson().fromJson(result, BannerDetail.class);
        if (bannerDetail.getCode() == 200) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_img.getLayoutParams();
            // Scales the height to the image's reported proportions. For example, a width of 720
            // with data width 1080 and heigh 540 gives 720 / 1080 * 540 = 360.
            layoutParams.height = (int) ((layoutParams.width * 1.00) / bannerDetail.getData().getWidth() * bannerDetail.getData().getHeigh());
            // A banner that is already signed gets the grey style and a disabled button. Otherwise
            // the button gets white text and stays tappable.
            if (bannerDetail.getData().isIs_sign()) {
                tv_sign.setBackgroundResource(R.drawable.shape_classlist);
                tv_sign.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                tv_sign.setEnabled(false);
            } else {
                tv_sign.setBackgroundResource(R.drawable.shape_classname);
                tv_sign.setTextColor(ContextCompat.getColor(this, R.color.white));
                tv_sign.setEnabled(true);
            }
        } else {
            ToastUtil.showToast(bannerDetail.getMsg());
        }
    }

    @OnClick(R.id.tv_sign)
    public void onSignClick() {
        rootPresenter.loadMessageList(banner.getId() + "");
    }

    @Override
    public void showSignedState(String json) {
        // Uses the same style as the already-signed branch of showBannerDetail, so after a tap the
        // button cannot be pressed again.
        tv_sign.setBackgroundResource(R.drawable.shape_classlist);
        tv_sign.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        tv_sign.setEnabled(false);

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }
}
