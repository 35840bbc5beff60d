/*
 * Builds year-month, date, date-time and time pickers from the bigkoo picker library, and all of
 * them share one configuration held in a single process-wide instance. Callers get the instance,
 * may change the button texts, title and colours through the setters, call initDatePicker to fix
 * the selectable range, and then call one of the show methods. Each show method copies the current
 * field values into a new TimePickerBuilder, so later setter calls affect only pickers built
 * afterwards. The show methods only build and return the view, and displaying it is left to the
 * caller.
 */
package com.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class DatePickerDialogUtil {
    /**
     * Lazily created shared instance. Because it is shared, a title or colour set by one screen
     * carries over to every later picker built anywhere else.
     */
    private static DatePickerDialogUtil datePickerDialogUtil;
    /**
     * Range bounds passed to setRangDate by every show method. They stay null until initDatePicker
     * has run, and in that case the nulls are passed on as they are.
     */
    private Calendar startDate;
    private Calendar endDate;
    private String cancleStr = "取消";
    private String okStr = "确定";
    private String title = "";
    private int titleColor = Color.BLACK;
    private int canclaColor = Color.BLUE;
    private int okColor = Color.BLUE;

    /**
     * Synchronized so that two threads calling at once cannot each create an instance. After the
     * first call it always returns the same object.
     */
    public static synchronized DatePickerDialogUtil getInstance() {
        if (datePickerDialogUtil == null) {
            datePickerDialogUtil = new DatePickerDialogUtil();
        }
        return datePickerDialogUtil;
    }

    /**
     * 初始化起止日期
     */
    public void initDatePicker(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        // New Calendar objects are created on each call, so pickers built earlier keep the range
        // objects they were given and are not changed.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Calendar.set takes a zero-based month, so initDatePicker(2000, 0, 1, 2030, 11, 31) gives
        // 1 January 2000 to 31 December 2030. Hour, minute and second keep the values from the
        // moment getInstance was called.
        startDate.set(startYear, startMonth, startDay);
        endDate.set(endYear, endMonth, endDay);
    }

    public TimePickerView showDatePicker(Context context, ViewGroup viewGroup, OnTimeSelectListener listener, boolean isOutSideCancelable, boolean isDialog) {
        // The listener is the callback the library calls with the time the user selected. It is
        // fixed at construction, so every picker built here reports to the caller's own listener.
        TimePickerBuilder builder = new TimePickerBuilder(context, listener);

        // The six flags stand for year, month, day, hour, minute and second, in the same order as
        // the labels passed below. Here only the year and month wheels are on.
        builder.setType(new boolean[]{true, true, false, false, false, false})// 显示年月
                .setCancelText(cancleStr)//取消按钮文字
                .setSubmitText(okStr)//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(isOutSideCancelable)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(titleColor)//标题文字颜色
                .setSubmitColor(okColor)//确定按钮文字颜色
                .setCancelColor(canclaColor)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(Calendar.getInstance())// 选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(isDialog)//是否显示为对话框样式
                .setDecorView(viewGroup)
                .build();
        return builder.build();
    }

    /**
     * Same configuration as showDatePicker except that the day flag is also on, which gives year,
     * month and day wheels.
     */
    public TimePickerView showBirthdayPicker(Context context, ViewGroup viewGroup, OnTimeSelectListener listener, boolean isOutSideCancelable, boolean isDialog) {
        TimePickerBuilder builder = new TimePickerBuilder(context, listener);

        builder.setType(new boolean[]{true, true, true, false, false, false})// 显示年月日
                .setCancelText(cancleStr)//取消按钮文字
                .setSubmitText(okStr)//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(isOutSideCancelable)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(titleColor)//标题文字颜色
                .setSubmitColor(okColor)//确定按钮文字颜色
                .setCancelColor(canclaColor)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(Calendar.getInstance())// 选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(isDialog)//是否显示为对话框样式
                .setDecorView(viewGroup)
                .build();
        return builder.build();
    }

    /**
     * All six flags are on, so the wheels cover a full date and time inside the range from
     * initDatePicker.
     */
    public TimePickerView showDateTimePicker(Context context, ViewGroup viewGroup, OnTimeSelectListener listener, boolean isOutSideCancelable, boolean isDialog) {
        TimePickerBuilder builder = new TimePickerBuilder(context, listener);

        builder.setType(new boolean[]{true, true, true, true, true, true})// 全部显示
                .setCancelText(cancleStr)//取消按钮文字
                .setSubmitText(okStr)//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(isOutSideCancelable)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(titleColor)//标题文字颜色
                .setSubmitColor(okColor)//确定按钮文字颜色
                .setCancelColor(canclaColor)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(Calendar.getInstance())// 选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(isDialog)//是否显示为对话框样式
                .setDecorView(viewGroup)
                .build();
        return builder.build();
    }

    /**
     * Only the hour, minute and second wheels are on. Unlike the other three methods it sets no
     * initial date, so the starting selection is left to the library's default.
     */
    public TimePickerView showTimePicker(Context context, ViewGroup viewGroup, OnTimeSelectListener listener, boolean isOutSideCancelable, boolean isDialog) {
        TimePickerBuilder builder = new TimePickerBuilder(context, listener);

        builder.setType(new boolean[]{false, false, false, true, true, true})// 显示时分秒
                .setCancelText(cancleStr)//取消按钮文字
                .setSubmitText(okStr)//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(isOutSideCancelable)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(titleColor)//标题文字颜色
                .setSubmitColor(okColor)//确定按钮文字颜色
                .setCancelColor(canclaColor)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(isDialog)//是否显示为对话框样式
                .setDecorView(viewGroup)
                .build();
        return builder.build();
    }

    /**
     * These setters only replace the stored values that the show methods read. A picker that has
     * already been returned is not changed.
     */
    public void setCancleStr(String cancleStr) {
        this.cancleStr = cancleStr;
    }

    public void setOkStr(String okStr) {
        this.okStr = okStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setCanclaColor(int canclaColor) {
        this.canclaColor = canclaColor;
    }

    public void setOkColor(int okColor) {
        this.okColor = okColor;
    }
}
