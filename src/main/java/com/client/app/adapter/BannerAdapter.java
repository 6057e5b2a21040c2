/*
 * Binds Banner items to item_home_banner rows by loading each banner's image into an ImageView
 * with Glide, center-cropped and with rounded corners.
 */
package com.client.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.Banner;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class BannerAdapter extends BaseQuickAdapter<Banner, BaseViewHolder> {

    public BannerAdapter(List<Banner> list) {
        super(R.layout.item_home_banner, list);
    }


    @Override
    public void convert(BaseViewHolder helper, Banner item) {

        ImageView iv = helper.getView(R.id.iv);

        // Transformations run in order: the bitmap is cropped to the view first and then given 5dp
        // rounded corners, so cropping cannot cut the corners off; dontAnimate skips the fade-in
        // and ALL caches both source and transformed data on disk.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(dpToPx(mContext, 5)))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                ;

        Glide.with(this.mContext).load(item.getImg()).apply(requestOptions).into(iv);
    }

    //dp转px
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
