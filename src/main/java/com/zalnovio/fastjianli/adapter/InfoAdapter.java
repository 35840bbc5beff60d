/*
 * Shows each string of the list as the txt_tip text of one row, so list order is row order and the
 * adapter keeps no state beyond the list it is given.
 */
package com.zalnovio.fastjianli.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;

import java.util.List;

public class InfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InfoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txt_tip, item);
    }
}
