/*
 * Decides at start whether to show the guide pages or go straight to MainActivity, using the FIRST
 * flag in the headlines preferences. On a later start it forwards at once without setting a
 * layout. Otherwise it shows a ViewPager whose LauncherPagerAdapter gets this activity as its
 * ILauncherView, so the guide can call gotoMain to leave.
 */
package com.tortaro.medicaluser.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;

import com.tortaro.medicaluser.MainActivity;
import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.ui.adapter.LauncherPagerAdapter;
import com.tortaro.medicaluser.ui.view.iview.ILauncherView;

/**
 * file:LauncherActivity
 * Description:
 * * 启动页，首次启动显示引导页
 */
public class LauncherActivity extends BaseActivity implements ILauncherView {
    private ViewPager launcherViewPager;
    private SharedPreferences setting;

    @Override
    public void onCreate() {
        setting = getSharedPreferences("headlines", MODE_PRIVATE);
        // MainActivity writes FIRST as false, so the guide pages show only until the main screen
        // has been opened once.
        if (!setting.getBoolean("FIRST", true)) {
            gotoMain();
            return;
        }
        setContentView(R.layout.activity_launcher);
        ab.hide();
        launcherViewPager = findViewById(R.id.launcher_viewpager);
        launcherViewPager.setAdapter(new LauncherPagerAdapter(this, this));
    }

    @Override
    public void Reconnection() {

    }

    @Override
    public void gotoMain() {
        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
        startActivity(intent);
        // finish removes the launcher from the back stack, so pressing back in MainActivity does
        // not return here.
        finish();
    }
}
