/*
 * Resume module that shows the user's hobbies as a single line of text. Tapping it opens
 * HobbyActivity. updateData fetches the hobby detail with the token. Unless the reply's text
 * contains "[]", it parses the "hobbymsg" object into a HobbyBean in Config.allUserInfoBean;
 * otherwise it stores null there. It then calls setData, which redraws the widget and broadcasts
 * the change.
 */
package com.zalnovio.fastjianli.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.bean.HobbyBean;
import com.zalnovio.fastjianli.bean.ModuleBean;
import com.zalnovio.fastjianli.ui.model.HobbyModel;
import com.zalnovio.fastjianli.ui.view.HobbyActivity;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 兴趣爱好组件
 */
public class HobbyWidget extends BaseTextWidget<HobbyBean> {
    HobbyModel model;

    public HobbyWidget(Context context) {
        super(context);
        model = new HobbyModel(context);
        // Both the content and the title lead to HobbyActivity, so a tap anywhere on the widget
        // opens the editor.
        txtContent.setOnClickListener(v -> StartActivityUtil.startActivity(context, HobbyActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, HobbyActivity.class));
    }

    public HobbyWidget(Context context, ModuleBean.Module module) {
        this(context);
        // Assigns module directly, with no redraw; the view first updates on a later setData or
        // setModule.
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        // Only hobby_str decides emptiness; a bean whose hobby_str is null or "" hides the widget
        // just like a null bean.
        if (bean == null || TextUtils.isEmpty(bean.hobby_str)) {
            isEmpty = true;
        } else {
            isEmpty = false;
            // Commas become visual separators; for example "reading,music" is shown as "reading |
            // music".
            txtContent.setText(bean.hobby_str.replace(",", " | "));
        }
        super.notifyDataChanged();
    }

    @Override
    public void updateData() {
        loadingDialog.show();
        model.getHobbyDetail(token, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                // An empty result, "[]" anywhere in the reply, clears hobbyBean instead of being
                // parsed as "hobbymsg".
                if (!o.toString().contains("[]")) {
                    JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                    // This path assumes the reply parses to an object holding a "hobbymsg" object;
                    // that object's text is then mapped to HobbyBean.
                    Config.allUserInfoBean.hobbyBean = new Gson().fromJson(jsonObject.getAsJsonObject("hobbymsg").toString(), HobbyBean.class);
                } else {
                    Config.allUserInfoBean.hobbyBean = null;
                }
                // The result goes through the one-argument setData, so both a parsed bean and a
                // null result send the change broadcast.
                setData(Config.allUserInfoBean.hobbyBean);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(Object o) {
                ToastUtil.showErrorMsg(o.toString());
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
            }
        });
    }
}
