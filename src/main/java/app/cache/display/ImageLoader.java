/*
 * Contract for loaders that create a view of type T and show an image from an untyped path in it.
 */
package app.cache.display;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * 定义图片加载器基本接口
 */
public interface ImageLoader<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T imageView);
    T createImageView(Context context);
}
