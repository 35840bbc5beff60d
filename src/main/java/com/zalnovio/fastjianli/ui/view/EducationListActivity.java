/*
 * Shows the user's education history as a vertical list that reloads from the server each time the
 * screen resumes and on pull-to-refresh. initEventAndData sets up the model, adapter and refresh
 * listener. updateList fetches with the token, rebuilds the shared educationHistoryBeans list in
 * place and tells the adapter, which holds that same list object. Tapping a row opens
 * EducationActivity with that entry, while the add button opens it empty; coming back resumes this
 * screen and so fetches again.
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
import com.zalnovio.fastjianli.adapter.EducationAdapter;
import com.zalnovio.fastjianli.bean.EducationHistoryBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.model.EducationModel;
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

import butterknife.BindView;

public class EducationListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    EducationModel educationModel;
    EducationAdapter educationAdapter;

    /**
     * Backing list handed to the adapter once; it is cleared and refilled rather than replaced, so
     * the adapter always sees the current data.
     */
    private final List<EducationHistoryBean> educationHistoryBeans = new ArrayList<>();

    /**
     * Handles the back button, which closes the screen, and the add button, which opens
     * EducationActivity with no bundle so it starts a new entry.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_add:
                StartActivityUtil.startActivity(this, EducationActivity.class);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_education_list;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, so edits made in
        // EducationActivity show up on return. It relies on educationModel, so initEventAndData
        // must have run first.
        updateList();
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("教育经历");

        educationModel = new EducationModel(this);

        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutmanager);

        educationAdapter = new EducationAdapter(R.layout.item_education, educationHistoryBeans);
        rvList.setAdapter(educationAdapter);

        educationAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The tapped entry travels under the key "edu". position indexes
            // educationHistoryBeans, which is the adapter's own list, so row and entry stay
            // aligned.
            bundle.putSerializable("edu", educationHistoryBeans.get(position));
            StartActivityUtil.startActivity(this, EducationActivity.class, bundle);
        });

        refresh.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is used; load-more is switched off, so the empty onLoadMore is not
        // reached through the refresh view.
        refresh.setEnableLoadMore(false);
    }

    private void updateList() {
        educationModel.getList(token, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onNext(Object o) {
                // The refresh indicator is stopped in onNext, onComplete and onFail alike, so it
                // ends whichever of these callbacks arrives.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();

                // The list is cleared before parsing, so a JSONException part-way leaves only the
                // entries parsed so far, not the old ones; the adapter is told on that path too.
                educationHistoryBeans.clear();

                try {
                    // Gson turns the response object back into JSON, keeping null fields, and it
                    // is read as a JSONObject; each element of its "list" array is then parsed
                    // into an EducationHistoryBean. A response without "list" throws here and ends
                    // with an empty list and an error toast.
                    JSONObject object = new JSONObject(builder.create().toJson(o));
                    JSONArray jsonArray = object.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        educationHistoryBeans.add(builder.create()
                                .fromJson(jsonArray.getJSONObject(i).toString(), EducationHistoryBean.class));
                    }
                    educationAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    educationAdapter.notifyDataSetChanged();
                    ToastUtil.showErrorMsg(e.toString());
                }
            }

            @Override
            public void onFail(Object o) {
                ToastUtil.showErrorMsg(o.toString());
                refresh.finishRefresh();
                refresh.finishLoadMore();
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
