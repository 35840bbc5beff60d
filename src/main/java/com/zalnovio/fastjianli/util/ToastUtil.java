package com.zalnovio.fastjianli.util;

/**
 * Static shortcut to com.common.util.ToastUtil, which ResumeApplication sets up.
 */
public class ToastUtil {

    /**
     * Both methods go through the one shared instance, so they show messages the same way as the
     * rest of the app.
     */
    public static void showErrorMsg(String msg) {
        com.common.util.ToastUtil.getInstance().showErrorMsg(msg);
    }

    public static void showSuccessMsg(String msg) {
        com.common.util.ToastUtil.getInstance().showSuccessMsg(msg);
    }
}
