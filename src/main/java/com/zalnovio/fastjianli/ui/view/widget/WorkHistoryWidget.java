/*
 * Shows the user's work history as a vertical list inside a module widget, loaded from the
 * network. updateData shows a loading dialog and asks the model for the list. It parses the
 * response's "list" array into WorkHistoryBean objects, stores them in
 * Config.allUserInfoBean.workHistoryBeans and passes that list to setData. notifyDataChanged
 * copies the bound data into the adapter's own list and sets isEmpty before handing off to the
 * base class. Tapping an item, the empty tip or the module name opens WorkHistoryListActivity.
 */
package com.zalnovio.fastjianli.ui.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.common.net.listener.HttpOnNextListener;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.adapter.WorkHistoryAdapter;
import com.zalnovio.fastjianli.bean.ModuleBean;
import com.zalnovio.fastjianli.bean.WorkHistoryBean;
import com.zalnovio.fastjianli.ui.model.WorkHistoryModel;
import com.zalnovio.fastjianli.ui.view.WorkHistoryListActivity;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkHistoryWidget extends BaseListWidget<List<WorkHistoryBean>> {

    WorkHistoryModel                 model;
    WorkHistoryAdapter               workHistoryAdapter;
    /**
     * The adapter was built around this exact list instance, so it is cleared and refilled in
     * place rather than replaced, and notifyDataSetChanged then shows the new rows.
     */
    private final List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();

    public WorkHistoryWidget(Context context) {
        super(context);
        model = new WorkHistoryModel(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        workHistoryAdapter = new WorkHistoryAdapter(R.layout.item_work_history, workHistoryBeans, true);
        rvList.setAdapter(workHistoryAdapter);
        workHistoryAdapter.setOnItemClickListener((adapter, view, position) ->StartActivityUtil.startActivity(context, WorkHistoryListActivity.class));
        txtEmptyTip.setOnClickListener(v-> StartActivityUtil.startActivity(context, WorkHistoryListActivity.class));
        txtModuleName.setOnClickListener(v-> StartActivityUtil.startActivity(context, WorkHistoryListActivity.class));


    }

    public WorkHistoryWidget(Context context, ModuleBean.Module module) {
        this(context);
        // module is assigned only after the main constructor has finished, so nothing in that
        // constructor can read it.
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        // A null or empty bean only sets isEmpty; the adapter list keeps whatever rows it held
        // before.
        if (bean != null && bean.size() > 0) {
            isEmpty = false;
            workHistoryBeans.clear();
            workHistoryBeans.addAll(bean);
            workHistoryAdapter.notifyDataSetChanged();
        } else {
            isEmpty = true;
        }
        // Runs in both branches after isEmpty is set, so the base class always sees the current
        // emptiness state.
        super.notifyDataChanged();

    }


    @Override
    public void updateData() {
        loadingDialog.show();
        model.getList(token, new HttpOnNextListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                // The shared list is emptied before parsing, so a JSONException partway through
                // leaves only the beans parsed before the error, and setData still receives that
                // partial or empty list.
                Config.allUserInfoBean.workHistoryBeans.clear();
                try {
                    // The response object is serialized back to JSON with nulls kept, and the
                    // "list" array is read from it; a missing "list" key throws JSONException.
                    JSONArray array = new JSONObject(builder.create().toJson(o)).getJSONArray("list");
                    WorkHistoryBean bean;

                    for (int i = 0; i < array.length(); i++) {
                        bean = builder.create().fromJson(array.getJSONObject(i).toString(), WorkHistoryBean.class);

                        Config.allUserInfoBean.workHistoryBeans.add(bean);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showErrorMsg(e.toString());
                }
                setData(Config.allUserInfoBean.workHistoryBeans);
                loadingDialog.dismiss();

            }

            @Override
            public void onFail(Object o) {
                ToastUtil.showErrorMsg(o.toString());
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                // dismiss is called on success, failure and completion, so it can run more than
                // once for one request.
                loadingDialog.dismiss();
            }
        });

    }
}
