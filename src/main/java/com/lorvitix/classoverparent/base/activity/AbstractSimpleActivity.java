/*
 * Base activity whose onCreate runs a fixed setup sequence for every screen: inflate the layout,
 * bind views, store the UI language, apply night or day mode, register on the shared activity
 * stack and attach the presenter. It then finishes a duplicate launcher entry, requests storage
 * permissions, relaxes the VM policy and clears a Huawei window flag. After that it calls the
 * subclass hooks initData, initViews and init in that order, styling the status bar between
 * initViews and init. onDestroy undoes the stack registration and the view binding.
 */
package com.lorvitix.classoverparent.base.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.lorvitix.classoverparent.R;

import app.util.ActivityStack;
import app.ui.util.NightModeUtil;
import app.ui.util.PrefsHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class AbstractSimpleActivity extends RxAppCompatActivity {
    public Unbinder butterKnifeUnbinder;
    public AbstractSimpleActivity self;

    /**
     * Layout that onCreate inflates before binding views, so every bound field must exist in it.
     */
    public abstract int getLayoutId();

    public abstract void init();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        butterKnifeUnbinder = ButterKnife.bind(this);
        self = this;

        saveLanguage();
        if (NightModeUtil.isNightMode(this)) {
            NightModeUtil.setNightMode(this);
        } else {
            NightModeUtil.setDayMode(this);
        }

        // Paired with the removal in onDestroy, which also runs for activities finished just
        // below.
        ActivityStack.getInstance().push(this);

        attachPresenter();

        // 如果当前不是task的栈底activity
        if (!isTaskRoot()) {
            // 获取当前activity的启动intent
            Intent intent = getIntent();
            // 获取启动action
            String action = intent.getAction();
            // 如果携带launcher category
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    &&
                    // 并且是 MAIN action
                    action != null && action.equals(Intent.ACTION_MAIN)) {
                // finish 当前activity
                finish();
                // A launcher MAIN intent reaching an activity that is not the task root means the
                // app's task already has activities beneath it. Finishing returns the user to that
                // task, and the early return skips the permission requests and the initData,
                // initViews and init hooks.
                return;
            }
        }
        butterKnifeUnbinder = ButterKnife.bind(this);
        //Android M权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 123 covers both storage permissions; the check loop below may issue a
            // second request with code 101.
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]
                    {android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // A VM policy built without any detect call replaces the current one, so no VM
            // violations are checked from here on.
            StrictMode.setVmPolicy(builder.build());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            //验证是否许可权限
            for (String str : PERMISSIONS) {
                if (AbstractSimpleActivity.this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    AbstractSimpleActivity.this.requestPermissions(PERMISSIONS, 101);
                }
            }
        }
        clearHuaweiNotchFlags(this.getWindow());
        // initData runs before initViews, so data loading cannot rely on the loading and error
        // views that BaseRootActivity creates in initViews.
        initData();
        initViews();
        // The title colour becomes the status bar background, with dark status bar icons
        // requested.
        setStatusBar(this, true, getResources().getColor(R.color.title));
        init();
    }

    public void initViews() {
    }

    public abstract void initData();

    public abstract void attachPresenter();

    /**
     * 沉浸式状态栏
     */
    public void setStatusBar(Activity activity, boolean LIGHT_STATUS_BAR, int colorBg) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // 设置最上方的状态栏的颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(colorBg);
            // 设置状态栏为亮色,且状态栏字体设置为深色
            window.getDecorView().setSystemUiVisibility(LIGHT_STATUS_BAR ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
        }
        // Called on every API level; on devices without the MIUI window class it simply returns
        // false.
        setMiuiStatusBarDarkMode(activity, LIGHT_STATUS_BAR);
    }

    /**
     * 设置miui的状态栏字体颜色
     */
    public boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkMode) {
        // Looks up MIUI's dark status bar flag and its setExtraFlags method by reflection. When
        // darkMode is true the flag is set; when false, 0 is passed with the flag as the mask,
        // which clears it. Returns true only if every reflective step succeeds; any exception is
        // printed and false is returned.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {

            e.printStackTrace();
        }
        return false;
    }


    /**
     * 在窗口的LayoutParams中清除华为的刘海屏标志。
     */
    public static void clearHuaweiNotchFlags(Window window) {
        // A null window is ignored, and any reflection error, as on devices without the Huawei
        // class, is dropped silently.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            Class<?> layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor con = layoutParamsExCls.getConstructor(ViewGroup.LayoutParams.class);
            Object layoutParamsExObj = con.newInstance(lp);
            Method method = layoutParamsExCls.getMethod("clearHwFlags", int.class);
            method.invoke(layoutParamsExObj, 0x00010000);
        } catch (Exception e) {
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().remove(this);
        // Unbinder.EMPTY is what ButterKnife returns when nothing was bound; only a real binder is
        // unbound and then dropped.
        if (butterKnifeUnbinder != null && butterKnifeUnbinder != Unbinder.EMPTY) {
            butterKnifeUnbinder.unbind();
            butterKnifeUnbinder = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        saveLanguage();
    }


    //保存语言
    public final void saveLanguage() {
        // Only Chinese and English are stored under "lan"; for any other language the stored value
        // stays as it was. This runs on create and on every resume.
        String language;
        language = getResources().getConfiguration().locale.getLanguage();
        if (language.equals("zh")) {
            PrefsHelper.putString(this, "lan", "zh_CN");
        } else if (language.equals("en")) {
            PrefsHelper.putString(this, "lan", "en");
        }
    }




}
