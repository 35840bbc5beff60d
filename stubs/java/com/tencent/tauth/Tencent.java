// Stand-in for the QQ sign-in SDK (a sign-in service, not rebuilt): signs in on this machine, answering an openid and access token made here.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    private String openId;
    private String accessToken;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** login answers its listener at once here, so no activity result is ever pending. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isSessionValid() {
        return accessToken != null;
    }

    /** Signs in and answers the listener on the activity's thread with openid, access_token and expires_in (0: this session does not run out). */
    public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
        String newOpenId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        String newToken = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        setOpenId(newOpenId);
        setAccessToken(newToken, "0");
        activity.runOnUiThread(() -> {
            try {
                listener.onComplete(new JSONObject()
                        .put("openid", newOpenId)
                        .put("access_token", newToken)
                        .put("expires_in", "0"));
            } catch (JSONException e) {
                listener.onError(new UiError(e.getMessage()));
            }
        });
        return 0;
    }

    /** Ends this session: isSessionValid is false until the next login. */
    public void logout(Context context) {
        openId = null;
        accessToken = null;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /** The session here does not run out, so expiresIn is not kept. */
    public void setAccessToken(String token, String expiresIn) {
        accessToken = token;
    }

    public QQToken getQQToken() {
        return new QQToken(openId, accessToken);
    }
}
