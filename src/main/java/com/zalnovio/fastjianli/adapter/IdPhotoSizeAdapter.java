/*
 * Fills each ID-photo size row with the bean's name, size and pixel strings, copied as they are
 * with no formatting.
 */
package com.zalnovio.fastjianli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.IdPhotoSizeBean;

import java.util.List;

public class IdPhotoSizeAdapter extends BaseQuickAdapter<IdPhotoSizeBean, BaseViewHolder> {
    public IdPhotoSizeAdapter(int layoutResId, List<IdPhotoSizeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdPhotoSizeBean item) {
        helper.setText(R.id.txt_name, item.name);
        helper.setText(R.id.txt_size, item.size);
        helper.setText(R.id.txt_pixel, item.pixel);
    }
}
