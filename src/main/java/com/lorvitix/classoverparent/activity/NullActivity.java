/*
 * Shows a screen with a fixed layout whose back view closes it; start is the helper that opens it.
 */
package com.lorvitix.classoverparent.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvitix.classoverparent.R;

public class NullActivity extends AppCompatActivity{

    public LinearLayout back;
    /**
     * Opens this screen from the given activity without extras.
     */
    public static void start(Activity activity) {
        Intent intent=new Intent(activity,NullActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492921);

        // The layout set above has to contain back, or the setClickable call on the next line
        // fails.
        back = findViewById(R.id.back);
        back.setClickable(true);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
