/*
 * Shows a screen with a list of question entries, fetched through the presenter and opened in
 * NewsDetailActivity on tap. Pull-to-refresh calls onRefresh, which resets the page and asks the
 * presenter for the list. The presenter's showList callback then replaces or extends
 * questionBeans, the list the adapter was built with. Two text links and each list item pass an
 * article id under the key "id" to the detail screen.
 */
package com.zalnovio.fastjianli.ui.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.common.util.RecycleViewDivider;
import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.adapter.QuestionAdapter;
import com.zalnovio.fastjianli.bean.QuestionBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.QuestionContract;
import com.zalnovio.fastjianli.ui.presenter.QuestionPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class QuestionActivity extends BaseActivity<QuestionPresenter> implements QuestionContract.QuestionView, OnRefreshLoadMoreListener {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.list_question)
    RecyclerView listQuestion;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * This list is handed to the adapter at construction and is only changed in place, never
     * reassigned, with notifyDataSetChanged in showList after each change.
     */
    private final List<QuestionBean> questionBeans = new ArrayList<>();
    private QuestionAdapter questionAdapter;
    /**
     * showList reads this counter to choose between replacing and appending: 1 marks a refresh
     * result, and any higher value marks a load-more result.
     */
    private int page = 1;

    @Override
    protected void initEventAndData() {

        txtTitle.setText("常见问题");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        listQuestion.setLayoutManager(manager);
        listQuestion.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));

        questionAdapter = new QuestionAdapter(R.layout.item_question, questionBeans);

        listQuestion.setAdapter(questionAdapter);

        // autoRefresh below triggers onRefresh through this listener, which starts the first
        // fetch; with load-more switched off, this layout drives only refreshes.
        refresh.setOnRefreshLoadMoreListener(this);
        refresh.setEnableLoadMore(false);
        refresh.autoRefresh();

        // position indexes questionBeans directly, the list the adapter was constructed with.
        questionAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", questionBeans.get(position).article_id);
            StartActivityUtil.startActivity(this, NewsDetailActivity.class, bundle);
        });

    }

    @Override
    protected void createPresenter() {
        mPresenter = new QuestionPresenter(this, this);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_question;
    }

    @OnClick({R.id.txt_back, R.id.txt_private, R.id.txt_service})
    public void onViewClicked(View view) {
        // One bundle serves both branches that open the detail screen; the back branch leaves it
        // unused.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_private:
                bundle.putString("id", Config.PRIVATE_ARTICLE_ID);
                StartActivityUtil.startActivity(this, NewsDetailActivity.class, bundle);
                break;
            case R.id.txt_service:
                bundle.putString("id", Config.SERVICE_ARTICLE_ID);
                StartActivityUtil.startActivity(this, NewsDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void errorMsg(String error) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showList(List<QuestionBean> questionBean) {
        // A page of 1 means the result answers a refresh, so old rows are dropped and the refresh
        // indicator is stopped. Otherwise the load-more indicator is stopped and rows are
        // appended. For example, after one load-more the page is 2, and the new items follow the
        // existing ones.
        if (page == 1) {
            questionBeans.clear();
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        questionBeans.addAll(questionBean);
        questionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDetail(QuestionBean questionBean) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before fetching so that showList sees a value above 1 and
        // appends.
        page++;
        mPresenter.getList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the page to 1 makes showList clear the old rows before adding the new results.
        page = 1;
        mPresenter.getList();
    }
}
