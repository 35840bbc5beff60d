/*
 * Displays a job-intention summary of position, place and salary range on one line, and reloads it
 * from the server. updateData fetches the record via JobIntentionModel and maps its "jobmsg"
 * object into a JobIntentionBean. It stores that bean in Config.allUserInfoBean and calls setData
 * with it. notifyDataChanged builds its text from that shared cache field rather than from bean.
 * The empty state is shown with showEmptyTip, while isEmpty stays false. Tapping the content or
 * the module name opens JobIntentionActivity.
 */
package com.zalnovio.fastjianli.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.bean.JobIntentionBean;
import com.zalnovio.fastjianli.bean.ModuleBean;
import com.zalnovio.fastjianli.ui.model.JobIntentionModel;
import com.zalnovio.fastjianli.ui.view.JobIntentionActivity;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class JobIntentionWidget extends BaseTextWidget<JobIntentionBean> {

    JobIntentionModel model;

    public JobIntentionWidget(Context context) {
        super(context);
        model = new JobIntentionModel(context);
        txtContent.setOnClickListener(v -> StartActivityUtil.startActivity(context, JobIntentionActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, JobIntentionActivity.class));
        // Nothing else in this class changes the flag; an absent or blank record is handled
        // through showEmptyTip instead.
        isEmpty = false;
    }

    public JobIntentionWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        // Reads the shared cache directly, so what is shown follows Config.allUserInfoBean even if
        // setData was handed a different value.
        if (Config.allUserInfoBean.jobIntentionBean != null) {
            JobIntentionBean jobIntentionBean = Config.allUserInfoBean.jobIntentionBean;

            List<String> ss = new ArrayList<>();
            if (!TextUtils.isEmpty(jobIntentionBean.position)) {
                ss.add(jobIntentionBean.position);
            }
            if (!TextUtils.isEmpty(jobIntentionBean.address)) {
                ss.add(jobIntentionBean.address);
            }
            // The salary part appears only when both ends are set; if only one end is present, the
            // salary is left out entirely.
            if (!TextUtils.isEmpty(jobIntentionBean.start_salary) && !TextUtils.isEmpty(jobIntentionBean.end_salary)) {
                ss.add(jobIntentionBean.start_salary + " - " + jobIntentionBean.end_salary);
            }

            // Example: position "Engineer", address "North" and salaries "5000" and "8000" give
            // "Engineer | North | 5000 - 8000". If all three parts are blank, the empty tip is
            // shown.
            if (ss.size() > 0) {
                txtContent.setText(StringUtils.join(ss, " | "));
            } else {
                showEmptyTip();
            }
        } else {
            showEmptyTip();
        }

        super.notifyDataChanged();
    }

    @Override
    public void updateData() {
        // The dialog is closed in onNext, onFail and onComplete, so it is dismissed on every
        // outcome.
        loadingDialog.show();
        model.getExpectJobMsg(token, new HttpOnNextListener() {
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
                    JobIntentionBean jobIntentionBean = new Gson().fromJson(jsonObject.getAsJsonObject("jobmsg").toString(), JobIntentionBean.class);
                    Config.allUserInfoBean.jobIntentionBean = jobIntentionBean;
                } else {
                    Config.allUserInfoBean.jobIntentionBean = null;
                }
                // The cache is written before setData, so any later read of Config.allUserInfoBean
                // sees the new record, or null when nothing is saved.
                setData(Config.allUserInfoBean.jobIntentionBean);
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
