/*
 * Offers two info pages and a logout. Both info rows open AboutUsActivity with a title and an
 * ApiInterface value from ServerConst, so one screen serves both texts. Logout blanks the token,
 * user id and phone in both the login preferences and the in-memory TokenBean and UserIdBean, then
 * closes the screen.
 */
package com.tortaro.medicaluser.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.config.SharedInfo;
import com.tortaro.medicaluser.mvp.bean.TokenBean;
import com.tortaro.medicaluser.mvp.bean.UserIdBean;

/**
 * file:SettingActivity
 * Description:
 * * 设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout aboutUs;
    private RelativeLayout serviceTerm;
    private Button logout;

    @Override
    public void onCreate() {
        setContentView(R.layout.activity_setting);
        setHomeBackEnable(true);
        initView();
    }

    private void initView() {
        aboutUs = findViewById(R.id.setting_about_layout);
        serviceTerm = findViewById(R.id.setting_term_layout);
        logout = findViewById(R.id.setting_logout);
        aboutUs.setOnClickListener(this);
        serviceTerm.setOnClickListener(this);
        logout.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("设置");
    }

    @Override
    public void Reconnection() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_about_layout:
                // The title extra labels the page and ApiInterface names what to load; the about
                // and terms rows differ only in these two values.
                Intent intent = new Intent(SettingActivity.this, AboutUsActivity.class);
                intent.putExtra("title", "关于我们");
                intent.putExtra("ApiInterface", ServerConst.ABOUT_US);
                startActivity(intent);
                break;
            case R.id.setting_term_layout:
                Intent intent1 = new Intent(SettingActivity.this, AboutUsActivity.class);
                intent1.putExtra("title", "服务条款");
                intent1.putExtra("ApiInterface", ServerConst.SERVICE_TERM);
                startActivity(intent1);
                break;
            case R.id.setting_logout:
                // Clears the login that MedicalAPP.initConfig restores on the next start.
                SharedPreferences.Editor editor = getSharedPreferences(SharedInfo.LGOIN_INFO, Context.MODE_PRIVATE).edit();
                // The keys are set to empty strings rather than removed, so later reads find them
                // present but empty.
                editor.putString("token", "");
                editor.putString("userId", "");
                editor.putString("phone", "");
                // commit is synchronous, so the cleared values are stored before the screen
                // closes.
                editor.commit();
                // The singletons are cleared as well as the file, so both this running session and
                // the next start see the user as logged out.
                TokenBean.getInstance().token = "";
                UserIdBean.getInstance().userId = "";
                UserIdBean.getInstance().phone = "";
                Toast.makeText(this, "已退出登录", Toast.LENGTH_SHORT).show();
                finish();
                break;
            default:
                break;
        }
    }
}
