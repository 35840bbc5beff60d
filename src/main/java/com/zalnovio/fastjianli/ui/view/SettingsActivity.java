/*
 * Shows the settings screen with back and logout. Logout first checks the stored openId and stops
 * with a message if it is empty. Otherwise it sends the token to the server. Only after a
 * successful answer does it blank the stored login keys, drop the cached user data and reset the
 * Mine tab's header if that screen is held.
 */
package com.zalnovio.fastjianli.ui.view;

import android.widget.TextView;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ResumeApplication;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.zalnovio.fastjianli.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings opened from the Mine tab: logging out ends the session on the server and clears the
 * login that LoginActivity and OtherLoginActivity store, and what the app keeps of that user.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_settings;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * This screen binds no fields, so the title is set here and both clicks are wired by hand.
     */
    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.txt_title)).setText("设置");
        findViewById(R.id.txt_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_logout).setOnClickListener(v -> logout());
    }

    private void logout() {
        // An empty openId is taken as logged out, and no request is made.
        if ("".equals(SPUtils.getString(this, "openId", ""))) {
            ToastUtil.showErrorMsg("您还没有登录");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // Each key is set to the empty string rather than removed, which matches the
                // empty-openId test above.
                for (String key : new String[]{"openId", "uid", "token", "nickname", "avatar", "login_type"}) {
                    SPUtils.put(SettingsActivity.this, key, "");
                }
                // The next user starts without this one's cached resume, and Mine shows nobody.
                Config.allUserInfoBean = null;
                ResumeApplication.setUserInfoBean(null);
                // mineActivity is read from a static field and may be null, so Mine's views are
                // reset only when it is set.
                if (Config.mineActivity != null) {
                    Config.mineActivity.txtUsername.setText("未登录");
                    Config.mineActivity.txtVipEnd.setText("");
                    Config.mineActivity.ivAvatar.setImageResource(R.mipmap.logo);
                }
                ToastUtil.showSuccessMsg("已退出登录");
                finish();
            }

            @Override
            public void onFail(Object o) {
                // On failure nothing local is cleared, so the login stored on this device stays in
                // place.
                ToastUtil.showErrorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        }, this, true, false, "退出中"), params);
        HttpManager.getInstance().logout(subjectPost);
    }
}
