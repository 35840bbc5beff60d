/*
 * Receives WeChat SDK results by passing the launch intent, and any newer one, to the shared
 * IWXAPI, which calls onResp. onResp saves the login outcome under "wx_code" in preferences and
 * closes the activity.
 */
package com.zalnovio.fastjianli.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.common.util.SPUtils;
import com.zalnovio.fastjianli.ResumeApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI api;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// WeChat opens this activity with its answer in the intent; handleIntent calls onResp.
		api = ResumeApplication.getIwxapi();
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Updating the stored intent makes later getIntent calls return this newer intent instead
		// of the launch one.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onResp(BaseResp resp) {//回调
		// Only success and user cancel write "wx_code", and other error codes leave the earlier
		// stored value in place. Both branches also skip responses whose transaction is not
		// "login".
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				if ("login".equals(resp.transaction)) {//微信登录成功后回调
					// The cast relies on a "login" transaction coming from a SendAuth request.
					String code = ((SendAuth.Resp)resp).code;
					SPUtils.put(this, "wx_code", code);

				}
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				if ("login".equals(resp.transaction)) {
					SPUtils.put(this, "wx_code", "cancle");
				}
				break;
		}
		// This runs after every response, so the activity closes whatever the outcome.
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
		
	}
}
