/*
 * Base for resume module views: it holds the bound data, the module description, the stored token
 * and a loading dialog. setData and setModule store their value and then call notifyDataChanged,
 * which subclasses override to redraw. setData can also broadcast a local change notice.
 */
package com.zalnovio.fastjianli.ui.view.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.LinearLayout;

import com.common.net.mywidget.LoadingDialog;
import com.common.util.SPUtils;
import com.zalnovio.fastjianli.bean.ModuleBean;

/**
 * 基础组件类
 */
public class BaseWidget<T> extends LinearLayout implements BaseWidgetInterface {
    protected Context mContext;
    protected T bean;
    protected ModuleBean.Module module;
    protected String token;
    protected LoadingDialog loadingDialog;

    public BaseWidget(Context context) {
        super(context);
        mContext = context;
        // The token is read from preferences once, when the view is built; a token saved
        // afterwards is not seen by this instance.
        token = SPUtils.getString(mContext, "token", "");
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTitle("加载中");
    }

    /**
     * notify is unboxed, so it must not be null. The one-argument overload always passes true.
     */
    public BaseWidget<T> setData(T bean, Boolean notify) {
        this.bean = bean;
        notifyDataChanged();

        // Sent only after the redraw, as a process-local broadcast with action "resume_changed"
        // and change_type 14, so receivers for that action see the updated widget.
        if (notify) {
            // 通知父级更新模块
            Intent intent = new Intent("resume_changed");
            intent.putExtra("change_type", 14);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }

        return this;
    }

    public BaseWidget<T> setData(T bean) {
        return setData(bean, true);
    }

    public BaseWidget<T> setModule(ModuleBean.Module module) {
        this.module = module;
        // Redraws with whatever bean is present; when bean is still null, subclasses treat the
        // widget as empty and hide it.
        notifyDataChanged();
        return this;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void notifyDataChanged() {

    }
}
