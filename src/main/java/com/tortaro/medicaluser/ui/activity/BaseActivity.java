/*
 * Gives every screen a common frame: subclasses pass their layout to setContentView, which
 * inflates it into a toolbar layout holding a progress bar and a network-error view. Subclasses do
 * their setup in the no-argument onCreate and reload in Reconnection, which a tap on the error
 * view calls. Presenters report through IBaseView; showProcess, showVolleyError and
 * showServerError decide how each state appears. Options such as the back arrow and progress style
 * are kept in fields so they can be set before or after the toolbar exists.
 */
package com.tortaro.medicaluser.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.SharedInfo;
import com.tortaro.medicaluser.mvp.bean.TokenBean;
import com.tortaro.medicaluser.mvp.view.IBaseView;
import com.tortaro.medicaluser.ui.view.MyProgressDialog;

/**
 * Base of every screen: puts the screen's layout under a toolbar, and shows progress, network
 * errors (retried through Reconnection) and server errors for the presenters.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    protected Toolbar toolbar;
    protected ActionBar ab;

    /**
     * Closes the screen when its broadcast arrives; subclasses register it for their actions.
     */
    protected BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    private boolean homeBackEnable = false;
    private boolean progressEnable = true;
    /**
     * Any other value makes showProcess do nothing.
     */
    private int progressType = 1; //1 弹出框, 2 布局内进度条
    /**
     * Created on first use and reused for every later show.
     */
    private MyProgressDialog pd;
    private View progressView;
    private View errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclass setup runs inside the framework's onCreate, after the activity is initialised,
        // so subclasses do not override onCreate(Bundle) themselves.
        onCreate();
    }

    public abstract void onCreate();

    /**
     * 网络错误后点击重新连接
     */
    public abstract void Reconnection();

    @Override
    public void setContentView(int layoutResID) {
        // The real content view is always the base layout; the subclass layout only becomes a
        // child of base_content.
        super.setContentView(R.layout.activity_base);
        toolbar = findViewById(R.id.base_toolbar);
        setSupportActionBar(toolbar);
        ab = getSupportActionBar();
        // Applies a back-arrow choice made before setContentView; later calls to setHomeBackEnable
        // update ab directly.
        ab.setDisplayHomeAsUpEnabled(homeBackEnable);
        ViewGroup content = findViewById(R.id.base_content);
        LayoutInflater.from(this).inflate(layoutResID, content, true);
        progressView = findViewById(R.id.base_progress);
        errorView = findViewById(R.id.base_error);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorView.setVisibility(View.GONE);
                // The error view is hidden before the retry so a fresh failure can show it again.
                Reconnection();
            }
        });
    }

    public void setHomeBackEnable(boolean enable) {
        homeBackEnable = enable;
        // Before setContentView there is no action bar, so the value is only stored and applied
        // when the toolbar is set up.
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(enable);
        }
    }

    public void setProgressEnable(boolean enable) {
        progressEnable = enable;
    }

    public void setProgressType(int type) {
        progressType = type;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow closes the screen only when the screen enabled it.
        if (homeBackEnable && item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 判断是否登录，未登录打开登录页
     */
    public boolean isLogin() {
        if (TextUtils.isEmpty(TokenBean.getInstance().token)) {
            // Opens the login screen and returns false, so callers should stop what needed a login
            // when false comes back.
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    @Override
    public void showProcess(boolean isShow) {
        // With progress turned off, both showing and hiding are ignored.
        if (!progressEnable) {
            return;
        }
        if (progressType == 1) {
            if (isShow) {
                if (pd == null) {
                    pd = new MyProgressDialog(this, "正在加载");
                }
                pd.show();
            } else if (pd != null) {
                pd.dismiss();
            }
        } else if (progressType == 2 && progressView != null) {
            // The inline style needs the base layout, so it does nothing before setContentView.
            progressView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showVolleyError(int errCode, String errDetail, String api) {
        // Any spinner is hidden first so the error is not covered by a running progress display.
        showProcess(false);
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        } else {
            // Before setContentView there is no error view to show, so a toast stands in.
            Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showServerError(String errCode, String errMsg) {
        showProcess(false);
        // Only "error" and "noAuth" have a reaction; any other code just hides the progress.
        if ("error".equals(errCode)) {
            Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
        } else if ("noAuth".equals(errCode)) {
            // 登录失效：清除保存的token，重新登录
            SharedPreferences.Editor editor = getSharedPreferences(SharedInfo.LGOIN_INFO, Context.MODE_PRIVATE).edit();
            // The token is blanked both on disk and in memory so isLogin and the request headers
            // see the logout at once.
            editor.putString("token", "");
            editor.commit();
            TokenBean.getInstance().token = "";
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        if (pd != null) {
            // Dismissing before super.onDestroy keeps the dialog's window from outliving its
            // activity.
            pd.dismiss();
        }
        super.onDestroy();
    }
}
