/*
 * Collects a consultation booking for a package passed in by intent extras, submits it, and then
 * pays for it. The screen opens picker activities for consultation mode, target (doctor, hospital
 * or rank, chosen by the package type), payment method and coupon. onActivityResult copies each
 * pick into fields such as aId, packageId, applymentType, payType and couponId, and into the price
 * shown. Submitting hands an ApplymentApplyBean to the booking presenter, whose success callback
 * stores the booking id and asks the Alipay or WeChat presenter for payment data. Alipay runs on a
 * worker thread whose result comes back through mHandler, while WeChat is sent as a PayReq; when
 * either path completes, it broadcasts "applymentSucceed" and closes the screen.
 */
package com.tortaro.medicaluser.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.ActivityResultCode;
import com.tortaro.medicaluser.config.AppConfig;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.config.SharedInfo;
import com.tortaro.medicaluser.helper.PayResult;
import com.tortaro.medicaluser.mvp.bean.ApplymentApplyBean;
import com.tortaro.medicaluser.mvp.bean.WxpayBean;
import com.tortaro.medicaluser.mvp.presenter.AlipayPresenter;
import com.tortaro.medicaluser.mvp.presenter.ApplymentApplyPresenter;
import com.tortaro.medicaluser.mvp.presenter.WxpayPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IAlipayPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentApplyPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IWxpayPresenter;
import com.tortaro.medicaluser.mvp.request.PayRequest;
import com.tortaro.medicaluser.mvp.view.IAlipayView;
import com.tortaro.medicaluser.mvp.view.IApplymentApplyView;
import com.tortaro.medicaluser.mvp.view.IWxpayView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.math.BigDecimal;

/**
 * file:ApplymentApplyActivity
 * Description:
 * * 预约申请
 */
public class ApplymentApplyActivity extends BaseActivity implements View.OnClickListener, IApplymentApplyView, IAlipayView, IWxpayView {
    private RelativeLayout selectModeBtn; //选择会诊方式按钮
    private RelativeLayout selectDescBtn; //选择专家按钮
    private RelativeLayout selectPayment; //选择支付方式
    private RelativeLayout selectCouponBtn; //选择优惠卷
    private LinearLayout selectDescLayout; //选中专家布局
    private TextView modeSelectText;
    private TextView modeText;
    private TextView selectDescName;
    private TextView selectDescText1;
    private TextView selectDescText2;
    private TextView applymentTerm;
    private TextView payPrice;
    private TextView couponName;
    private Button applyBtn;
    private TextView title;
    private TextView price;

    private SimpleDraweeView packageBg;
    private SimpleDraweeView selectImg;
    private ImageView paymentImg;

    private Resources resources;
    private String titleStr;
    private String priceStr;
    private String urlStr;
    private String num;
    private String packageType;
    private String packageId;

    /**
     * Id of the chosen doctor, hospital or rank, sent as the booking's aid; it stays empty until a
     * picker returns one.
     */
    private String aId = "";
    private String selectImgurl = "";
    /**
     * Empty means no coupon; the coupon picker sets it, and it is sent with the booking.
     */
    private String couponId = "";
    private String couponTitle;
    /**
     * Discount from the coupon picker; 0 leaves the full price shown, and any positive value is
     * subtracted from priceStr for the pay total.
     */
    private double couponPrice;

    private SharedPreferences.Editor editor;
    private SharedPreferences shared;
    /**
     * Booking id from the last successful submit, passed to ApplymentTimeActivity after Alipay
     * reports success.
     */
    private String applymentIdStr = "";
    /**
     * PAYMENT_ALIPAY selects Alipay and PAYMENT_WXPAY selects WeChat Pay; these are the same
     * result codes the payment-method picker returns.
     */
    private int payType = ActivityResultCode.PAYMENT_ALIPAY;
    private IAlipayPresenter alipayPresenter;
    private IWxpayPresenter wxpayPresenter;
    private IApplymentApplyPresenter applymentApplyPresenter;

    /**
     * Message.what used by the Alipay worker thread so that mHandler can recognise its result.
     */
    private static final int SDK_PAY_FLAG = 1; //支付宝支付标识

    private static final String WX_APP_ID = ServerConst.WX_APP_ID;
    final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
    /**
     * Built from the server's WeChat data in showWxpayView, then read from this field by
     * sendPayReq.
     */
    private PayReq req;

    private String applymentType; // 0 为电话会诊，1为视频会诊

