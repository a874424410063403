// Stand-in for the old WeChat SDK's API object behind IWXAPI (not served by Maven Central).
// sendReq plays the WeChat app: like WeChat after a payment, it starts the calling app's
// <package>.wxapi.WXPayEntryActivity with the pay response in the Intent extras; handleIntent reads
// them back and hands a PayResp to the handler.
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

class WXApiImpl implements IWXAPI {

    private static final String EXTRA_COMMAND_TYPE = "_wxapi_command_type";

    private final Context context;
    private String registeredAppId;

    WXApiImpl(Context context, String appId) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        registeredAppId = appId;
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (registeredAppId == null || req == null || !req.checkArgs()) {
            return false;
        }
        // Only pay requests are played; the SDK also sends login and share requests, which return
        // false here.
        if (req.getType() != PayReq.COMMAND_PAY_BY_WX) {
            return false;
        }
        PayResp resp = new PayResp();
        resp.prepayId = ((PayReq) req).prepayId;
        resp.transaction = req.transaction;
        if (WXAPIFactory.paidForTest) {
            resp.errCode = BaseResp.ErrCode.ERR_OK;
        } else {
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        }
        Bundle extras = new Bundle();
        resp.toBundle(extras);

        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity"));
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null || !intent.hasExtra(EXTRA_COMMAND_TYPE)) {
            return false;
        }
        Bundle extras = intent.getExtras();
        if (extras.getInt(EXTRA_COMMAND_TYPE) != PayReq.COMMAND_PAY_BY_WX) {
            return false;
        }
        PayResp resp = new PayResp();
        resp.fromBundle(extras);
        handler.onResp(resp);
        return true;
    }
}
