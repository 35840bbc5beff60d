package com.zalnovio.fastjianli;

/**
 * Settings of the first resume screens: the template tile chosen, and the SharedPreferences
 * keys of the cover and photo switches.
 */
public class Constant {

    //当前选择的模板
    public static int CURRENT_MB = 1;

    //是否已完善手机号
    public static boolean isClick = false;

    //简历是否显示封面，"1"显示
    public static final String SHOW_COVER = "show_cover";

    //简历是否显示照片，"1"显示
    public static final String SHOW_PIC = "show_pic";

    //生成PDF时的封面参数，"0"带封面，"1"不带
    public static final String PDF_SHOW_COVER = "pdf_show_cover";

    //生成PDF时的照片参数，"0"带照片，"1"不带
    public static final String PDF_SHOW_PIC = "pdf_show_pic";
}
