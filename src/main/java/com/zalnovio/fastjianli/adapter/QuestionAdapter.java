/*
 * Fills each row of the question list by writing the item's title into the row's txt_title view;
 * BaseQuickAdapter inflates the given row layout and supplies the holder.
 */
package com.zalnovio.fastjianli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.QuestionBean;

import java.util.List;

/**
 * One row per question article, showing its title.
 */
public class QuestionAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {
    public QuestionAdapter(int layoutResId, List<QuestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean item) {
        helper.setText(R.id.txt_title, item.title);
    }
}
