/*
 * Shows a yes/no prompt. Yes calls finishAffinity, which finishes this screen and the activities
 * below it in the task that share its affinity. No finishes only this screen and returns to
 * whatever opened it.
 */
package com.zendaren.master.mv.activity;

import android.os.Bundle;
import android.view.View;

import com.zendaren.master.mv.R;

import app.core.BaseActivity;

/** Asks before leaving: yes closes the app, no goes back to home. */
public class ExitActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
