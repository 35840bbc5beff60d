/*
 * Resume module that shows the user's custom section as one text block. Tapping the content or the
 * title opens CustomActivity. updateData fetches the detail with the token and stores the parsed
 * CustomBean in the shared Config.allUserInfoBean, or null when it is absent. It then passes that
 * value to setData, which redraws the widget and broadcasts the change.
 */
package com.zalnovio.fastjianli.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.bean.CustomBean;
import com.zalnovio.fastjianli.bean.ModuleBean;
import com.zalnovio.fastjianli.ui.model.CustomModel;
import com.zalnovio.fastjianli.ui.view.CustomActivity;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class CustomWidget extends BaseTextWidget<CustomBean> {
    CustomModel model;

    public CustomWidget(Context context) {
        super(context);
        model = new CustomModel(context);
        // The content view is also the tap target, so it stays clickable even while it shows the
        // empty tip text.
        txtContent.setOnClickListener(v -> StartActivityUtil.startActivity(context, CustomActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, CustomActivity.class));
    }

    public CustomWidget(Context context, ModuleBean.Module module) {
        this(context);
        // module is assigned directly, without setModule, so no redraw happens until setData or
        // setModule is called.
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        // A missing bean and a bean with null or "" content are both treated as empty, which hides
        // the widget through the base class.
        if (bean == null || TextUtils.isEmpty(bean.content)) {
            isEmpty = true;
        } else {
            isEmpty = false;
            txtContent.setText(bean.content);
        }
        super.notifyDataChanged();
    }

    @Override
    public void updateData() {
        // The dialog is dismissed in onNext, onFail and onComplete, so it closes on whichever
        // callback ends the request.
        loadingDialog.show();
        model.getCustomDetail(token, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                // An empty result arrives as "[]" rather than an object, so the shared customBean
                // is cleared instead of parsed.
                JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                if (jsonObject != null && jsonObject.get("custommsg") instanceof JsonObject) {
                    Config.allUserInfoBean.customBean = new Gson().fromJson(jsonObject.getAsJsonObject("custommsg").toString(), CustomBean.class);
                } else {
                    Config.allUserInfoBean.customBean = null;
                }
                // The one-argument setData broadcasts "resume_changed", so a reply that stores
                // null still notifies receivers that the module changed.
                setData(Config.allUserInfoBean.customBean);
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
