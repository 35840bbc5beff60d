/*
 * Binds order rows: a thumbnail loaded through GlideUtils, the order number, price, creation time,
 * and a status with a matching action button. The status decides the button's text and color, and
 * taps on detail and pay are reported as child clicks for the host to handle.
 */
package com.zalnovio.fastjianli.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.glide.GlideUtils;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.Item, BaseViewHolder> {
    public OrderListAdapter(int layoutResId, @Nullable List<OrderListBean.Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.Item item) {
        GlideUtils.showImageView(mContext, null, item.photo_url, (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.txt_code, "订单编号:" + item.order_num);
        helper.setText(R.id.txt_price, "价格:￥" + item.allprice);
        helper.setText(R.id.txt_time, item.create_time);
        ((TextView) helper.getView(R.id.txt_status)).setTextColor(mContext.getResources().getColor(R.color.red));
        // Only the exact string "1" counts as unpaid; any other value, null included, takes the
        // paid branch with a download button on blue. Both branches set the same three views, so a
        // recycled row keeps no state from its earlier order.
        if ("1".equals(item.status)) {
            helper.setText(R.id.txt_status, "待支付");
            helper.setText(R.id.pay, "去支付");
            helper.getView(R.id.pay).setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setText(R.id.txt_status, "已支付");
            helper.setText(R.id.pay, "下载");
            helper.getView(R.id.pay).setBackgroundColor(mContext.getResources().getColor(R.color.blue));

        }

        // Registers detail and pay as child-click targets; BaseQuickAdapter passes their clicks,
        // with the row position, to its item-child click listener.
        helper.addOnClickListener(R.id.detail).addOnClickListener(R.id.pay);
    }
}
