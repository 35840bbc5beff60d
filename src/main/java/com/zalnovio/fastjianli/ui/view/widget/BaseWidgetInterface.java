package com.zalnovio.fastjianli.ui.view.widget;

/**
 * 基础组件接口
 */
public interface BaseWidgetInterface {
    // 数据变化后更新界面
    void notifyDataChanged();

    // 从网络更新数据
    void updateData();
}
