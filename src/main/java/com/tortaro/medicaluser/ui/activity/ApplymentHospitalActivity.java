package com.tortaro.medicaluser.ui.activity;

import android.content.Intent;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.ui.fragment.ApplymentHospitalFragment;

/**
 * file:ApplymentHospitalActivity
 * Description:
 * * 选择医院
 */
public class ApplymentHospitalActivity extends BaseActivity implements ApplymentHospitalFragment.ApplymentHospitalCallback {

    @Override
    public void onCreate() {
        setContentView(R.layout.activity_applyment_hospital);
        setHomeBackEnable(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.applyment_hospital_layout,new ApplymentHospitalFragment()).commit();
    }

    @Override
    public void Reconnection() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("选择医院");
    }

    @Override
    public void hospitalCallback(String hospitalId, String hospitalName, String hospitalImg, String hospitalAddress, String level) {
        Intent intent = new Intent();
        intent.putExtra("hospitalId", hospitalId);
        intent.putExtra("hospitalName", hospitalName);
        intent.putExtra("hospitalImg", hospitalImg);
        intent.putExtra("hospitalAddress", hospitalAddress);
        intent.putExtra("level", level);
        setResult(RESULT_OK, intent);
        finish();
    }
}
