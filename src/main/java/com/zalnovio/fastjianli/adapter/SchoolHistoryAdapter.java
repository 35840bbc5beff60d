/*
 * Binds one school-experience entry per row, showing its title, its content and its dates with
 * hyphens turned into dots. Rows built with isIndexPage = true also hide their divider and arrow.
 */
package com.zalnovio.fastjianli.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.SchoolHistoryBean;

import java.util.List;

public class SchoolHistoryAdapter extends BaseQuickAdapter<SchoolHistoryBean, BaseViewHolder> {
    public SchoolHistoryAdapter(int layoutResId, List<SchoolHistoryBean> data) {
        super(layoutResId, data);
    }

    public SchoolHistoryAdapter(int layoutResId, List<SchoolHistoryBean> data, boolean isIndexPage) {
        super(layoutResId, data);
        this.isIndexPage = isIndexPage;
    }

    /**
     * Defaults to false; only the three-argument constructor sets it.
     */
    boolean isIndexPage = false;

    @Override
    protected void convert(BaseViewHolder helper, SchoolHistoryBean item) {
        helper.setText(R.id.txt_name, item.title);
        // For example "2017-05" shows as "2017.05"; a null date throws because replace is called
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
