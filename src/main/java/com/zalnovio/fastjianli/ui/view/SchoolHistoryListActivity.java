/*
 * Lists the user's school experience entries and reloads them from SchoolHistoryModel each time
 * the screen resumes or is pulled to refresh. Tapping a row opens SchoolHistoryActivity with that
 * entry, and the add button opens it with no entry, so returning from either triggers onResume and
 * a fresh load. The response is converted to JSON with Gson, and its "list" array is turned into
 * SchoolHistoryBean objects. These refill, in place, the shared schoolHistoryBeans list that backs
 * the adapter.
 */
package com.zalnovio.fastjianli.ui.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.common.net.listener.HttpOnNextListener;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.adapter.SchoolHistoryAdapter;
import com.zalnovio.fastjianli.bean.SchoolHistoryBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.model.SchoolHistoryModel;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolHistoryListActivity extends BaseActivity implements
        OnRefreshLoadMoreListener {

    TextView txtTitle;
    RecyclerView rvList;
    SmartRefreshLayout refresh;
    SchoolHistoryAdapter schoolHistoryAdapter;
    SchoolHistoryModel schoolHistoryModel;
    /**
     * The adapter is given this same list instance, and it is only cleared and refilled, never
     * replaced, so notifyDataSetChanged shows the new rows.
     */
    private final List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        txtTitle.setText("在校经历");

        schoolHistoryModel = new SchoolHistoryModel(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        schoolHistoryAdapter = new SchoolHistoryAdapter(R.layout.item_school_history, schoolHistoryBeans);
        rvList.setAdapter(schoolHistoryAdapter);
        // The position indexes schoolHistoryBeans directly, which works because the adapter was
        // built on that same list.
        schoolHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // "school" is the key SchoolHistoryActivity reads to enter edit mode.
            bundle.putSerializable("school", schoolHistoryBeans.get(position));
            StartActivityUtil.startActivity(this, SchoolHistoryActivity.class, bundle);
        });

        refresh.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is used; paging is turned off, which is why onLoadMore does
        // nothing.
        refresh.setEnableLoadMore(false);

    }


    /**
     * No presenter is created; this screen calls SchoolHistoryModel directly.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_school_history_list;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_add:
                // Started without extras, so the edit screen opens in add mode.
                StartActivityUtil.startActivity(this, SchoolHistoryActivity.class);
                break;

            default:
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not only in initEventAndData, picks up adds, edits and deletes made in
        // SchoolHistoryActivity once it finishes.
        updateList();
    }

    private void updateList() {
        schoolHistoryModel.getList(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // Stops both refresh indicators as soon as data arrives; onFail and onComplete do
                // the same, so the indicators stop on every path.
                refresh.finishRefresh();
                refresh.finishLoadMore();

                GsonBuilder gsonBuilder = new GsonBuilder();
                // serializeNulls keeps fields with null values in the JSON text when the response
                // object is written back out.
                gsonBuilder.serializeNulls();
                Gson gson = gsonBuilder.create();
                JSONArray data;
                // Clearing before parsing means a response without "list", or with bad JSON,
                // leaves the list empty. The adapter is notified on that path too, so the screen
                // does not keep showing the old rows.
                schoolHistoryBeans.clear();
                try {
                    // The response arrives as an untyped Object, so it is written to JSON and read
                    // back to reach the "list" array. For example, {"list":[{...},{...}]} yields
                    // two beans.
                    JSONObject jsonObject = new JSONObject(gson.toJson(o));
                    data = jsonObject.getJSONArray("list");
                    for (int i = 0; i < data.length(); i++) {
                        schoolHistoryBeans.add(gson.fromJson(data.getJSONObject(i).toString(), SchoolHistoryBean.class));
                    }
                    schoolHistoryAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    schoolHistoryAdapter.notifyDataSetChanged();
                    // The JSONException text itself is shown to the user as the error toast.
                    ToastUtil.showErrorMsg(e.toString());
                }
            }

            @Override
            public void onFail(Object e) {
                // On failure the list is not cleared, so the rows already on screen stay as they
                // were.
                ToastUtil.showErrorMsg(e.toString());
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onComplete() {
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }


            @Override
            public void onStart() {

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        updateList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
