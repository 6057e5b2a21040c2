/*
 * Shows a confirmation screen, then opens HomeActivity after three seconds and finishes itself.
 * Stopping the screen cancels the countdown, and returning to it starts a full three seconds
 * again.
 */
package com.lorvitix.classoverparent.activity;

import android.content.Intent;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.AbstractSimpleActivity;

import java.util.Timer;
import java.util.TimerTask;

public class ConfirmActivity extends AbstractSimpleActivity {

    public Timer timer;

    @Override
    public int getLayoutId() {
        return R.layout.confirm_activity;
    }

    @Override
    public void init() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                startActivity(new Intent(ConfirmActivity.this, HomeActivity.class));
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A cancelled Timer cannot schedule again, so init() creates a new one.
        init();
    }

    @Override
    public void initData() {
    }

    @Override
    public void attachPresenter() {
    }


}
