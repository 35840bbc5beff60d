/*
 * Binds one work-history entry per row. A work_type code becomes a Chinese job-type label,
 * company, position and description are copied over, and dates are shown with dots instead of
 * hyphens. Rows built with isIndexPage = true also hide their divider and arrow.
 */
package com.zalnovio.fastjianli.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.WorkHistoryBean;

import java.util.List;

public class WorkHistoryAdapter extends BaseQuickAdapter<WorkHistoryBean, BaseViewHolder> {
    public WorkHistoryAdapter(int layoutResId, List<WorkHistoryBean> data) {
        super(layoutResId, data);
    }

    public WorkHistoryAdapter(int layoutResId, List<WorkHistoryBean> data, boolean isIndexPage) {
        super(layoutResId, data);
        this.isIndexPage = isIndexPage;
    }

    /**
     * Defaults to false; only the three-argument constructor sets it.
     */
    boolean isIndexPage = false;

    @Override
    protected void convert(BaseViewHolder helper, WorkHistoryBean item) {
        /*
        1全职
        2实习
        3社会实践
        4兼职
        */
        // recycled views may have the type hidden by an earlier item
        helper.getView(R.id.txt_work_type).setVisibility(View.VISIBLE);
        // Codes "1" to "4" get a label. Any other code hides the label instead of showing a
        // fallback, so "5" leaves no type visible. A null work_type throws NullPointerException.
        switch (item.work_type) {
            case "1":
                helper.setText(R.id.txt_work_type, "全职");
                break;
            case "2":
                helper.setText(R.id.txt_work_type, "实习");
                break;
            case "3":
                helper.setText(R.id.txt_work_type, "社会实践");
                break;
            case "4":
                helper.setText(R.id.txt_work_type, "兼职");
                break;
            default:
                helper.getView(R.id.txt_work_type).setVisibility(View.GONE);
                break;
        }
        helper.setText(R.id.txt_company_name, item.company_name);
        helper.setText(R.id.txt_position, item.work_position);
        // For example "2020-03" shows as "2020.03"; start_time and end_time must be non-null.
        helper.setText(R.id.txt_date_start, item.start_time.replace("-", "."));
        helper.setText(R.id.txt_date_end, item.end_time.replace("-", "."));
        helper.setText(R.id.txt_content, item.content);

        if (isIndexPage) {
            helper.getView(R.id.v_line).setVisibility(View.GONE);
            helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
        }
    }
}
