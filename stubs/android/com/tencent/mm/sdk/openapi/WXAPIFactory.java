// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory (not served by Maven Central).
// The "WeChat app" here pays nothing: a pay request comes back cancelled (errCode -2) unless a test
// itself calls setPaidForTest(true).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    static volatile boolean paidForTest = false;

    /**
     * The context may not be attached yet (activities call this in a field initialiser); it is only
     * used when a request is sent.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApiImpl(context, appId);
    }

    /**
     * Test-only switch: when true, pay requests sent afterwards answer errCode 0 (paid).
     */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }
}
