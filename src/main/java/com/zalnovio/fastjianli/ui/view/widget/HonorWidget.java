/*
 * Shows the honor names of a résumé section, one per line, in a text widget, and reloads them from
 * the server. updateData fetches the record through HonorModel with the shared token and maps its
 * "honormsg" object into a HonorBean. It stores that bean in the shared Config.allUserInfoBean
 * cache and passes the same object to setData. notifyDataChanged turns the bean into text and sets
 * isEmpty before deferring to the base class. Tapping either the content or the module name opens
 * HonorActivity.
 */
package com.zalnovio.fastjianli.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.bean.HonorBean;
import com.zalnovio.fastjianli.bean.ModuleBean;
import com.zalnovio.fastjianli.ui.model.HonorModel;
import com.zalnovio.fastjianli.ui.view.HonorActivity;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class HonorWidget extends BaseTextWidget<HonorBean> {

    HonorModel model;

    public HonorWidget(Context context) {
        super(context);
        model = new HonorModel(context);
        txtContent.setOnClickListener(v -> StartActivityUtil.startActivity(context, HonorActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, HonorActivity.class));
    }

    /**
     * Delegates to the one-argument constructor first, so the model and click listeners exist
     * before the module is stored.
     */
    public HonorWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        // A bean counts only when honor_str is non-empty, but the names shown come from list, not
        // from honor_str.
        if (bean != null && !TextUtils.isEmpty(bean.honor_str)) {
            List<HonorBean.Honor> list = bean.list;
            List<String> list1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                list1.add(list.get(i).name);
            }
            // Example: entries named "A" and "B" become the text "A\nB". An empty list leaves the
            // old text in place and only marks the widget empty.
            if (list1.size() > 0) {
                isEmpty = false;
                txtContent.setText(StringUtils.join(list1, "\n"));
            } else {
                isEmpty = true;
            }
        } else {
            isEmpty = true;
        }
        super.notifyDataChanged();
    }

    @Override
    public void updateData() {
        // The dialog is dismissed in onNext, onFail and onComplete, so it closes on every outcome.
        loadingDialog.show();
        model.getHonorDetail(token, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                // an empty array in the response means nothing has been saved yet
                if (!o.toString().contains("[]")) {
                    JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                    HonorBean honorBean = new Gson().fromJson(jsonObject.getAsJsonObject("honormsg").toString(), HonorBean.class);
                    Config.allUserInfoBean.honorBean = honorBean;
                } else {
                    Config.allUserInfoBean.honorBean = null;
                }
                // The widget receives the very object held in the cache, or null when nothing is
                // saved, so the two stay in step.
                setData(Config.allUserInfoBean.honorBean);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(Object o) {
                ToastUtil.showErrorMsg(o.toString());
                loadingDialog.dismiss();
            }
        });
    }
}
