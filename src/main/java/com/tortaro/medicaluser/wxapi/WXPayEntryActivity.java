/*
 * Receives WeChat SDK callbacks after a payment and sends the user to the matching appointment
 * screen. onCreate and onNewIntent pass the launching Intent to IWXAPI.handleIntent, which calls
 * back onReq or onResp on this activity. For a pay response, onResp shows a dialog whose confirm
 * button opens ApplymentTimeActivity with the stored applymentId on success, or
 * ApplymentListActivity on failure or cancel.
 */
package com.tortaro.medicaluser.wxapi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.config.SharedInfo;
import com.tortaro.medicaluser.ui.activity.ApplymentListActivity;
import com.tortaro.medicaluser.ui.activity.ApplymentTimeActivity;
import com.tortaro.medicaluser.ui.activity.BaseActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";

	private IWXAPI api;

	private Button payDefine;
	private TextView payDesc;
	private SharedPreferences shared;
	private String applymentId;

	@Override
	public void onCreate() {
		setContentView(R.layout.activity_wxpay);
		// The api must exist before handleIntent is called, and onNewIntent reuses this same
		// instance.
		api = WXAPIFactory.createWXAPI(this, ServerConst.WX_APP_ID);
        api.handleIntent(getIntent(), this);

        payDesc = findViewById(R.id.wxpay_text);
        payDefine = findViewById(R.id.wxpay_define);
        shared = getSharedPreferences(SharedInfo.WX_PAY, Context.MODE_PRIVATE);

        // Read once here from the WX_PAY preferences, defaulting to "" when no id was saved;
        // onNewIntent does not read it again.
        applymentId = shared.getString("applymentId", "");
        // The layout's own button always leads to the appointment list, whatever the payment
        // result.
        payDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WXPayEntryActivity.this, ApplymentListActivity.class);
                startActivity(intent);
                WXPayEntryActivity.this.finish();
            }
        });
	}

    @Override
    public void Reconnection() {

    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// setIntent keeps getIntent in step with the new result, so the reused activity handles
		// the latest response.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		Log.d(TAG, "onReq: ");
	}

	@Override
	public void onResp(final BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode + "openid = " + resp.openId);

		// 5: WeChat pay response
		if(resp.getType() == 5){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("提示");

			// Codes 0, -1 and -2 each get a message; any other code leaves the dialog with only
			// its title.
			if (resp.errCode == 0){
				builder.setMessage("支付成功");
			}else if (resp.errCode == -1){
				builder.setMessage("支付失败");
			}else if (resp.errCode == -2){
				builder.setMessage("已取消支付");
			}

			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

					// Only success passes applymentId, as applymentIdStr, to
					// ApplymentTimeActivity; failure and cancel return to the list. Any other code
					// just closes the dialog and leaves this activity open.
					if (resp.errCode == 0){
						payDesc.setText("支付成功");
						Intent intent = new Intent(WXPayEntryActivity.this, ApplymentTimeActivity.class);
						intent.putExtra("applymentIdStr", applymentId);
						startActivity(intent);
						WXPayEntryActivity.this.finish();
					}else if (resp.errCode == -1){
						payDesc.setText("支付失败");
						Intent intent = new Intent(WXPayEntryActivity.this, ApplymentListActivity.class);
						startActivity(intent);
						WXPayEntryActivity.this.finish();
					}else if (resp.errCode == -2){
						payDesc.setText("已取消支付");
						Intent intent = new Intent(WXPayEntryActivity.this, ApplymentListActivity.class);
						startActivity(intent);
						WXPayEntryActivity.this.finish();
					}
                }
            });

			builder.show();
		}
	}
}
