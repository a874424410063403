// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (not served by Maven Central).
// It never pays: every order is answered "cancelled" (6001), or "order info missing" (4000) for an
// empty order string, unless a test itself calls setPaidForTest(true).
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

public class PayTask {

    private static volatile boolean paidForTest = false;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Test-only switch: when true, the next pay() calls answer "9000" (paid).
     */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Blocks like the real SDK (call it off the main thread) and returns
     * resultStatus={..};memo={..};result={..}.
     */
    public synchronized String pay(String orderInfo, boolean showLoading) {
        // Ignores showLoading and opens no Alipay page, unlike the SDK.
        if (TextUtils.isEmpty(orderInfo)) {
            return format("4000", "订单信息错误", "");
        }
        if (paidForTest) {
            return format("9000", "", orderInfo + "&success=\"true\"");
        }
        return format("6001", "用户中途取消", "");
    }

    private static String format(String status, String memo, String result) {
        return "resultStatus={" + status + "};memo={" + memo + "};result={" + result + "}";
    }
}
