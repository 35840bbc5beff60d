/*
 * Wraps the Tencent QQ SDK login and user-info calls and reports results through a QQListener.
 * login hands this shared instance to the SDK as its IUiListener and keeps the given listener in a
 * field. As a result, the SDK's onComplete, onError and onCancel here go to whichever listener was
 * passed last. onComplete pulls openid, access_token and expires_in from the reply, which are the
 * values getQQUserInfo takes to set the token and fetch the nickname and avatar URL.
 */
package com.common.qq;

import android.app.Activity;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description QQ登录工具类
 */
public class QQLoginUtil implements IUiListener {

    private QQListener qqListener;

    private static QQLoginUtil loginUtil;

    /**
     * Lazily creates the instance kept in loginUtil and returns it on later calls.
     */
    public static QQLoginUtil getInstance(){
        if (loginUtil ==null){
            synchronized (QQLoginUtil.class){
                 loginUtil = new QQLoginUtil();
            }
        }
        return loginUtil;
    }

    public void login(Tencent tencent, Activity activity, QQListener listener) {
        qqListener = listener;
        // If the session is already valid, it is cleared first so that a new login reports its
        // result to the listener.
        if (tencent.isSessionValid()) {
            tencent.logout(activity);
        }
        //all表示获取所有权限
        tencent.login(activity, "all", this,true);
    }

    public void getQQUserInfo(Activity activity, Tencent mTencent, final String openId, String access_token, String expires_in,
                              final QQListener listener) {
        mTencent.setOpenId(openId);
        mTencent.setAccessToken(access_token, expires_in);
        QQToken qqToken = mTencent.getQQToken();
        UserInfo userInfo = new UserInfo(activity, qqToken);
        // Results here go to the listener argument rather than the qqListener field, so this call
        // does not redirect a pending login's callbacks.
        userInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                try {
                    JSONObject object = new JSONObject(o.toString());
                    // A reply that lacks nickname or figureurl_qq_2 throws JSONException and is
                    // reported through loginError.
                    listener.getUserInfoSuccess(object.getString("nickname"),object.getString("figureurl_qq_2"));

                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.loginError("获取个人信息失败");
                }
            }

            @Override
            public void onError(UiError uiError) {
               listener.loginError(uiError.errorMessage);
            }

            @Override
            public void onCancel() {
                listener.loginError("用户取消");
            }
        });
    }

    @Override
    public void onComplete(Object o) {
        try {
            JSONObject object = new JSONObject(o.toString());
            // If any of the three keys is missing, a JSONException is thrown and reported through
            // loginError.
            qqListener.loginSuccess(object.getString("openid"),object.getString("access_token"),object.getString("expires_in"));
        } catch (JSONException e) {
            e.printStackTrace();
            qqListener.loginError("QQ登录授权失败");
        }
    }

    @Override
    public void onError(UiError uiError) {
        qqListener.loginError(uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        qqListener.loginError("QQ登录取消");
    }
}
