/*
 * Shows the user's work-history entries in a vertical list, with pull-to-refresh and no load-more.
 * Every onResume and every pull-to-refresh calls updateList(). That method fetches the list
 * through WorkHistoryModel with the token and refills the one list instance the adapter shows.
 * Tapping an entry opens WorkHistoryActivity with that entry in the bundle, and the add button
 * opens the same screen without one.
 */
package com.zalnovio.fastjianli.ui.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.net.listener.HttpOnNextListener;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.adapter.WorkHistoryAdapter;
import com.zalnovio.fastjianli.bean.WorkHistoryBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.model.WorkHistoryModel;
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

/**
 * 工作经历列表Activity
 */
public class WorkHistoryListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    WorkHistoryAdapter workHistoryAdapter;
    WorkHistoryModel workHistoryModel;
    /**
     * Final so the adapter keeps this same instance: updates clear and refill it, then call
     * notifyDataSetChanged, and the list is never replaced.
     */
    private final List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        txtTitle.setText("工作经历");
        workHistoryModel = new WorkHistoryModel(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        workHistoryAdapter = new WorkHistoryAdapter(
                R.layout.item_work_history, workHistoryBeans);
        rvList.setAdapter(workHistoryAdapter);

        // The bean is passed under the key "work" through putSerializable, so WorkHistoryBean must
        // stay Serializable and the editor must read that same key.
        workHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("work", workHistoryBeans.get(position));
            StartActivityUtil.startActivity(this, WorkHistoryActivity.class, bundle);
        });

        refresh.setOnRefreshLoadMoreListener(this);
        // Load-more stays disabled because the server list is fetched whole; this is also why
        // onLoadMore does nothing.
        refresh.setEnableLoadMore(false);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_history_list;
    }

    @OnClick({R.id.txt_add, R.id.txt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_add:
                // Starts the editor with no bundle, so it has no "work" entry to load.
                StartActivityUtil.startActivity(this, WorkHistoryActivity.class);
                break;
            case R.id.txt_back:
                finish();
                break;
        }
    }

    private void updateList() {
        workHistoryModel.getList(token, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                // Both indicators are finished in every callback, so the header never stays
                // spinning whether the call succeeds, fails or completes.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                GsonBuilder builder = new GsonBuilder();
                // The response object is serialized back to JSON text with nulls kept, so org.json
                // can read its "list" array; each element is then parsed into a WorkHistoryBean.
                Gson gson = builder.serializeNulls().create();
                // Cleared before parsing, so a JSONException leaves only the entries parsed before
                // it. If "list" is missing, getJSONArray throws at once and the list shows empty.
                workHistoryBeans.clear();
                JSONArray groupsArray;
                try {
                    JSONObject jsonObject = new JSONObject(gson.toJson(o));
                    groupsArray = jsonObject.getJSONArray("list");

                    for (int i = 0; i < groupsArray.length(); i++) {
                        WorkHistoryBean workHistoryBean = gson.fromJson(groupsArray.getJSONObject(i).toString(), WorkHistoryBean.class);
                        workHistoryBeans.add(workHistoryBean);
                    }
                    workHistoryAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Notified here as well because the list was already cleared above, and the
                    // adapter must not keep showing rows that were removed from it.
                    workHistoryAdapter.notifyDataSetChanged();
                    ToastUtil.showErrorMsg(e.toString());
                }
            }

            @Override
            public void onFail(Object o) {
                ToastUtil.showErrorMsg(o.toString());
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onComplete() {
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up entries added or edited in WorkHistoryActivity when
        // the user comes back to this screen.
        updateList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        updateList();
    }
}
