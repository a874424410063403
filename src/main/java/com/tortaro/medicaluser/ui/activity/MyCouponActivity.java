package com.tortaro.medicaluser.ui.activity;

import android.content.Intent;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.ActivityResultCode;
import com.tortaro.medicaluser.ui.fragment.MyCouponFragment;

/**
 * file:MyCouponActivity
 * Description:
 * * 我的健康券；预约时作为选择优惠券页面
 */
public class MyCouponActivity extends BaseActivity implements MyCouponFragment.MyCouponCallback {

    @Override
    public void onCreate() {
        isLogin(); //判断是否登录
        setContentView(R.layout.activity_my_coupon);
        setHomeBackEnable(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.my_coupon_fragment, new MyCouponFragment()).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("我的健康券");
    }

    @Override
    public void Reconnection() {

    }

    /**
     * Receives the coupon tapped in MyCouponFragment.
     */
    @Override
    public void couponCallback(String couponId, String name, double couponPrice) {
        // The booking screen marks its coupon request by passing the request code as the intent
        // flags; opened from the Mine tab a tap returns nothing.
        if (getIntent().getFlags() == ApplymentApplyActivity.SELECT_COUPPON_CODE) {
            Intent intent = new Intent();
            intent.putExtra("couponId", couponId);
            intent.putExtra("couponTitle", name);
            intent.putExtra("couponPrice", couponPrice);
            // The booking screen reads couponId, couponTitle and couponPrice under COUPON_CODE, so
            // these keys and this code must match there.
            setResult(ActivityResultCode.COUPON_CODE, intent);
            finish();
        }
    }
}