    //    预约服务
    private static final int SELECT_MODE_ACTIVITY_CODE = 1; //选择会诊方式
    /**
     * Request codes 1 to 6 for startActivityForResult; onActivityResult switches on them, so each
     * must stay distinct.
     */
    private static final int SELECT_DOCTOR_ACTIVITY_CODE = 2; //选择专家
    private static final int SELECT_HOSPITAL_ACTIVITY_CODE = 3; //选择医院
    private static final int SELECT_RANK_ACTIVITY_CODE = 4; //选择职称
    private static final int SELECT_PAYMENT_ACTIVITY_CODE = 5; //选择支付方式
    public static final int SELECT_COUPPON_CODE = 6; //选择优惠卷
    private static final String TAG = "ApplymentApplyActivity";

    /**
     * The login check runs first. The presenters are then created with this activity as their
     * view, so their answers arrive in the show methods below. The package title, price, image
     * url, id and type come from the launching intent and must be read before initView, which
     * displays them.
     */
    @Override
    public void onCreate() {
        isLogin(); //判断是否登录
        setContentView(R.layout.activity_applyment_apply);
        setHomeBackEnable(true);
        //获取说有实现类
        applymentApplyPresenter = new ApplymentApplyPresenter(this);
        alipayPresenter = new AlipayPresenter(this);
        wxpayPresenter = new WxpayPresenter(this);
        setProgressType(2);
        titleStr = getIntent().getStringExtra("title");
        priceStr = getIntent().getStringExtra("price");
        urlStr = getIntent().getStringExtra("url");
        packageId = getIntent().getStringExtra("packageId");
        num = getIntent().getStringExtra("num");
        packageType = getIntent().getStringExtra("type");
        resources = getResources();
        initView();
    }

    /**
     * 初始化控件
     * */
    private void initView() {
        packageBg = findViewById(R.id.applyment_apply_img);
        selectImg = findViewById(R.id.applyment_select_img);
        paymentImg = findViewById(R.id.applyment_playment_img);
        title = findViewById(R.id.applyment_apply_title);
        price = findViewById(R.id.applyment_price);
        selectModeBtn = findViewById(R.id.applyment_mode_layout);
        selectDescBtn = findViewById(R.id.applyment_apply_select);
        selectPayment = findViewById(R.id.applyment_payment_layout);
        selectCouponBtn = findViewById(R.id.applyment_coupon_layout);
        selectDescLayout = findViewById(R.id.applyment_select_desc_layout);
        modeText = findViewById(R.id.applyment_mode);
        payPrice = findViewById(R.id.applyment_apply_price);
        couponName = findViewById(R.id.applyment_coupon_name);
        applyBtn = findViewById(R.id.applyment_apply);
        modeSelectText = findViewById(R.id.applyment_mode_select_tx);
        selectDescName = findViewById(R.id.applyment_select_desc_name);
        selectDescText1 = findViewById(R.id.applyment_select_desc_1);
        selectDescText2 = findViewById(R.id.applyment_select_desc_2);
        applymentTerm = findViewById(R.id.applyment_term);


        // The list price and the pay total both start as the package price; later coupon and rank
        // picks rewrite them.
        title.setText(titleStr);
        price.setText("¥ "+priceStr);
        payPrice.setText("¥ "+priceStr);
        Log.d(TAG, "initView: "+ packageId);

        // The package type sets the prompt shown in the target row, and in onClick it decides
        // which picker that row opens. An unknown type clears the prompt and opens nothing. The
        // prompt stays visible until a target is picked, and submit checks for that.
        if(!TextUtils.isEmpty(packageType)){
            if(packageType.equals(AppConfig.PACKAGE_ID_DOCTOR)){
                modeSelectText.setText(resources.getString(R.string.applyment_select_doctor));
            } else if(packageType.equals(AppConfig.PACKAGE_ID_HOSPITAL)){
                modeSelectText.setText(resources.getString(R.string.applyment_select_hospital));
            }else if(packageType.equals(AppConfig.PACKAGE_ID_RANK)){
                modeSelectText.setText(resources.getString(R.string.applyment_select_rank));
            }else{
                modeSelectText.setText("");
            }
        }

        // The banner image loads only when a url was passed.
        if(!TextUtils.isEmpty(urlStr)){
            Uri uri = Uri.parse(urlStr);
            packageBg.setImageURI(uri);
        }

        selectCouponBtn.setOnClickListener(this);
        selectModeBtn.setOnClickListener(this);
        selectDescBtn.setOnClickListener(this);
        selectPayment.setOnClickListener(this);
        applyBtn.setOnClickListener(this);
        applymentTerm.setOnClickListener(this);

        // Defaults that let a booking go through without visiting the mode or payment pickers:
        // video consultation and Alipay.
        modeText.setText("视频");
        applymentType = String.valueOf(ServerConst.VIDEO_APPLYMENG_ID);
        paymentImg.setImageResource(R.mipmap.alipay_logo);
        payType = ActivityResultCode.PAYMENT_ALIPAY;
    }

