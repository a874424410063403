/*
 * Confirms a successful booking. When the user taps the button, succeed() sends an
 * "applymentSucceed" broadcast and then closes this screen. The package screen listens for that
 * action.
 */
package com.tortaro.medicaluser.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.tortaro.medicaluser.R;

public class ApplymentSucceedActivity extends BaseActivity {
    private Button applyBtn;

    @Override
    public void onCreate() {
        setContentView(R.layout.activity_applyment_succeed);
        setHomeBackEnable(true);
        setProgressType(2);
        applyBtn = findViewById(R.id.applyment_succeed_apply);
        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                succeed();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        ab.setTitle("预约成功");
    }

    @Override
    public void Reconnection() {

    }

    /**
     * The broadcast is sent before finishing, so any receiver registered for the action hears
     * about the booking even though this screen is closing.
     */
    protected void succeed() {
        Intent intent = new Intent();
        // The action string must match the filter registered in ApplymentPackageActivity.onCreate.
        intent.setAction("applymentSucceed");
        sendBroadcast(intent);
        super.finish();
    }

}
