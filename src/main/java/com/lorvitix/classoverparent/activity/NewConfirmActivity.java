/*
 * A confirmation screen that shows a message naming the mobile number it was started with. Its
 * button opens HomeActivity and closes this screen.
 */
package com.lorvitix.classoverparent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.AbstractSimpleActivity;

public class NewConfirmActivity extends AbstractSimpleActivity {
    @BindView(R.id.message)
    public TextView message;
    @BindView(R.id.bg_finish_home)
    public TextView bg_finish_home;

    @Override
    public int getLayoutId() {
        return 2131492919;
    }

    @Override
    public void initData() {

    }

    @Override
    public void attachPresenter() {

    }

    @Override
    public void init() {
        // The text is a string resource, then the "mobile" extra in square brackets, then a second
        // string resource; with no extra, the brackets hold "null".
        message.setText(getResources().getString(2131820668)+"["+getIntent().getStringExtra("mobile")+"]"+getResources().getString(2131821132));
        bg_finish_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewConfirmActivity.this,HomeActivity.class));
                // Finishing after starting HomeActivity removes this screen from the back stack,
                // so Back from the home screen does not return here.
                finish();
            }
        });
    }
}
