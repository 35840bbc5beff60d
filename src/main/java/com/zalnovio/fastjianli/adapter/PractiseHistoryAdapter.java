/*
 * Binds one practice entry per row: company, position and description text, with start and end
 * dates shown with dots instead of hyphens. Rows built with isIndexPage = true also hide their
 * divider and arrow.
 */
package com.zalnovio.fastjianli.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.PractiseHistoryBean;

import java.util.List;

public class PractiseHistoryAdapter extends BaseQuickAdapter<PractiseHistoryBean, BaseViewHolder> {
    public PractiseHistoryAdapter(int layoutResId, List<PractiseHistoryBean> data) {
        super(layoutResId, data);
    }

    public PractiseHistoryAdapter(int layoutResId, List<PractiseHistoryBean> data, boolean isIndexPage) {
        super(layoutResId, data);
        this.isIndexPage = isIndexPage;
    }

    /**
     * Defaults to false; only the three-argument constructor sets it.
     */
    boolean isIndexPage = false;

    @Override
    protected void convert(BaseViewHolder helper, PractiseHistoryBean item) {
        helper.setText(R.id.txt_company_name, item.company_name);
        helper.setText(R.id.txt_position, item.work_position);
        // For example "2018-07" shows as "2018.07"; a null date throws because replace is called
        // on it.
        helper.setText(R.id.txt_date_start, item.start_time.replace("-", "."));
        helper.setText(R.id.txt_date_end, item.end_time.replace("-", "."));
        helper.setText(R.id.txt_content, item.content);

        if (isIndexPage) {
            helper.getView(R.id.v_line).setVisibility(View.GONE);
            helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
        }
    }
}
