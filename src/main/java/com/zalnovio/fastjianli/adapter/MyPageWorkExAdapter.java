/*
 * Binds work-history entries as a "company - position" title and a "start 至 end" period, and
 * writes a work-type label into txt_type.
 */
package com.zalnovio.fastjianli.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.WorkHistoryBean;

import java.util.List;

public class MyPageWorkExAdapter extends BaseQuickAdapter<WorkHistoryBean, BaseViewHolder> {
    public MyPageWorkExAdapter(int layoutResId, @Nullable List<WorkHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkHistoryBean item) {


        // "1" to "4" set the four labels; any other code leaves txt_type as the holder's previous
        // binding set it, and a null work_type throws at the switch.
        switch (item.work_type) {
            case "1":
                helper.setText(R.id.txt_type, "全职");
                break;
            case "2":
                helper.setText(R.id.txt_type, "实习");
                break;
            case "3":
                helper.setText(R.id.txt_type, "社会实践");
                break;
            case "4":
                helper.setText(R.id.txt_type, "兼职");
                break;


        }

        // The label view is hidden on every bind, so only the title and time lines show.
        helper.getView(R.id.txt_type).setVisibility(View.GONE);

        // For company "A" and position "B" the title reads "A - B"; null fields print as "null".
        helper.setText(R.id.txt_name, item.company_name + " - " + item.work_position);
        helper.setText(R.id.txt_time, item.start_time + " 至 " + item.end_time);


    }
}
