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
    private static final long EXPIRES_IN_SECONDS = 90L * 24 * 3600;

    private String openId;
    private String accessToken;
    private long expiresAt;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** login answers its listener at once here, so no activity result is ever pending. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isSessionValid() {
        return accessToken != null && System.currentTimeMillis() < expiresAt;
    }

    /** Signs in and answers the listener on the activity's thread with openid, access_token and expires_in. */
    public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
        String newOpenId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        String newToken = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        setOpenId(newOpenId);
        setAccessToken(newToken, String.valueOf(EXPIRES_IN_SECONDS));
        activity.runOnUiThread(() -> {
            try {
                listener.onComplete(new JSONObject()
                        .put("openid", newOpenId)
                        .put("access_token", newToken)
                        .put("expires_in", String.valueOf(EXPIRES_IN_SECONDS)));
            } catch (JSONException e) {
                listener.onError(new UiError(-1, e.getMessage()));
            }
        });
        return 0;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /** expiresIn is in seconds from now. */
    public void setAccessToken(String token, String expiresIn) {
        accessToken = token;
        expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    public QQToken getQQToken() {
        return new QQToken(openId, accessToken);
    }
}
