/*
 * Shows each string as the txt_tip text of one row and paints every row's view_line background
 * from one adapter-wide color that setColor stores.
 */
package com.zalnovio.fastjianli.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;

import java.util.List;

public class InfoAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Holds a color resource id, not a color value, since convert passes it to Resources.getColor;
     * it starts at 0, so a real id must be set before rows bind, and setColor itself refreshes no
     * row already shown.
     */
    private int color;

    public InfoAdapter2(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txt_tip, item);
        helper.getView(R.id.view_line).setBackgroundColor(mContext.getResources().getColor(color));
    }
}
