/*
 * Header-plus-list view for list-type resume modules. It inflates widget_list and shows the
 * module's title, or its name when the title is empty. It either shows the RecyclerView or hides
 * the whole widget, based on the isEmpty flag that subclasses set before calling
 * notifyDataChanged.
 */
package com.zalnovio.fastjianli.ui.view.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.ModuleBean;

import java.util.HashMap;
import java.util.Objects;

/**
 * 基础列表组件类
 */
public class BaseListWidget<T> extends BaseWidget<T> {

    TextView txtModuleName, txtEmptyTip;
    RecyclerView rvList;
    /**
     * Subclasses must set this before calling super.notifyDataChanged(), because that call reads
     * it to choose between hiding and showing.
     */
    boolean isEmpty;

    public BaseListWidget(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.widget_list, this, true);
        rvList = (RecyclerView) this.findViewById(R.id.rv_list);
        txtModuleName = (TextView) this.findViewById(R.id.txt_module_name);
        txtEmptyTip = (TextView) this.findViewById(R.id.txt_empty_tip);
    }

    public void showEmptyTip() {
        // 查找默认模块的提示文本
        HashMap<String, ModuleBean.Module> defaultModuleMap = ModuleBean.getDefaultModuleMap();
        String emptyTip = "请填写内容";
        // The default text is kept for keys missing from the map. A key that is present but mapped
        // to null makes requireNonNull throw. module must be set before this is called.
        if (defaultModuleMap.containsKey(module.key)) {
            emptyTip = Objects.requireNonNull(defaultModuleMap.get(module.key)).tip;
        }

        txtEmptyTip.setText(emptyTip);

        txtEmptyTip.setVisibility(VISIBLE);
        rvList.setVisibility(GONE);
    }

    @Override
    public void notifyDataChanged() {
        // Reads module unconditionally, so setModule must come before setData, or
        // notifyDataChanged fails on a null module.
        txtModuleName.setText(TextUtils.isEmpty(module.title) ? module.name : module.title);

        if (isEmpty) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Showing data hides any empty tip shown earlier by showEmptyTip and makes the list
            // visible again.
            txtEmptyTip.setVisibility(GONE);
            rvList.setVisibility(VISIBLE);
        }
    }
}
