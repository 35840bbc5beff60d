/*
 * Shows each project as its name plus a "start 至 end" period line; no other field of ProjectBean
 * is bound. A missing time prints as "null" through string concatenation.
 */
package com.zalnovio.fastjianli.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.ProjectBean;

import java.util.List;

public class MyPageProjectAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {
    public MyPageProjectAdapter(int layoutResId, @Nullable List<ProjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean item) {
        helper.setText(R.id.txt_name, item.project_name);
        helper.setText(R.id.txt_time, item.start_time + " 至 " + item.end_time);


    }
}
