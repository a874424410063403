/*
 * Pays for an existing consultation, given by the applymentId extra, through either Alipay or
 * WeChat Pay. A tap on Alipay asks AlipayPresenter for an order string, which comes back through
 * showAlipayView. That string goes to the Alipay SDK on a worker thread, and the result returns
 * through mHandler on the main thread, where a toast shows and the screen closes. A tap on WeChat
 * first stores the id in the wxpay preferences and then asks WxpayPresenter for the signed fields.
 * showWxpayView copies those fields into a PayReq and sends it to the WeChat app.
 */
package com.tortaro.medicaluser.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.config.SharedInfo;
import com.tortaro.medicaluser.helper.PayResult;
import com.tortaro.medicaluser.mvp.bean.WxpayBean;
import com.tortaro.medicaluser.mvp.presenter.AlipayPresenter;
import com.tortaro.medicaluser.mvp.presenter.WxpayPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IAlipayPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IWxpayPresenter;
import com.tortaro.medicaluser.mvp.request.PayRequest;
import com.tortaro.medicaluser.mvp.view.IAlipayView;
import com.tortaro.medicaluser.mvp.view.IWxpayView;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * file:PaymentActivity
 * Description:
 * * 支付已申请的会诊（applymentId），从我的会诊列表进入
 */
public class PaymentActivity extends BaseActivity implements View.OnClickListener, IAlipayView, IWxpayView {
    private RelativeLayout alipayBtn;
    private RelativeLayout wxpayBtn;

    private String applymentId;
    private IAlipayPresenter alipayPresenter;
    private IWxpayPresenter wxpayPresenter;

    /**
     * This is the only what value mHandler acts on; any other message falls to default and is
     * ignored.
     */
    private static final int SDK_PAY_FLAG = 1; //支付宝支付标识

    private static final String WX_APP_ID = ServerConst.WX_APP_ID;
    /**
     * Created in the field initializer with the activity as context, before onCreate runs.
     */
    final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
    /**
     * Holds the request built from the latest WeChat reply; each reply replaces it.
     */
    private PayReq req;

    @Override
    public void onCreate() {
        isLogin(); //判断是否登录
        setContentView(R.layout.activity_payment);
        setHomeBackEnable(true);
        setProgressType(2);
        alipayPresenter = new AlipayPresenter(this);
        wxpayPresenter = new WxpayPresenter(this);
        applymentId = getIntent().getStringExtra("applymentId");
        alipayBtn = findViewById(R.id.payment_alipay);
        wxpayBtn = findViewById(R.id.payment_wxpay);
        alipayBtn.setOnClickListener(this);
        wxpayBtn.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("支付");
    }

    @Override
    public void Reconnection() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payment_alipay:
                PayRequest request = new PayRequest();
                request.id = applymentId;
                alipayPresenter.getPayInfoToServer(request);
                break;
            case R.id.payment_wxpay:
                // WXPayEntryActivity reads the consultation id from "wxpay" after WeChat returns.
                SharedPreferences.Editor editor = getSharedPreferences(SharedInfo.WX_PAY, MODE_PRIVATE).edit();
                editor.putString("applymentId", applymentId);
                // commit writes synchronously, so the id is stored before the request that leads
                // to WeChat is made.
                editor.commit();
                wxpayPresenter.getWxpayInfoToServer(applymentId);
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Only on success does the user move on to ApplymentTimeActivity, which
                        // gets the same id under the key applymentIdStr.
                        Intent intent = new Intent(PaymentActivity.this, ApplymentTimeActivity.class);
                        intent.putExtra("applymentIdStr", applymentId);
                        startActivity(intent);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(PaymentActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    // Back on the consultation list, which reloads when this screen returns.
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * PayTask.pay blocks, so it runs on a worker thread and posts its result to mHandler.
     */
    public void pay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PaymentActivity.this);
                String result = alipay.pay(payInfo, true);

                // The raw result string travels in obj, and PayResult parses it on the main
                // thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showAlipayView(String payInfo) {
        pay(payInfo);
    }

    @Override
    public void showWxpayView(WxpayBean wxpay) {
        req = genPayReq(wxpay);
        // An empty appId means the reply carried no usable order; in that case nothing is sent and
        // the screen stays open.
        if (!TextUtils.isEmpty(req.appId)) {
            // registerApp is called before each send, so the WeChat app knows this app id before
            // it receives the request.
            msgApi.registerApp(WX_APP_ID);
            msgApi.sendReq(req);
            // WXPayEntryActivity shows the result and goes on to the time screen or the list.
            finish();
        }
    }

    /**
     * Copies the server's fields one to one, with packages filling packageValue. Nothing here
     * recomputes the signature, so the fields must reach WeChat exactly as the server signed them.
     */
    private PayReq genPayReq(WxpayBean wxpay) {
        PayReq myReq = new PayReq();
        myReq.appId = wxpay.appid;
        myReq.partnerId = wxpay.partnerid;
        myReq.prepayId = wxpay.prepayid;
        myReq.packageValue = wxpay.packages;
        myReq.nonceStr = wxpay.noncestr;
        myReq.timeStamp = wxpay.timestamp;
        myReq.sign = wxpay.sign;
        return myReq;
    }
}
