package com.zalnovio.fastjianli.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.common.util.SPUtils;
import com.zalnovio.fastjianli.ResumeApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Receives WeChat's payment answer. A paid answer sets SP "pay" to "1", which OpenVipActivity and
 * OrderPayMoneyActivity read (and reset) in onResume.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application's shared IWXAPI handles the answer that WeChat started this activity
		// with.
		api = ResumeApplication.getIwxapi();
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the newest answer when WeChat reuses this activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onResp(BaseResp resp) {
		// Cancelled or failed payments leave the flag alone, so no success dialog shows.
		if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
			SPUtils.put(this, "pay", "1");
		}
		// The activity finishes whatever the result, so the paying screen underneath comes back.
		finish();
	}

	/**
	 * This entry only receives payment answers, so requests from WeChat are ignored.
	 */
	@Override
	public void onReq(BaseReq req) {

	}
}
