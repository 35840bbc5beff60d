/*
 * Shows one article. It reads the "id" extra, asks QuestionPresenter for the detail, and fills the
 * title, publish time and read count, an optional image and the HTML content in showDetail.
 */
package com.zalnovio.fastjianli.ui.view;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.glide.GlideUtils;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.QuestionBean;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.QuestionContract;
import com.zalnovio.fastjianli.ui.presenter.QuestionPresenter;
import com.zalnovio.fastjianli.util.ToastUtil;

import java.util.List;

public class NewsDetailActivity extends BaseActivity<QuestionPresenter> implements QuestionContract.QuestionView {
    TextView txtTitle;
    TextView txtNewTitle;
    TextView readDataV;
    ImageView ivNews;
    TextView txtNewsContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_news_detail;
    }


    @Override
    protected void initEventAndData() {
        // A missing extra yields null, which is passed to the presenter unchanged.
        String id = getIntent().getStringExtra("id");
        mPresenter.getDetail(id);
    }

    @Override
    protected void createPresenter() {
        // The activity serves as both the presenter's view and its context.
        mPresenter = new QuestionPresenter(this, this);
    }

    public void onViewClicked() {
        finish();
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showList(List<QuestionBean> list) {

    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void showDetail(QuestionBean bean) {
        txtNewTitle.setText(bean.title);
        txtTitle.setText(bean.title);
        // Joins the publish time and click count with a vertical bar, followed by the read-count
        // label.
        readDataV.setText(bean.pubtime + " | " + bean.clicknum + " 次阅读");
        // The image loads only when bigimg is non-null and non-empty; it is a relative path
        // appended to a fixed base address and drawn with a corner radius of 5.
        if (bean.bigimg != null && !"".equals(bean.bigimg)) {
            GlideUtils.showImageViewToRound(this, null, "https://files.service.example/" + bean.bigimg, ivNews, 5);
        }

        // Renders the content's HTML markup as styled text rather than showing raw tags.
        txtNewsContent.setText(Html.fromHtml(bean.content));
    }
}
