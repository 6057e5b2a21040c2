/*
 * Supplies a plain ImageView as the target view, leaving subclasses to implement only displayImage
 * for a path of any type.
 */
package app.cache.display;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载器基类，默认创建 ImageView
 */
public abstract class BaseImageLoader implements ImageLoader<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    @Override
    public abstract void displayImage(Context context, Object path, ImageView imageView) ;
}
