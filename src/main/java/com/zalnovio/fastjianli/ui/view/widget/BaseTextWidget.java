/*
 * Header-plus-text view for text-type resume modules, inflated from widget_text. Subclasses fill
 * txtContent and set isEmpty, then call notifyDataChanged, which hides the whole widget when
 * isEmpty is true. Otherwise it shows the widget and the module title, or the module name when the
 * title is empty.
 */
package com.zalnovio.fastjianli.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.ModuleBean;

import java.util.HashMap;
import java.util.Objects;

/**
 * 文本组件
 */
public class BaseTextWidget<T> extends BaseWidget<T> {
    TextView txtModuleName;
    TextView txtContent;
    /**
     * Set by subclasses before super.notifyDataChanged(); when true the widget is hidden, and
     * module is not read on that path.
     */
    boolean isEmpty;

    public BaseTextWidget(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.widget_text, this, true);
        txtModuleName = (TextView) this.findViewById(R.id.txt_module_name);
        txtContent = (TextView) this.findViewById(R.id.txt_content);
    }

    public void showEmptyTip() {
        // 查找默认模块的提示文本
        HashMap<String, ModuleBean.Module> defaultModuleMap = ModuleBean.getDefaultModuleMap();
        String emptyTip = "请填写内容";
        if (defaultModuleMap.containsKey(module.key)) {
            emptyTip = Objects.requireNonNull(defaultModuleMap.get(module.key)).tip;
        }

        // Unlike the list widget, the tip goes into the same txtContent view that normally shows
        // the data.
        txtContent.setText(emptyTip);
    }

    @Override
    public void notifyDataChanged() {
        // Hiding the whole widget on empty means showEmptyTip text is visible only while isEmpty
        // is false.
        if (isEmpty) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            txtModuleName.setText(TextUtils.isEmpty(module.title) ? module.name : module.title);
        }
    }
}
