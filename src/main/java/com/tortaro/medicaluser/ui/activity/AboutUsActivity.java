/*
 * Shows a server page in a WebView, with the title and page path taken from the launching intent.
 * The page loads once in onCreate and again each time the network-error view is tapped.
 */
package com.tortaro.medicaluser.ui.activity;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.ServerConst;

/**
 * file:AboutUsActivity
 * Description:
 * * 网页展示：关于我们、服务条款、预约条款
 */
public class AboutUsActivity extends BaseActivity {
    private WebView webView;
    private String titleStr;
    private String apiInterface;

    @Override
    public void onCreate() {
        setContentView(R.layout.activity_about_us);
        setHomeBackEnable(true);
        // Read here but applied in onStart, so the title is set after the base toolbar exists.
        titleStr = getIntent().getStringExtra("title");
        // The extra is a server path such as ServerConst.ABOUT_US, resolved against the server
        // base address.
        apiInterface = getIntent().getStringExtra("ApiInterface");
        webView = findViewById(R.id.webview);
        // Returning true after loading the link keeps navigation inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // With no path extra nothing loads and the page stays blank.
        if (!TextUtils.isEmpty(apiInterface)) {
            webView.loadUrl(ServerConst.getServerUrl(apiInterface));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(titleStr);
    }

    @Override
    public void Reconnection() {
        // Called after the error view is tapped; it repeats the onCreate load.
        if (!TextUtils.isEmpty(apiInterface)) {
            webView.loadUrl(ServerConst.getServerUrl(apiInterface));
        }
    }
}
