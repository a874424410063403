/*
 * Shows one examination package and lets the user start an application for it. onCreate reads id,
 * num, type and an image URL from the launching Intent and, when id is non-empty, asks the
 * presenter for the package details. The presenter answers through showApplymentPackageDesc, which
 * loads the detail page into the WebView, shows the picture, and stores the name, cost and id. The
 * apply button forwards those values, with num, type and the Intent's image URL, to
 * ApplymentApplyActivity. Until that callback has set packageId, the button only shows a toast. A
 * receiver for the "applymentSucceed" action stays registered until onDestroy.
 */
package com.tortaro.medicaluser.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.bean.ApplymentPackageDescBean;
import com.tortaro.medicaluser.mvp.presenter.ApplymentPackageDescPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentPackageDescPresenter;
import com.tortaro.medicaluser.mvp.request.ApplymentPackageDescRequest;
import com.tortaro.medicaluser.mvp.view.IApplymentPackageDescView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ApplymentPackageActivity extends BaseActivity implements IApplymentPackageDescView, View.OnClickListener {
    private String applyImgUrl;
    private String num;
    private String titleStr;
    private String priceStr;
    /**
     * Set only by showApplymentPackageDesc, so it stays null when the Intent had no id or the
     * server has not answered yet; onClick uses that null as its signal to refuse navigation.
     */
    private String packageId;
    private String urlStr;
    private String type;
    private IApplymentPackageDescPresenter applymentPackageDescPresenter;
    private WebView webView;
    private SimpleDraweeView bg;
    private Button apply;

    @Override
    public void onCreate() {
        setContentView(R.layout.activity_applyment_package);
        String id = getIntent().getStringExtra("id");
        num = getIntent().getStringExtra("num");
        type = getIntent().getStringExtra("type");
        applyImgUrl = getIntent().getStringExtra("applyImgUrl");
        // The presenter is created only on this branch, so with an empty id no request is ever
        // made and the apply button can only show the network toast.
        if (!TextUtils.isEmpty(id)) {
            applymentPackageDescPresenter = new ApplymentPackageDescPresenter(this);
            ApplymentPackageDescRequest request = new ApplymentPackageDescRequest();
            request.packageId = getIntent().getStringExtra("id");
            applymentPackageDescPresenter.applymentPackageDescToServer(request);
        }
        setHomeBackEnable(true);
        initView();
        IntentFilter filter = new IntentFilter();
        filter.addAction("applymentSucceed");
        // Registered once, so it stays while the booking screen is in front, and unregistered in
        // onDestroy.
        registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("套餐详情");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void Reconnection() {

    }

    private void initView() {
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("url = " + url);
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Scripts stay disabled, so the detail page is shown as static content.
        webSettings.setJavaScriptEnabled(false);
        webSettings.setBuiltInZoomControls(false);
        // Pinch zoom is allowed while the on-screen zoom buttons stay hidden.
        webSettings.setSupportZoom(true);
        // Together with overview mode, the page is laid out at its full width and scaled down to
        // fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        bg = findViewById(R.id.home_package_bg);
        apply = findViewById(R.id.applyment_apply);
        apply.setOnClickListener(this);
    }

    @Override
    public void showApplymentPackageDesc(ApplymentPackageDescBean packageDesc) {
        // The detail field goes through ServerConst.getServerUrl before loading, so the WebView
        // receives the address that helper builds rather than the raw field.
        webView.loadUrl(ServerConst.getServerUrl(packageDesc.detail));
        Uri uri = Uri.parse(packageDesc.pic);
        bg.setImageURI(uri);
        urlStr = packageDesc.pic;
        titleStr = packageDesc.name;
        priceStr = packageDesc.cost;
        packageId = packageDesc.id;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.applyment_apply:
                Intent intent = new Intent(ApplymentPackageActivity.this, ApplymentApplyActivity.class);
                // packageId doubles as proof that the description request succeeded; without it
                // the extras would be incomplete, so the user sees "网络异常" (network error) instead.
                if (!TextUtils.isEmpty(packageId)) {
                    intent.putExtra("title", titleStr);
                    intent.putExtra("price", priceStr);
                    // The "url" extra carries the image URL received in this screen's own Intent,
                    // not the picture from the server response.
                    intent.putExtra("url", applyImgUrl);
                    intent.putExtra("packageId", packageId);
                    intent.putExtra("num", num);
                    intent.putExtra("type", type);
                    startActivity(intent);
                } else {
                    Toast.makeText(ApplymentPackageActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
