/*
 * Shows the user's practise-history entries in a vertical list with pull-to-refresh, and opens
 * PractiseHistoryActivity to add an entry or to view the one that was tapped. The list is fetched
 * from PractiseHistoryModel on every onResume and on each pull refresh, so coming back from the
 * edit screen reloads it. Each reply is turned back into JSON with Gson, its "list" array is read,
 * and each element becomes a PractiseHistoryBean in a list that the adapter renders directly.
 * Load-more is switched off, so every fetch replaces the whole list.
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
import com.zalnovio.fastjianli.adapter.PractiseHistoryAdapter;
import com.zalnovio.fastjianli.bean.PractiseHistoryBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.model.PractiseHistoryModel;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.GsonBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PractiseHistoryListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * Handed to the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private final List<PractiseHistoryBean> practiseHistoryBeans = new ArrayList<>();
    /**
     * Used by initEventAndData but never assigned in this class; they must be set before it runs.
     */
    TextView txtTitle;
    RecyclerView rvList;
    SmartRefreshLayout refresh;

    PractiseHistoryModel practiseHistoryModel;
    PractiseHistoryAdapter practiseHistoryAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_practise_history_list;
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("实习经历");
        practiseHistoryModel = new PractiseHistoryModel(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        practiseHistoryAdapter = new
                PractiseHistoryAdapter(
                R.layout.item_practise_history,
                practiseHistoryBeans);
        rvList.setAdapter(practiseHistoryAdapter);
        // position indexes practiseHistoryBeans, the same list the adapter shows, so the tapped
        // bean is the one put under the key "practise".
        practiseHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("practise", practiseHistoryBeans.get(position));
            StartActivityUtil.startActivity(this, PractiseHistoryActivity.class, bundle);
        });

        refresh.setOnRefreshLoadMoreListener(this);
        // With load-more disabled, the layout does not start load-more, so only onRefresh leads to
        // a fetch.
        refresh.setEnableLoadMore(false);
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Add opens the editor with no extras bundle, unlike an item tap, which passes the chosen
     * bean.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_add: {
                StartActivityUtil.startActivity(this, PractiseHistoryActivity.class);
            }
            break;
            case R.id.txt_back: {
                finish();
            }
            break;
            default:
                break;
        }
    }

    private void updateList() {
        // token is inherited from BaseActivity; both onResume and onRefresh reach the model only
        // through this method.
        practiseHistoryModel.getList(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // Ends the refresh animation as soon as data arrives and before parsing, so a
                // parse error still leaves the layout idle.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                practiseHistoryBeans.clear();
                try {
                    // Round-trips the reply through Gson into org.json so the "list" array can be
                    // read whatever type o has, and serializeNulls keeps null fields as explicit
                    // keys. For example, {"list":[a,b]} yields two beans, while a missing "list"
                    // key throws JSONException and leaves the list empty after the clear above.
                    JSONObject jsonObject = new JSONObject(gsonBuilder.create().toJson(o));
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each element is written back to text and mapped onto
                        // PractiseHistoryBean, with a new Gson built from the same builder each
                        // time.
                        practiseHistoryBeans.add(gsonBuilder.create().
                                fromJson(jsonArray.getJSONObject(i).toString(), PractiseHistoryBean.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showErrorMsg(e.toString());
                } finally {
                    // Runs whether or not parsing succeeds, so the adapter always matches the list.
                    practiseHistoryAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFail(Object o) {
                // The list is not cleared on failure, so the previous entries stay on screen.
                ToastUtil.showErrorMsg(o.toString());
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {
                // Finishing the indicators here as well covers a request that completes without
                // onNext having run.
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        updateList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }
}
