/*
 * Binds each membership option's name, description and price, and frames the selected option with
 * a different background.
 */
package com.zalnovio.fastjianli.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.VipKindBean;

import java.util.List;

public class VipKindAdapter extends BaseQuickAdapter<VipKindBean, BaseViewHolder> {
    public VipKindAdapter(int layoutResId, List<VipKindBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipKindBean item) {
        helper.setText(R.id.txt_name, item.price_name);
        helper.setText(R.id.txt_desc, item.description);
        // Removing ".00" drops zero cents, so "30.00" shows as "30" while "19.90" stays as it is;
        // a null price_val throws.
        helper.setText(R.id.txt_price, item.price_val.replace(".00", ""));
        LinearLayout view = helper.getView(R.id.ll_root);
        if (item.selected) {
            view.setBackgroundResource(R.drawable.item_vip_selected);
        } else {
            view.setBackgroundResource(R.drawable.item_vip_normal);
        }
    }
}
