/*
 * Lets the user pick Alipay or WeChat Pay and hands the choice back to the caller as the result
 * code, closing at once. Backing out without a tap leaves the default cancelled result, so the
 * caller can tell that no choice was made.
 */
package com.tortaro.medicaluser.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.ActivityResultCode;

/**
 * file:SelectPaymentActivity
 * Description:
 * * 选择支付方式
 */
public class SelectPaymentActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout alipay;
    private RelativeLayout wxpay;

    @Override
    public void onCreate() {
        setContentView(R.layout.activity_select_payment);
        setHomeBackEnable(true);
        alipay = findViewById(R.id.select_payment_alipay);
        wxpay = findViewById(R.id.select_payment_wxpay);
        alipay.setOnClickListener(this);
        wxpay.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("支付方式");
    }

    @Override
    public void Reconnection() {

    }

    @Override
    public void onClick(View v) {
        // The choice goes back only as the result code, with no data.
        switch (v.getId()) {
            case R.id.select_payment_alipay:
                // setResult comes before finish, so the code is already set when the caller
                // resumes.
                setResult(ActivityResultCode.PAYMENT_ALIPAY);
                finish();
                break;
            case R.id.select_payment_wxpay:
                setResult(ActivityResultCode.PAYMENT_WXPAY);
                finish();
                break;
        }
    }
}
