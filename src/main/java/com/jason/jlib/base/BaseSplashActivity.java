/*
 * Splash screen that shows an image and a text from the activity_splash layout. After the base
 * onCreate it makes the status bar translucent with dark text, or falls back to a fixed status bar
 * color when dark text cannot be set. It then sets a white status bar color through its own
 * override, which does the same as the inherited one.
 */
package com.jason.jlib.base;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.jason.jlib.R;
import com.mvp.library.base.util.StatusBarUtil;

public class BaseSplashActivity extends BaseMvpActivity {
    public TextView splashText;
    public ImageView splashImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super runs first so the layout and views exist; the style runs before the white color so
        // the color set last wins.
        super.onCreate(savedInstanceState);
        applyStatusBarStyle();
        setStatusBarColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initViews() {
splashImage= findViewById(R.id.iv);
splashText= findViewById(R.id.tv);

    }




    public void applyStatusBarStyle() {
        StatusBarUtil.setFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // 无法切换深色状态栏文字时改用半透明黑色状态栏
        if (!StatusBarUtil.setDarkStatusBarText(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 1426063360);
        }
    }

    @Override
    public void setStatusBarColor(int color) {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.getDecorView().setSystemUiVisibility(8192);
                window.setStatusBarColor(color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
