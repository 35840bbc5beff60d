/*
 * Static factory helpers that set up third-party dialogs and pickers with fixed styling and hand
 * them back to the caller. The Material and iOS message dialogs and the bottom text-list sheet are
 * created through the library's init(fragmentManager) entry point and then configured in a chain.
 * The option pickers are built with OptionsPickerBuilder first and loaded with their data
 * afterwards. No method here displays anything, and nothing is kept between calls, so each call
 * returns a new object that the caller must show.
 */
package com.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

import top.limuyang2.customldialog.BottomTextListDialog;
import top.limuyang2.customldialog.IOSMsgDialog;
import top.limuyang2.customldialog.MaterialMsgDialog;
import top.limuyang2.customldialog.adapter.BottomTextListAdapter;

public class MyDialog {

    /**
     * Two-button message dialog that cannot be closed by touching outside it, so the user has to
     * press one of the buttons. Both click listeners are passed straight to the library.
     */
    public static MaterialMsgDialog showMaterialDialog(FragmentManager  fragmentManager,
                                                       String title,
                                                       String msg,
                                                       String negativeStr,
                                                       View.OnClickListener negativeClick,
                                                       String positiveStr,
                                                       View.OnClickListener positiveClick) {
        // The chain ends with setCancelableOutside, and the configured dialog it yields is what
        // this method returns.
        return MaterialMsgDialog.Companion.init(fragmentManager)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(negativeStr, negativeClick)
                .setPositiveButton(positiveStr, positiveClick)
                .setCancelableOutside(false);
    }

    /**
     * Takes the same arguments and behaves the same as showMaterialDialog; only the iOS-style
     * dialog class differs.
     */
    public static IOSMsgDialog showIOSDialog(FragmentManager  fragmentManager,
                                                       String title,
                                                       String msg,
                                                       String negativeStr,
                                                       View.OnClickListener negativeClick,
                                                       String positiveStr,
                                                       View.OnClickListener positiveClick) {
        return IOSMsgDialog.Companion.init(fragmentManager)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(negativeStr, negativeClick)
                .setPositiveButton(positiveStr, positiveClick)
                .setCancelableOutside(false);
    }

    /**
     * Bottom sheet that lists btnTextItems in order. Unlike the two message dialogs, touching
     * outside closes it.
     */
    public static BottomTextListDialog showSheetDialog(FragmentManager  fragmentManager, BottomTextListAdapter.OnItemClickListener onItemClickListener, List<String> btnTextItems) {
        return BottomTextListDialog.Companion.init(fragmentManager)
                .setOnItemClickListener(onItemClickListener)
                .setTextList(btnTextItems)
                .setCancelableOutside(true);
    }

    /**
     * 设置选项Picker的数据
     */
    public static OptionsPickerView showOptionsPickView(Context context, ViewGroup decorView, String title, String l1, String l2, List<String> mOptionsItems1, List<String> mOptionsItems2, OnOptionsSelectListener optionsSelectListener) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, optionsSelectListener)
                .setTitleText(title)
                .setContentTextSize(20)
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.LTGRAY)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setLabels(l1, l2, "")
                .setTextColorCenter(Color.LTGRAY)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDecorView(decorView)
                .build();
        /*设置两列不联动的数据*/
        pvOptions.setNPicker(mOptionsItems1, mOptionsItems2, null);
        // setNPicker makes the two lists independent columns, so any item of mOptionsItems1 can be
        // combined with any item of mOptionsItems2. The third column is passed null and its label
        // is empty. The default selection (0, 1) puts the first column on index 0 and the second
        // column on index 1.
        return pvOptions;
    }


    /**
     * 二级联动
     *
     * @param title                 标题
     * @param leve1Str              一级名称
     * @param level2Str             二级名称
     * @param mOptionsItems1        一级数据
     * @param mOptionsItems2        二级数据
     */
    public static OptionsPickerView showTwoLD(Context context, ViewGroup decorView, String title, String leve1Str, String level2Str, List<String> mOptionsItems1, List<List<String>> mOptionsItems2, OnOptionsSelectListener optionsSelectListener) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, optionsSelectListener)
                .setTitleText(title)
                .setContentTextSize(20)
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.LTGRAY)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setLabels(leve1Str, level2Str, "")
                .setTextColorCenter(Color.LTGRAY)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDecorView(decorView)
                .build();
        /*设置二级联动效果*/
        pvOptions.setPicker(mOptionsItems1, mOptionsItems2);
        // In this linked form, mOptionsItems2.get(i) holds the second-column choices shown while
        // the first column is on mOptionsItems1.get(i), so both outer lists are indexed the same
        // way. For example, provinces [A, B] need cities [[a1, a2], [b1]]. The picker is built
        // before the data is attached and is returned without being shown.
        return pvOptions;
    }

    /**
     * 三级联动
     *
     * @param title                 标题
     * @param leve1Str              一级名称
     * @param level2Str             二级名称
     * @param mOptionsItems1        一级数据
     * @param mOptionsItems2        二级数据
     * @param mOptionsItems3        三级数据
     */
    public static OptionsPickerView showThreeLD(Context context, ViewGroup decorView, String title, String leve1Str, String level2Str
            , List<String> mOptionsItems1, List<List<String>> mOptionsItems2, List<List<List<String>>> mOptionsItems3, OnOptionsSelectListener optionsSelectListener) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, optionsSelectListener)
                .setTitleText(title)
                .setContentTextSize(20)
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.LTGRAY)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setLabels(leve1Str, level2Str, "")
                .setTextColorCenter(Color.LTGRAY)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDecorView(decorView)
                .build();
        /*设置三级联动效果*/
        pvOptions.setPicker(mOptionsItems1, mOptionsItems2, mOptionsItems3);
        // Three-level form of the same scheme: mOptionsItems3.get(i).get(j) lists the third-column
        // choices for first-column item i and second-column item j. Only two label strings are
        // accepted, so the third column always gets an empty label.
        return pvOptions;
    }
}