    @Override
    protected void onStart() {
        super.onStart();
        ab.setTitle("预约信息");
    }


    @Override
    public void Reconnection() {

    }

    /**
     * Each row opens a picker under its own request code; only the apply button talks to the
     * server.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.applyment_mode_layout:
//                选择会诊方式
                Intent intent1 = new Intent(ApplymentApplyActivity.this,ApplymentModeActivity.class);
                startActivityForResult(intent1, SELECT_MODE_ACTIVITY_CODE);
                break;
            case R.id.applyment_apply_select:
//                选择专家
                if(AppConfig.PACKAGE_ID_DOCTOR.equals(packageType)){
//                    选择专家
                    Intent intent2 = new Intent(ApplymentApplyActivity.this, ApplymentDoctorActivity.class);
                    startActivityForResult(intent2, SELECT_DOCTOR_ACTIVITY_CODE);
                }else if(AppConfig.PACKAGE_ID_HOSPITAL.equals(packageType)){
//                    选择医院
                    Intent intent3 = new Intent(ApplymentApplyActivity.this, ApplymentHospitalActivity.class);
                    startActivityForResult(intent3, SELECT_HOSPITAL_ACTIVITY_CODE);
                }else if(AppConfig.PACKAGE_ID_RANK.equals(packageType)){
//                    选择职称
                    Intent intent4 = new Intent(ApplymentApplyActivity.this, ApplymentRankActivity.class);
                    startActivityForResult(intent4, SELECT_RANK_ACTIVITY_CODE);
                }
                break;
            case R.id.applyment_payment_layout:
//                选择支付方式
                Intent intent5 = new Intent(ApplymentApplyActivity.this,SelectPaymentActivity.class);
                startActivityForResult(intent5, SELECT_PAYMENT_ACTIVITY_CODE);
                break;
            // Submit is refused while the target prompt is still visible, which means no doctor,
            // hospital or rank has come back yet. It is also refused while the mode text is empty.
            case R.id.applyment_apply:
//                申请预约
                if(modeSelectText.getVisibility() == View.VISIBLE){
                    Toast.makeText(this, "请选择医院/医生/职称", Toast.LENGTH_SHORT).show();
                    break;
                }

                if(TextUtils.isEmpty(modeText.getText().toString())){
                    Toast.makeText(this, "请选择会诊方式", Toast.LENGTH_SHORT).show();
                    break;
                }

                // aId, packageId and couponId hold whatever the pickers last set, with couponId
                // empty when no coupon was chosen; the presenter answers through
                // showApplymentApplyView.
                ApplymentApplyBean applyBean = new ApplymentApplyBean();
                applyBean.aid = aId;
                applyBean.packageId = packageId;
                applyBean.couponId = couponId;
                applyBean.type = applymentType;
                applymentApplyPresenter.applymentApplyToServer(applyBean);
                break;
            case R.id.applyment_term:
                // The terms page is shown by AboutUsActivity, which is given a title and the terms
                // endpoint under the "ApiInterface" extra.
                Intent intent = new Intent(ApplymentApplyActivity.this,AboutUsActivity.class);
                intent.putExtra("title", getResources().getString(R.string.applyment_term_content));
                intent.putExtra("ApiInterface",ServerConst.APPLYMENT_TERM);
                startActivity(intent);
                break;
            case R.id.applyment_coupon_layout:
//                选择优惠卷
                Intent intent6 = new Intent(ApplymentApplyActivity.this,MyCouponActivity.class);
                intent6.setFlags(SELECT_COUPPON_CODE);
                startActivityForResult(intent6, SELECT_COUPPON_CODE);
                break;
        }
    }


    /**
     * Applies each picker's answer according to its request code. The mode and payment pickers
     * answer with the result code alone, so any other code, such as a cancel, changes nothing. The
     * target and coupon pickers answer with extras, and a null data intent leaves the current
     * choice in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case SELECT_MODE_ACTIVITY_CODE:
//                选择会诊方式
                if (resultCode == ApplymentModeActivity.MODE_PHONE){
                    modeText.setText("电话");
                    applymentType = String.valueOf(ServerConst.PHONE_APPLYMENG_ID);
                }else if(resultCode == ApplymentModeActivity.MODE_VIDEO){
                    modeText.setText("视频");
                    applymentType = String.valueOf(ServerConst.VIDEO_APPLYMENG_ID);
                }
                break;
            // Doctor pick: hides the prompt, which unlocks submit, and shows name, department and
            // hospital. A default picture is used when no image url comes back.
            case SELECT_DOCTOR_ACTIVITY_CODE:
//                选择医生
                if(data != null){
                    Bundle descBundle = data.getExtras();
                    aId = descBundle.getString("doctorId");
                    modeSelectText.setVisibility(View.GONE);
                    selectDescLayout.setVisibility(View.VISIBLE);
                    selectDescName.setText(descBundle.getString("doctorName"));
                    selectDescText1.setText(descBundle.getString("doctorDepartment"));
                    selectDescText2.setText(descBundle.getString("hospital"));

                    selectImgurl = descBundle.getString("doctorImg");
                    if(TextUtils.isEmpty(selectImgurl)){
                        selectImg.setImageDrawable(getResources().getDrawable(R.mipmap.applyment_doctor_df_img));
                    }else{
                        Uri uri = Uri.parse(selectImgurl);
                        selectImg.setImageURI(uri);
                    }
                }
                break;
            // Hospital pick works like the doctor case, using hospital id, name, level and address
            // and a hospital default picture.
            case SELECT_HOSPITAL_ACTIVITY_CODE:
//                选择医院
                if(data != null){
                    Bundle descBundle = data.getExtras();
                    aId = descBundle.getString("hospitalId");
                    modeSelectText.setVisibility(View.GONE);
                    selectDescLayout.setVisibility(View.VISIBLE);
                    selectDescName.setText(descBundle.getString("hospitalName"));
                    selectDescText1.setText(descBundle.getString("level"));
                    selectDescText2.setText(descBundle.getString("hospitalAddress"));

                    selectImgurl = descBundle.getString("hospitalImg");
                    if(TextUtils.isEmpty(selectImgurl)){
                        selectImg.setImageDrawable(getResources().getDrawable(R.mipmap.applyment_hospital_df_img));
                    }else{
                        Uri uri = Uri.parse(selectImgurl);
                        selectImg.setImageURI(uri);
                    }
                }
                break;
            case SELECT_RANK_ACTIVITY_CODE:
//                选择职称
                if(data!=null){
                    Bundle descBundle = data.getExtras();
                    modeSelectText.setVisibility(View.GONE);
                    selectDescLayout.setVisibility(View.VISIBLE);
                    // A rank result replaces both packageId and priceStr, so the price and the
                    // submitted package follow the chosen rank rather than the launching intent; a
                    // chosen coupon still comes off the new price.
                    packageId = descBundle.getString("rankPackageId");
                    aId = descBundle.getString("rankId");
                    selectDescName.setText(descBundle.getString("rankName"));
                    // A rank returns only a name, so both detail lines are hidden and a fixed rank
                    // picture is shown.
                    selectDescText1.setVisibility(View.GONE);
                    selectDescText2.setVisibility(View.GONE);
                    priceStr = descBundle.getString("rankPrice");
                    price.setText("¥ "+priceStr);
                    // Example: rankPrice "300" with couponPrice 50.0 gives 300.0 minus 50.0, shown
                    // as "¥ 250.0"; with no coupon the rank price text is shown as given. When a
                    // coupon is set, priceStr must parse as a number, since Double.valueOf throws
                    // otherwise.
                    payPrice.setText("¥ "+(couponPrice > 0.00 ? BigDecimal.valueOf(Double.valueOf(priceStr)).subtract(BigDecimal.valueOf(couponPrice)) : priceStr));


                    selectImg.setImageDrawable(getResources().getDrawable(R.mipmap.applyment_rank_df_img));
                }
                break;
            // Result codes other than the two payment codes, such as a cancel, keep the current
            // method and logo.
            case SELECT_PAYMENT_ACTIVITY_CODE:
//                选择支付方式
                if(resultCode == ActivityResultCode.PAYMENT_ALIPAY){
                    paymentImg.setImageResource(R.mipmap.alipay_logo);
                    payType = ActivityResultCode.PAYMENT_ALIPAY;
                }else if(resultCode == ActivityResultCode.PAYMENT_WXPAY){
                    paymentImg.setImageResource(R.mipmap.icon64_appwx_logo);
                    payType = ActivityResultCode.PAYMENT_WXPAY;
                }
                break;
            case SELECT_COUPPON_CODE:
//                选择优惠卷
                if(data!=null){
                    Bundle descBundle = data.getExtras();
                    // Returning with a coupon replaces the previous one. A missing couponPrice
                    // extra reads as 0.0, which shows the undiscounted price.
                    couponId = descBundle.getString("couponId");
                    couponTitle = descBundle.getString("couponTitle");
                    couponPrice = descBundle.getDouble("couponPrice");

                    if(!TextUtils.isEmpty(couponTitle)){
                        couponName.setText(couponTitle);
                    }
                    // Example: priceStr "199" with couponPrice 20.5 gives 199.0 minus 20.5, shown
                    // as "¥ 178.5". The discount is taken from the current priceStr, and a later
                    // rank pick recomputes it against the rank price.
                    if(couponPrice > 0.00){
                        payPrice.setText("¥ "+BigDecimal.valueOf(Double.valueOf(priceStr)).subtract(BigDecimal.valueOf(couponPrice)));
                    }else{
                        payPrice.setText("¥ "+priceStr);
                    }
                }
                break;
        }
    }

    /**
     * Called by the booking presenter once the server accepts the booking. Payment is requested
     * first. The id is then kept in applymentIdStr and saved synchronously by commit under key
     * "applymentId" in the preferences file named by SharedInfo.WX_PAY.
     */
    @Override
    public void showApplymentApplyView(String applymentId) {
        Toast.makeText(this, "预约申请成功", Toast.LENGTH_SHORT).show();
        succeed(applymentId);
        applymentIdStr = applymentId;
        shared = getSharedPreferences(SharedInfo.WX_PAY,MODE_PRIVATE);
        editor = shared.edit();
        editor.putString("applymentId",applymentIdStr);
        editor.commit();
    }

