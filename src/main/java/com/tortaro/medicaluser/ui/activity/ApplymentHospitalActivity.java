/*
 * Hospital picker that ApplymentApplyActivity opens for a result. One transaction places
 * ApplymentCancalHospitalFragment and ApplymentHospitalFragment in their two containers. The
 * activity links them through its two hospitalCallback overloads. The page overload pushes a page
 * number and hospital list into the kept list fragment. The five-string overload returns the
 * chosen hospital's id, name, image, address and level with RESULT_OK and closes the picker.
 */
package com.tortaro.medicaluser.ui.activity;

import android.content.Intent;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.HospitalBean;
import com.tortaro.medicaluser.ui.fragment.ApplymentCancalHospitalFragment;
import com.tortaro.medicaluser.ui.fragment.ApplymentHospitalFragment;

import java.util.ArrayList;

/**
 * file:ApplymentHospitalActivity
 * Description:
 * * 选择医院
 */
public class ApplymentHospitalActivity extends BaseActivity implements ApplymentHospitalFragment.ApplymentHospitalCallback,
        ApplymentCancalHospitalFragment.HospitalCallback {
    /**
     * Kept so that page data from the callback reaches the same instance that onCreate added to
     * the layout.
     */
    private ApplymentHospitalFragment hospitalFragment;

    @Override
    public void onCreate() {
        setContentView(R.layout.activity_applyment_hospital);
        setHomeBackEnable(true);
        hospitalFragment = new ApplymentHospitalFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.applyment_cancal_hospital_layout, new ApplymentCancalHospitalFragment())
                .replace(R.id.applyment_hospital_layout, hospitalFragment).commit();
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

    @Override
    public void hospitalCallback(int nextPage, ArrayList<HospitalBean> hospitalList) {
        hospitalFragment.showApplymentHospitalView(nextPage, hospitalList);
    }
}
