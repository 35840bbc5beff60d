// Stand-in for the QQ sign-in SDK (a sign-in service, not rebuilt): answers the signed-in user's nickname and avatar, made on this machine.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** Answers nickname and figureurl_qq_2 on the main thread, or an error when nobody is signed in. */
    public void getUserInfo(IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String openId = token.getOpenId();
            if (openId == null || token.getAccessToken() == null) {
                listener.onError(new UiError("not signed in"));
                return;
            }
            try {
                listener.onComplete(new JSONObject()
                        .put("nickname", "QQ用户" + openId.substring(Math.max(0, openId.length() - 4)))
                        .put("figureurl_qq_2", ""));
            } catch (JSONException e) {
                listener.onError(new UiError(e.getMessage()));
            }
        });
    }
}
