/*
 * Lists the user's project entries in a vertical list with pull-to-refresh and opens
 * ProjectActivity to add an entry or to edit the tapped one. The entries are fetched from
 * ProjectModel on every onResume and on each pull refresh, so changes made on the edit screen
 * appear on return. Each reply is converted to JSON with Gson, its "list" array is read, and each
 * element becomes a ProjectBean in a list the adapter renders directly. Load-more is disabled, so
 * each fetch replaces the whole list.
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
import com.zalnovio.fastjianli.adapter.ProjectAdapter;
import com.zalnovio.fastjianli.bean.ProjectBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.model.ProjectModel;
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

public class ProjectListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * Shared with the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than being reassigned.
     */
    private final List<ProjectBean> projectBeans = new ArrayList<>();
    /**
     * Read by initEventAndData but never assigned in this class; they must be set before it runs.
     */
    TextView txtTitle;
    RecyclerView rvList;
    SmartRefreshLayout refresh;

    ProjectModel projectModel;
    ProjectAdapter projectAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_project_list;
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("项目经历");
        projectModel = new ProjectModel(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        projectAdapter = new
                ProjectAdapter(
                R.layout.item_project,
                projectBeans);
        rvList.setAdapter(projectAdapter);
        // position indexes projectBeans, the list the adapter shows, and the bean goes under
        // "project", the key ProjectActivity reads to enter edit mode.
        projectAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("project", projectBeans.get(position));
            StartActivityUtil.startActivity(this, ProjectActivity.class, bundle);
        });

        refresh.setOnRefreshLoadMoreListener(this);
        // With load-more disabled the layout does not start load-more, so only refresh leads to a
        // fetch.
        refresh.setEnableLoadMore(false);
    }

    @Override
    protected void createPresenter() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_add: {
                // Starting with no bundle leaves ProjectActivity's bean null, which puts it in add
                // mode.
                StartActivityUtil.startActivity(this, ProjectActivity.class);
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
        // token is inherited from BaseActivity; onResume and onRefresh both reach the model only
        // through this method.
        projectModel.getList(token, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {
                // Finishing the indicators here too covers a request that completes without onNext
                // having run.
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onNext(Object o) {
                // Stops the refresh animation before parsing, so a parse error still leaves the
                // layout idle.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                // Cleared before parsing; notifyDataSetChanged is called whether or not parsing
                // succeeds, since the list has already changed.
                projectBeans.clear();
                try {
                    // Round-trips the reply through Gson into org.json so "list" can be read
                    // whatever type o has. For example, {"list":[a,b,c]} gives three beans, while
                    // a missing key throws JSONException and leaves the list empty.
                    JSONObject jsonObject = new JSONObject(gsonBuilder.create().toJson(o));
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each element is written back to text and mapped onto ProjectBean with a
                        // new Gson built from the same builder.
                        projectBeans.add(gsonBuilder.create().
                                fromJson(jsonArray.getJSONObject(i).toString(), ProjectBean.class));
                    }
                    projectAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    projectAdapter.notifyDataSetChanged();
                    e.printStackTrace();
                    ToastUtil.showErrorMsg(e.toString());
                }

            }

            @Override
            public void onFail(Object o) {
                // The list is not cleared on failure, so the earlier entries remain visible.
                ToastUtil.showErrorMsg(o.toString());
                refresh.finishRefresh();
                refresh.finishLoadMore();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume is what shows the result of an add, edit or delete made in
        // ProjectActivity.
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
