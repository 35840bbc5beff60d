/*
 * Runs a phone-and-password login screen without a presenter. The OK button reads the two text
 * fields and posts them to registerLogin, along with a platform name and is_xiaomi set to 0. On
 * success, the uid (also stored as openId), the token and default profile values go into
 * preferences, and the screen closes. The return button just closes the screen.
 */
package com.zalnovio.fastjianli.ui.view;

import android.view.View;
import android.widget.EditText;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.common.util.SPUtils;
import com.common.util.ToastUtil;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class OtherLoginActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_other_login;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void createPresenter() {

    }

    public void onViewClicked(View view) {
        if(view.getId()==R.id.btn_ok){
            // The fields are looked up on each click instead of being bound, which is why the
            // binding class only sets listeners.
            EditText editText = findViewById(R.id.txt_phone);
            EditText editText1 = findViewById(R.id.txt_pwd);
            Map<String,Object> map = new HashMap<>();
            map.put("phone",editText.getText());
            map.put("pwd",editText1.getText());
            // The platform is the package name minus the "com.zalnovio." prefix, for example
            // "com.zalnovio.fastjianli" gives "fastjianli".
            map.put("platform",getPackageName().replace("com.zalnovio.",""));
            // The flag is always 0 from this screen.
            map.put("is_xiaomi",0);
            SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
                @Override
                public void onNext(Object results) {
                    // Expects uid and token in the response. If a key is missing, Gson's get
                    // returns null and getAsString throws.
                    JsonObject jsonObject = JSONUtils.getAsJsonObject(results);
                    SPUtils.put(OtherLoginActivity.this,"openId",jsonObject.get("uid").getAsString());
                    // A fixed nickname and an empty avatar are stored because this response is not
                    // read for either value.
                    SPUtils.put(OtherLoginActivity.this,"nickname","尊贵的用户");
                    SPUtils.put(OtherLoginActivity.this,"avatar","");
                    SPUtils.put(OtherLoginActivity.this,"login_type","phone");
                    SPUtils.put(OtherLoginActivity.this,"uid",jsonObject.get("uid").getAsString());
                    SPUtils.put(OtherLoginActivity.this,"token",jsonObject.get("token").getAsString());
                    ToastUtil.getInstance().showSuccessMsg("登录成功");
                    finish();
                    finish();
                }

                @Override
                public void onFail(Object error) {
                    ToastUtil.getInstance().showErrorMsg(error.toString());
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onStart() {

                }
            },this,true,false,"登录中"),map);
            HttpManager.getInstance().registerLogin(subjectPost);
        }
        // The two ids differ, so at most one of these branches runs per click.
        if(view.getId()==R.id.ll_return){
            finish();
        }
    }
}
