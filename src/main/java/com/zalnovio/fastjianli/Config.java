package com.zalnovio.fastjianli;

import com.zalnovio.fastjianli.bean.AllUserInfoBean;
import com.zalnovio.fastjianli.ui.view.MineActivity;

/**
 * State the screens share for the life of the process: the user's whole resume, the "mine" tab,
 * the template, colour, order and cover chosen for the preview, and the ids of the fixed
 * articles.
 */
public class Config {

    /**
     * These values live only in the process; after it dies they return to the values set here, or
     * to null.
     */
    public static AllUserInfoBean allUserInfoBean;

    /**
     * Null until some screen sets it.
     */
    public static MineActivity mineActivity;

    //当前选择的模板，"1".."18"
    public static String SELECT_TEMPLATE_ID = "1";

    //当前选择的简历颜色
    public static String SELECT_RESUME_COLOR = "#0E79FD";

    //经历的排序，asc 时间正序，desc 时间倒序
    public static String SELECT_RESUME_ORDER = "desc";

    //是否显示封面
    public static boolean SHOW_RESUME_COVER = false;

    //隐私政策
    public static String PRIVATE_ARTICLE_ID = "4";

    //服务协议
    public static String SERVICE_ARTICLE_ID = "5";

    //常见问题
    public static String QUESTION_ARTICLE_ID = "6";
}
