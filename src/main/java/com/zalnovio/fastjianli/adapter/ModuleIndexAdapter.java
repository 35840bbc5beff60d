/*
 * Lists resume modules by label, one text view per row.
 */
package com.zalnovio.fastjianli.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.ModuleBean;

import java.util.List;

public class ModuleIndexAdapter extends BaseQuickAdapter<ModuleBean.Module, BaseViewHolder> {
    public ModuleIndexAdapter(int layoutResId, List<ModuleBean.Module> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleBean.Module item) {
        // A non-empty title wins; a null or "" title falls back to name, so title "" with name
        // "Skills" shows "Skills".
        helper.setText(R.id.txt_module_name, TextUtils.isEmpty(item.title) ? item.name : item.title);
    }
}
