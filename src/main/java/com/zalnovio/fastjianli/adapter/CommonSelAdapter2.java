/*
 * Binds a selectable row of three texts from CommonSelBean2, drawing selected items (isSel true)
 * on the primary color with white text and unselected ones on white with color_33 text. The texts
 * come from name, name1 and name2, and both the texts and the colors are recomputed on every bind,
 * so the look follows the bean's flag alone.
 */
package com.zalnovio.fastjianli.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.CommonSelBean2;

import java.util.List;

public class CommonSelAdapter2 extends BaseQuickAdapter<CommonSelBean2, BaseViewHolder> {


    public CommonSelAdapter2(int layoutResId, @Nullable List<CommonSelBean2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonSelBean2 item) {
        LinearLayout ll = helper.getView(R.id.ll_root);
        helper.setText(R.id.txt_name, item.name);
        helper.setText(R.id.txt_one, item.name1);
        helper.setText(R.id.txt_two, item.name2);
        TextView one = helper.getView(R.id.txt_one);
        TextView three = helper.getView(R.id.txt_name);
        TextView two = helper.getView(R.id.txt_two);


        // Both branches set the background and all three text colors because recycled holders keep
        // the look of the item they showed before; without the else branch a reused row would stay
        // highlighted after its item is deselected.
        if (item.isSel) {
            ll.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            one.setTextColor(mContext.getResources().getColor(R.color.white));
            three.setTextColor(mContext.getResources().getColor(R.color.white));
            two.setTextColor(mContext.getResources().getColor(R.color.white));

        } else {
            ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            one.setTextColor(mContext.getResources().getColor(R.color.color_33));
            three.setTextColor(mContext.getResources().getColor(R.color.color_33));
            two.setTextColor(mContext.getResources().getColor(R.color.color_33));


        }
    }
}
