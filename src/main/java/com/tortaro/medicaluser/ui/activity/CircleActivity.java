/*
 * Shows the circle screen by placing a new CircleFragment into its container after the login
 * check; the fragment does the work, and Reconnection has nothing to reload.
 */
package com.tortaro.medicaluser.ui.activity;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.ui.fragment.CircleFragment;

/**
 * file:CircleActivity
 * Description:
 * * 圈子
 */
public class CircleActivity extends BaseActivity {
    @Override
    public void onCreate() {
        isLogin(); //判断是否登录
        setContentView(R.layout.activity_circle);
        setHomeBackEnable(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.circle_fragment,new CircleFragment()).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("圈子");
    }

    @Override
    public void Reconnection() {

    }

}
