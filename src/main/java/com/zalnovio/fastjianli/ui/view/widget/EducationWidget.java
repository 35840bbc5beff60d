/*
 * Resume module that lists the user's education entries in a vertical RecyclerView. Tapping a row,
 * the empty tip or the title opens EducationListActivity. updateData fetches the list with the
 * token and rebuilds Config.allUserInfoBean.educationHistoryBeans in place, then passes that list
 * to setData. notifyDataChanged copies it into this widget's own list, which backs the adapter.
 */
package com.zalnovio.fastjianli.ui.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.common.net.listener.HttpOnNextListener;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.adapter.EducationAdapter;
import com.zalnovio.fastjianli.bean.EducationHistoryBean;
import com.zalnovio.fastjianli.bean.ModuleBean;
import com.zalnovio.fastjianli.ui.model.EducationModel;
import com.zalnovio.fastjianli.ui.view.EducationListActivity;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EducationWidget extends BaseListWidget<List<EducationHistoryBean>> {
    EducationModel model;
    EducationAdapter educationAdapter;

    /**
     * The adapter's own list; rows are copied in from bean, so the adapter never holds the shared
     * Config list itself.
     */
    private final List<EducationHistoryBean> educationHistoryBeans = new ArrayList<>();

    public EducationWidget(Context context) {
        super(context);
        model = new EducationModel(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        educationAdapter = new EducationAdapter(
                R.layout.item_education, educationHistoryBeans, true);
        rvList.setAdapter(educationAdapter);

        // Every row leads to the full list screen, not to the entry that was tapped, so position
        // is ignored.
        educationAdapter.setOnItemClickListener((adapter, view, position) ->
                StartActivityUtil.startActivity(context, EducationListActivity.class));
        txtEmptyTip.setOnClickListener(v -> StartActivityUtil.startActivity(context, EducationListActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, EducationListActivity.class));
    }

    public EducationWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        // A null or empty list marks the widget empty. The copy below is then skipped, so the
        // adapter's list keeps its previous rows while the widget is hidden.
        if (bean == null || bean.size() <= 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
            // Clear then addAll replaces the contents; for a two-item bean the adapter ends with
            // exactly those two rows.
            educationHistoryBeans.clear();
            educationHistoryBeans.addAll(bean);
            educationAdapter.notifyDataSetChanged();
        }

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
                Gson gson = builder.serializeNulls().create();
                // The shared list is emptied in place before parsing, so other code holding this
                // same instance sees the refreshed contents.
                Config.allUserInfoBean.educationHistoryBeans.clear();
                JSONArray groupsArray;
                try {
                    // The reply is turned back into JSON text, with nulls kept, so org.json can
                    // read its "list" array, the same way the work-history screen does.
                    JSONObject jsonObject = new JSONObject(gson.toJson(o));
                    groupsArray = jsonObject.getJSONArray("list");

                    for (int i = 0; i < groupsArray.length(); i++) {
                        EducationHistoryBean educationHistoryBean = gson.fromJson(groupsArray.getJSONObject(i).toString(), EducationHistoryBean.class);
                        Config.allUserInfoBean.educationHistoryBeans.add(educationHistoryBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showErrorMsg(e.toString());
                }
                // Passing the shared list as bean is fine because notifyDataChanged copies it
                // rather than keeping it as the adapter's data.
                setData(Config.allUserInfoBean.educationHistoryBeans);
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
