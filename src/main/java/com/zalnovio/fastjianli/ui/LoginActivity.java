/*
 * Signs the user in with a WeChat code or a QQ authorization and profile, sends those credentials
 * to the server, and can also open the phone login screen. For WeChat, wxLogin sends the request
 * and a later onResume picks up the answer from stored preferences. For QQ, the answer comes
 * through onActivityResult, then loginSuccess, then getUserInfoSuccess. Both paths end in
 * userLogin, which stores the returned uid and token and closes the screen. onResume also closes
 * the screen whenever a stored "openId" is found, so a login saved by another screen ends this one
 * as well.
 */
package com.zalnovio.fastjianli.ui;

import android.content.Intent;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.common.qq.QQListener;
import com.common.qq.QQLoginUtil;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ResumeApplication;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.view.OtherLoginActivity;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import java.util.HashMap;
import java.util.Map;

/**
 * Login with WeChat or QQ (UserAccount&a=loginOauth), or by phone in OtherLoginActivity. A login
 * stores the same keys as the phone login and closes this screen.
 */
public class LoginActivity extends BaseActivity implements QQListener {
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * Created in initEventAndData, which BaseActivity runs in onCreate. The QQ login, the result
     * hand-off and the profile request all need it to exist first.
     */
    private Tencent tencent;
    /**
     * Kept from the QQ authorization until the QQ profile arrives, which completes the login.
     */
    private String qqOpenId = "";
    /**
     * Both fields are only filled by loginSuccess. If getUserInfoSuccess ran without it, empty
     * strings would be sent.
     */
    private String qqAccessToken = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        tencent = Tencent.createInstance(QQ_APP_ID, getApplicationContext());
        findViewById(R.id.txt_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_wx_login).setOnClickListener(v -> wxLogin());
        findViewById(R.id.btn_qq_login).setOnClickListener(v -> QQLoginUtil.getInstance().login(tencent, this, this));
        findViewById(R.id.btn_phone_login).setOnClickListener(v -> StartActivityUtil.startActivity(this, OtherLoginActivity.class));
    }

    /**
     * WXEntryActivity stores the answer under "wx_code" ("cancle" when the user cancels); it is
     * cleared first so an old code is never sent twice.
     */
    private void wxLogin() {
        SPUtils.put(this, "wx_code", "");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        req.transaction = "login";
        // Only a refused send is reported here. The WeChat answer itself arrives later through
        // "wx_code", which onResume reads.
        if (!ResumeApplication.getIwxapi().sendReq(req)) {
            ToastUtil.showErrorMsg("无法打开微信");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the phone login, or from WeChat with its code.
        if (!"".equals(SPUtils.getString(this, "openId", ""))) {
            finish();
            return;
        }
        String code = SPUtils.getString(this, "wx_code", "");
        if (!"".equals(code)) {
            // The code is cleared before the request is sent, so a later onResume never resends
            // the same code, even when the login fails.
            SPUtils.put(this, "wx_code", "");
            if ("cancle".equals(code)) {
                ToastUtil.showErrorMsg("微信登录取消");
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("code", code);
                params.put("login_type", "wx");
                // The WeChat path fetches no profile, so a fixed nickname and an empty avatar are
                // stored for it.
                userLogin(params, "尊贵的用户", "");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ answers its login activity here; QQLoginUtil turns the answer into loginSuccess.
        Tencent.onActivityResultData(requestCode, resultCode, data, QQLoginUtil.getInstance());
    }

    @Override
    public void loginSuccess(String openId, String accessToken, String expiresIn) {
        // These values are kept because the profile callback does not pass them back, and the
        // server needs them together with the profile.
        qqOpenId = openId;
        qqAccessToken = accessToken;
        QQLoginUtil.getInstance().getQQUserInfo(this, tencent, openId, accessToken, expiresIn, this);
    }

    @Override
    public void getUserInfoSuccess(String nickname, String avatarUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("openid", qqOpenId);
        params.put("access_token", qqAccessToken);
        params.put("nickname", nickname);
        params.put("avatar", avatarUrl);
        params.put("login_type", "qq");
        userLogin(params, nickname, avatarUrl);
    }

    @Override
    public void loginError(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    /**
     * The server answers with uid and token, as for the phone login.
     */
    private void userLogin(Map<String, Object> params, String nickname, String avatar) {
        // Both callers set login_type. Without it, toString would throw before any request is
        // made.
        String loginType = params.get("login_type").toString();
        // The package name without its "com.zalnovio." prefix is sent, for example
        // "com.zalnovio.fastjianli" becomes "fastjianli".
        params.put("platform", getPackageName().replace("com.zalnovio.", ""));
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object results) {
                JsonObject jsonObject = JSONUtils.getAsJsonObject(results);
                // The uid is stored under both "openId" and "uid". The "openId" key is what
                // onResume checks to decide the user is logged in. The "token" key is what
                // BaseActivity reads into token for later screens.
                SPUtils.put(LoginActivity.this, "openId", jsonObject.get("uid").getAsString());
                SPUtils.put(LoginActivity.this, "nickname", nickname);
                SPUtils.put(LoginActivity.this, "avatar", avatar);
                SPUtils.put(LoginActivity.this, "login_type", loginType);
                SPUtils.put(LoginActivity.this, "uid", jsonObject.get("uid").getAsString());
                SPUtils.put(LoginActivity.this, "token", jsonObject.get("token").getAsString());
                ToastUtil.showSuccessMsg("登录成功");
                finish();
            }

            @Override
            public void onFail(Object error) {
                // The server's failure object is shown as is. Nothing is stored, so the screen
                // stays open for another try.
                ToastUtil.showErrorMsg(error.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        }, this, true, false, "登录中"), params);
        HttpManager.getInstance().userLogin(subjectPost);
    }
}
