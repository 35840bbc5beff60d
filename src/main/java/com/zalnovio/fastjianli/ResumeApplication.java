/*
 * Sets up process-wide state when the app process starts and exposes it through static getters.
 * onCreate stores this instance as the shared context and application object. It then configures
 * the third-party UI helpers (back-swipe, date picker range and colours, image preview loader,
 * toasts, font, dialog style) and writes "isfirst" = "1" to shared preferences. Last, it calls
 * init to create and register the WeChat API object. context and iwxapi are assigned only in
 * onCreate and init, so their getters return null if read before the Application exists. Resume
 * data is kept in Config.allUserInfoBean, which this class only forwards to.
 */
package com.zalnovio.fastjianli;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import com.common.dialog.DatePickerDialogUtil;
import com.common.preimgloader.ImageLoader;
import com.common.util.SPUtils;
import com.common.util.ToastUtil;
import com.zalnovio.fastjianli.bean.AllUserInfoBean;
import com.zalnovio.fastjianli.bean.UserInfoBean;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.kongzue.dialog.v2.DialogSettings;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xui.XUI;

public class ResumeApplication extends Application {
    private static Context context;
    private static IWXAPI iwxapi;
    public static ResumeApplication application;
    private static UserInfoBean userInfoBean;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before any activity is created, so the parallax helper receives the lifecycle
        // callbacks of every activity the app opens.
        registerActivityLifecycleCallbacks(ParallaxHelper.getInstance());
        context = this;
        application = this;
        //临时关闭内部Uri暴露的扫描
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        DatePickerDialogUtil.getInstance().initDatePicker(1970, 0, 1, 2055, 11, 30);
        DatePickerDialogUtil.getInstance().setCanclaColor(getResources().getColor(R.color.gray));
        DatePickerDialogUtil.getInstance().setOkColor(getResources().getColor(R.color.colorPrimary));
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        //ToastUtil的初始化
        ToastUtil.getInstance().init(this, getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.bank_bg01));
        SPUtils.put(this, "isfirst", "1");
        XUI.getInstance().initFontStyle("fonts/SourceHanSansSC-Regular.otf");
        //Dialog样式
        DialogSettings.style = 0;
        // init runs last, after context and application are set, so the WeChat API is created from
        // a fully configured Application.
        init();
    }

    /**
     * 功能：应用内初始化的一些配置实现
     */
    public void init() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        iwxapi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * 保存初始化结果
     *
     * @param code    错误码
     * @param message 错误的信息
     */
    private static void saveMiInitResult(int code, String message) {
        // Any code other than -2001 stores "0", so "miok" always holds either "1" or "0" after
        // this runs.
        if (code == -2001) {
            SPUtils.put(context, "miok", "1");
        } else {
            SPUtils.put(context, "miok", "0");
        }
    }

    public static UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public static void setUserInfoBean(UserInfoBean userInfoBean) {
        ResumeApplication.userInfoBean = userInfoBean;
    }

    /**
     * The whole resume is kept in Config.allUserInfoBean; these two read and write that field.
     */
    public static AllUserInfoBean getAllUserInfoBean() {
        return Config.allUserInfoBean;
    }

    public static void setAllUserInfoBean(AllUserInfoBean allUserInfoBean) {
        Config.allUserInfoBean = allUserInfoBean;
    }

    public static IWXAPI getIwxapi() {
        return iwxapi;
    }

    public static Context getContext() {
        return context;
    }
}