    /**
     * 申请预约成功
     */
    protected void succeed(String applymentId){
        // The payType in force at submit time picks the presenter: Alipay gets a PayRequest
        // carrying the booking id, and WeChat gets the id itself. Each presenter answers through
        // showAlipayView or showWxpayView.
        PayRequest request = new PayRequest();
        request.id = applymentId;
        if(payType == ActivityResultCode.PAYMENT_ALIPAY){
            alipayPresenter.getPayInfoToServer(request);
        }else if(payType == ActivityResultCode.PAYMENT_WXPAY){
            wxpayPresenter.getWxpayInfoToServer(applymentId);
        }
    }


    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and can
     * show toasts and start activities for the worker thread's result.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the raw result string from PayTask.pay; PayResult extracts the
                    // status compared below.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(ApplymentApplyActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(ApplymentApplyActivity.this,ApplymentTimeActivity.class);
                        intent.putExtra("applymentIdStr",applymentIdStr);
                        startActivity(intent);
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(ApplymentApplyActivity.this, "支付结果确认中",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // 该笔订单支付失败
                            Toast.makeText(ApplymentApplyActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(ApplymentApplyActivity.this,ApplymentListActivity.class);
                            startActivity(intent);
                        }
                    }
                    // Whatever the status, pending and failure included, the screen broadcasts
                    // "applymentSucceed" and closes once Alipay returns.
                    Intent intent = new Intent();
                    intent.setAction("applymentSucceed");
                    sendBroadcast(intent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread. Its result string
     * is posted to mHandler with what set to SDK_PAY_FLAG and handled on the main thread.
     */
    public void pay(final String payInfo){
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {

                PayTask alipay = new PayTask(ApplymentApplyActivity.this);
                String result = alipay.pay(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Alipay presenter callback carrying the signed order string from the server.
     */
    @Override
    public void showAlipayView(String payInfo) {
        pay(payInfo);
    }

    /**
     * WeChat presenter callback. The request is sent, and the screen broadcasts and closes, only
     * when the server's data carries an app id; otherwise nothing further happens here.
     */
    @Override
    public void showWxpayView(WxpayBean wxpay) {
        req = genPayReq(wxpay);
        if(req.appId == null || "".equals(req.appId)){

        }else{
            sendPayReq();
            Intent intent = new Intent();
            intent.setAction("applymentSucceed");
            sendBroadcast(intent);
            finish();
        }
    }

    /**
     * Copies the server's fields one to one into a WeChat PayReq, with the bean's packages field
     * filling packageValue.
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

    private void sendPayReq() {
        // The app id is registered on msgApi before sending, and req must already hold the built
        // request.
        msgApi.registerApp(WX_APP_ID);
        msgApi.sendReq(req);
    }
}
