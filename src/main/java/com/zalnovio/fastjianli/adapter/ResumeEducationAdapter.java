/*
 * Binds education entries for a resume layout and records the heights of rendered text views in
 * the integers list. Each bind sets the time, the school and the major with its degree label,
 * shows or hides the course line, and queues reads of the name and course heights. Entries only
 * accumulate here; this adapter never clears the list, so resetting it is left to the caller, for
 * example through setIntegers.
 */
package com.zalnovio.fastjianli.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.EducationHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class ResumeEducationAdapter extends BaseQuickAdapter<EducationHistoryBean, BaseViewHolder> {
    /**
     * Measured heights in pixels, two added per bind: one for txt_name and one for txt_course,
     * each when its posted runnable runs. Rebinding the same item adds two more.
     */
    private List<Integer> integers = new ArrayList<>();

    public ResumeEducationAdapter(int layoutResId, @Nullable List<EducationHistoryBean> data) {
        super(layoutResId, data);
    }

    public List<Integer> getIntegers() {
        return integers;
    }

    /**
     * The runnables read this field when they run, so reads already posted add to the new list,
     * not the old one.
     */
    public void setIntegers(List<Integer> integers) {
        this.integers = integers;
    }

    @Override
    protected void convert(BaseViewHolder helper, EducationHistoryBean item) {
        helper.setText(R.id.txt_time, item.start_time + " - " + item.end_time);

        helper.setText(R.id.txt_name, item.school_name);


        TextView textView = helper.getView(R.id.txt_name);
        // measure(0, 0) passes two UNSPECIFIED specs, so the view sizes itself with no width limit
        // and has a measured height even before the row is laid out.
        textView.measure(0, 0);
        // The height is read in a posted runnable, which runs on the main thread after convert
        // returns.
        textView.post(new Runnable() {
            @Override
            public void run() {
                integers.add(textView.getMeasuredHeight());
            }
        });


        // "1" to "6" append a bracketed degree label to the major, and anything else appends
        // "(其他)"; for major "Math" and level "2" the text is "Math (硕士) ". A null edu_level throws
        // at the switch.
        switch (item.edu_level) {
            case "1":
                helper.setText(R.id.txt_pro, item.major + " (博士) ");
                break;
            case "2":
                helper.setText(R.id.txt_pro, item.major + " (硕士) ");
                break;
            case "3":
                helper.setText(R.id.txt_pro, item.major + " (本科) ");
                break;
            case "4":
                helper.setText(R.id.txt_pro, item.major + " (大专) ");
                break;
            case "5":
                helper.setText(R.id.txt_pro, item.major + " (中专) ");
                break;
            case "6":
                helper.setText(R.id.txt_pro, item.major + " (高中) ");
                break;
            default:
                helper.setText(R.id.txt_pro, item.major + " (其他) ");
                break;
        }


        // Hides blank courses, including the literal string "null". Text is still set just below,
        // so the else branch only restores visibility.
        if (item.course == null || "null".equals(item.course) || "".equals(item.course)) {
            helper.getView(R.id.txt_course).setVisibility(View.GONE);

        } else {
            helper.getView(R.id.txt_course).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.txt_course, "主修课程:" + item.course + "等");

        // Posted like the name read, so a height is recorded even when the course line is GONE.
        TextView viedw = helper.getView(R.id.txt_course);
        viedw.post(new Runnable() {
            @Override
            public void run() {
                integers.add(viedw.getMeasuredHeight());
            }
        });
    }
}
