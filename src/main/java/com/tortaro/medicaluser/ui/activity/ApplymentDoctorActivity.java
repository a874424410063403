/*
 * Doctor picker that ApplymentApplyActivity opens for a result. It only hosts
 * ApplymentDoctorFragment, which calls doctorCallback with the chosen doctor. The five values go
 * back with RESULT_OK as extras under the keys the booking screen reads, and the picker closes.
 * Leaving by back sets no data, so the booking screen keeps its current choice.
 */
package com.tortaro.medicaluser.ui.activity;

import android.content.Intent;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.ui.fragment.ApplymentDoctorFragment;

/**
 * file:ApplymentDoctorActivity
 * Description:
 * * 选择专家
 */
public class ApplymentDoctorActivity extends BaseActivity implements ApplymentDoctorFragment.ApplymentDoctorCallback {

    @Override
    public void onCreate() {
        setContentView(R.layout.activity_applyment_doctor);
        setHomeBackEnable(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.applyment_doctor_layout,new ApplymentDoctorFragment()).commit();
    }

    @Override
    public void Reconnection() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("选择专家");
    }

    @Override
    public void doctorCallback(String doctorId, String doctorName, String doctorImg, String doctorDepartment, String hospital) {
        Intent intent = new Intent();
        intent.putExtra("doctorId", doctorId);
        intent.putExtra("doctorName", doctorName);
        intent.putExtra("doctorImg", doctorImg);
        intent.putExtra("doctorDepartment", doctorDepartment);
        intent.putExtra("hospital", hospital);
        setResult(RESULT_OK, intent);
        finish();
    }
}
