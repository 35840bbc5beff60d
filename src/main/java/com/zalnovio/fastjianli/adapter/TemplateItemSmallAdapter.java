/*
 * Shows a template thumbnail per row and marks the selected template with a different background
 * drawable.
 */
package com.zalnovio.fastjianli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ui.model.TemplateItemModel;

import java.util.List;

public class TemplateItemSmallAdapter extends BaseQuickAdapter<TemplateItemModel, BaseViewHolder> {
    public TemplateItemSmallAdapter(int layoutResId, List<TemplateItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateItemModel item) {
        helper.setImageResource(R.id.iv_image, item.getImage());
        // Both branches set a background, so a recycled row never keeps the selected frame of the
        // item it showed before.
        if (item.isSelected()) {
            helper.setBackgroundRes(R.id.ll_layout, R.drawable.item_template_selected);
        } else {
            helper.setBackgroundRes(R.id.ll_layout, R.drawable.item_template_normal);
        }
    }
}
