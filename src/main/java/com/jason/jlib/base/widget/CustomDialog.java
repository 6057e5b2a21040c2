/*
 * Dialog with the CustomDialog style whose window is sized as a fraction of the default display
 * once shown. The plain show call uses 75% of the display width and leaves the height unchanged.
 * Key presses reach onKeyDown, which returns false without calling the Dialog version.
 */
package com.jason.jlib.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.jason.jlib.R;

public class CustomDialog extends Dialog {

    public WindowManager windowManager;
    public Display display;
    public LayoutInflater inflater;


    public CustomDialog(Context context) {
        super(context, R.style.CustomDialog);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        inflater = LayoutInflater.from(context);
    }







    /**
     * A heightScale of 0 keeps the window's height; otherwise both sides scale, so widthScale 0.75
     * on a 1080 px display gives 810 px.
     */
    public void show(float heightScale,float widthScale) {
        // The dialog is shown first, and the new size is then written to its window attributes.
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * widthScale); // 宽度
        if(heightScale!=0) {
            lp.height = (int) (display.getHeight() * heightScale); // 高度
        }
        getWindow().setAttributes(lp);
    }


    @Override
    public void show() {
     show(0,  .75f);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Skips Dialog's own key handling and reports every key as unhandled.
        return false;
    }

}
