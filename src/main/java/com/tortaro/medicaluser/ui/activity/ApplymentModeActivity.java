/*
 * Mode picker for a booking. Tapping phone or video sets that choice's code as the activity result
 * and closes, without a data intent, so ApplymentApplyActivity reads the choice from the result
 * code alone.
 */
package com.tortaro.medicaluser.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.tortaro.medicaluser.R;

/**
 * file:ApplymentModeActivity
 * Description:
 * * 选择会诊方式
 */
public class ApplymentModeActivity extends BaseActivity implements View.OnClickListener {

    private TextView phone;
    private TextView video;

    /**
     * The booking screen compares these codes against resultCode, so they must stay distinct from
     * each other and from a cancel, which leaves the mode unchanged.
     */
    public static final int MODE_PHONE = 1001;  //电话会诊
    public static final int MODE_VIDEO = 1000;  //视频会诊

    @Override
    public void onCreate() {
        setContentView(R.layout.activity_applyment_mode);
        setHomeBackEnable(true);

        initView();
    }

    /**
     * 初始化控件
     * */
    private void initView() {
        phone = findViewById(R.id.applyment_mode_phone);
        video = findViewById(R.id.applyment_mode_video);

        phone.setOnClickListener(this);
        video.setOnClickListener(this);
    }

    @Override
    public void Reconnection() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        ab.setTitle("会诊方式");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.applyment_mode_phone:
//                电话会诊
                setResult(MODE_PHONE);
                finish();
                break;
            case R.id.applyment_mode_video:
//                视频会诊
                setResult(MODE_VIDEO);
                finish();
                break;
        }
    }
}
