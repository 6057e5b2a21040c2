/*
 * Loading dialog with no title, a transparent background and no dimming, sized to the screen minus
 * the status bar height. The constructor sets up the whole window before setContentView loads
 * base_dialog_loading, and outside touches do not cancel it. onCreate and onStart only call super.
 */
package com.jason.jlib.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jason.jlib.R;
import com.mvp.library.base.util.ScreenUtil;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        try {
            //去除分割线
            int dividerID = getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = findViewById(dividerID);
            if (divider != null) {
                divider.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置背景透明
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//屏幕全透明
        //获取屏幕宽高及状态栏高度
        int screenHeight =  ScreenUtil.getScreenHeight(getContext());
        int statusBarHeight =  ScreenUtil.getStatusBarHeight(getContext());
        int screenWidth =  ScreenUtil.getScreenWidth(getContext());
        // Both sides lose the status bar height; a 1080 x 1920 screen with a 63 px status bar
        // gives 1017 x 1857.
        screenHeight = screenHeight - statusBarHeight;//屏幕高度-状态栏高度
        screenWidth = screenWidth - statusBarHeight;//屏幕宽度-状态栏高度
        // Only an exact zero falls back to MATCH_PARENT; other values are used as they are.
        if (screenWidth == 0) screenWidth = WindowManager.LayoutParams.MATCH_PARENT;
        if (screenHeight == 0) screenHeight = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setLayout(screenWidth, screenHeight);//设置宽高
        setContentView(R.layout.base_dialog_loading);
        // Touching outside does not dismiss it, so the loading state stays until the dialog is
        // dismissed.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
