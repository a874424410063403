/*
 * Shows the nearby screen by placing a new NearbyFragment into its container after the login
 * check; the fragment does the work, and Reconnection has nothing to reload.
 */
package com.tortaro.medicaluser.ui.activity;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.ui.fragment.NearbyFragment;

/**
 * file:NearbyActivity
 * Description:
 * * 附近药房/医院
 */
public class NearbyActivity extends BaseActivity {
    @Override
    public void onCreate() {
        isLogin(); //判断是否登录
        setContentView(R.layout.activity_nearby);
        setHomeBackEnable(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.nearby_fragment,new NearbyFragment()).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("附近");
    }

    @Override
    public void Reconnection() {

    }

}
