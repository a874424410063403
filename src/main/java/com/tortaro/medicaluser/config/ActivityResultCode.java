/*
 * Five int result codes: the login values start at 10001, and the payment and coupon values start
 * at 20001.
 */
package com.tortaro.medicaluser.config;

public class ActivityResultCode {
    public static final int loginSucceed = 10001;
    public static final int loginUnSucceed = 10002;
    public static final int PAYMENT_ALIPAY = 20001;
    public static final int PAYMENT_WXPAY = 20002;
    public static final int COUPON_CODE = 20004;

}
