/*
 * Shows the user's consultation bookings after a login check by hosting ApplymentListFragment in
 * its container. The booking screen opens it when an Alipay payment fails.
 */
package com.tortaro.medicaluser.ui.activity;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.ui.fragment.ApplymentListFragment;

/**
 * file:ApplymentListActivity
 * Description:
 * * 我的会诊申请列表
 */
public class ApplymentListActivity extends BaseActivity {
    @Override
    public void onCreate() {
        isLogin(); //判断是否登录
        setContentView(R.layout.activity_applyment_list);
        setHomeBackEnable(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.applyment_list_fragment,new ApplymentListFragment()).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("我的会诊");
    }

    @Override
    public void Reconnection() {

    }

}
