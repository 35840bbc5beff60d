/*
 * Lists practice-history entries in a vertical RecyclerView and reloads them from the server.
 * updateData fetches via PractiseHistoryModel and converts each element of the response's "list"
 * array into a PractiseHistoryBean. It collects these in the shared
 * Config.allUserInfoBean.practiseHistoryBeans list and hands that list to setData.
 * notifyDataChanged copies the received list into the adapter's own backing list and sets isEmpty
 * before calling the base class. Any item tap, the empty tip or the module name opens
 * PractiseHistoryListActivity.
 */
package com.zalnovio.fastjianli.ui.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.common.net.listener.HttpOnNextListener;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.adapter.PractiseHistoryAdapter;
import com.zalnovio.fastjianli.bean.ModuleBean;
import com.zalnovio.fastjianli.bean.PractiseHistoryBean;
import com.zalnovio.fastjianli.ui.model.PractiseHistoryModel;
import com.zalnovio.fastjianli.ui.view.PractiseHistoryListActivity;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PractiseHistoryWidget extends BaseListWidget<List<PractiseHistoryBean>> {

    PractiseHistoryModel model;

    PractiseHistoryAdapter practiseHistoryAdapter;

    /**
     * The backing list is owned by the widget and given to the adapter once. It is refilled in
     * place and never replaced, so the adapter keeps pointing at it.
     */
    private final List<PractiseHistoryBean> practiseHistoryBeans = new ArrayList<>();

    public PractiseHistoryWidget(Context context) {
        super(context);
        model = new PractiseHistoryModel(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        practiseHistoryAdapter = new PractiseHistoryAdapter(R.layout.item_practise_history, practiseHistoryBeans, true);
        rvList.setAdapter(practiseHistoryAdapter);

        // Every item opens the same list screen; the clicked position is not used.
        practiseHistoryAdapter.setOnItemClickListener((adapter, view, position) -> StartActivityUtil.startActivity(context, PractiseHistoryListActivity.class));
        txtEmptyTip.setOnClickListener(v -> StartActivityUtil.startActivity(context, PractiseHistoryListActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, PractiseHistoryListActivity.class));
    }

    public PractiseHistoryWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        // On null or empty input only the flag changes; the backing list keeps the items it held
        // before.
        if (bean != null && bean.size() > 0) {
            isEmpty = false;
            // The items are copied rather than the list shared, so clearing the cache at the start
            // of the next refresh does not empty the list on screen.
            practiseHistoryBeans.clear();
            practiseHistoryBeans.addAll(bean);
            practiseHistoryAdapter.notifyDataSetChanged();
        } else {
            isEmpty = true;
        }
        super.notifyDataChanged();
    }

    @Override
    public void updateData() {
        // The dialog is dismissed on success, on failure and again in onComplete.
        loadingDialog.show();
        model.getList(token, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                GsonBuilder builder = new GsonBuilder();
                // Null members are written out when the response is turned back into JSON text.
                builder.serializeNulls();
                // The cache is emptied before parsing. If a JSONException occurs partway, only the
                // entries added before it remain, and setData still runs with that partial or
                // empty list.
                Config.allUserInfoBean.practiseHistoryBeans.clear();
                try {
                    // The response is re-serialized to text with Gson and parsed again with
                    // org.json so the "list" array can be read by name. A missing "list" key
                    // throws JSONException and leaves the cache empty.
                    JSONObject jsonObject = new JSONObject(builder.create().toJson(o));
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Config.allUserInfoBean.practiseHistoryBeans.add(builder.create().fromJson(jsonArray.getJSONObject(i).toString(), PractiseHistoryBean.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showErrorMsg(e.toString());
                }
                setData(Config.allUserInfoBean.practiseHistoryBeans);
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
