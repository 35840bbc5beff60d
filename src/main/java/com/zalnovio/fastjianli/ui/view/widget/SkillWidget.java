/*
 * Shows a résumé section's skills, one per line, and reloads them from the server. updateData
 * fetches through SkillModel and maps the "skillmsg" object of the response into a SkillBean. It
 * stores that bean in Config.allUserInfoBean.skillBean and passes it to setData. notifyDataChanged
 * builds the text from the bean's list and sets isEmpty before calling the base class. Tapping the
 * content or the module name opens SkillActivity.
 */
package com.zalnovio.fastjianli.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.bean.ModuleBean;
import com.zalnovio.fastjianli.bean.SkillBean;
import com.zalnovio.fastjianli.ui.model.SkillModel;
import com.zalnovio.fastjianli.ui.view.SkillActivity;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SkillWidget extends BaseTextWidget<SkillBean> {

    SkillModel model;

    public SkillWidget(Context context) {
        super(context);
        model = new SkillModel(context);
        txtContent.setOnClickListener(v -> StartActivityUtil.startActivity(context, SkillActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, SkillActivity.class));
    }

    /**
     * Runs the one-argument constructor first, so the model and listeners are ready before the
     * module is stored.
     */
    public SkillWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        // skill_str must be non-empty for the bean to count, yet the displayed text is built from
        // list entries only.
        if (bean != null && !TextUtils.isEmpty(bean.skill_str)) {
            List<SkillBean.Skill> list = bean.list;
            List<String> list1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                list1.add(list.get(i).skill);
            }
            // Example: skills "A", "B" and "C" give "A\nB\nC". An empty list keeps the old text
            // and marks the widget empty.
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
        // The dialog is dismissed on success, on failure and again in onComplete.
        loadingDialog.show();
        model.getSkillDetail(token, new HttpOnNextListener() {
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
                    SkillBean skillBean = new Gson().fromJson(jsonObject.getAsJsonObject("skillmsg").toString(), SkillBean.class);
                    Config.allUserInfoBean.skillBean = skillBean;
                } else {
                    Config.allUserInfoBean.skillBean = null;
                }
                // The widget and the cache end up holding the same SkillBean, or null when nothing
                // is saved.
                setData(Config.allUserInfoBean.skillBean);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(Object o) {
                // Here the dialog closes before the error toast appears.
                loadingDialog.dismiss();
                ToastUtil.showErrorMsg(o.toString());
            }
        });
    }
}
