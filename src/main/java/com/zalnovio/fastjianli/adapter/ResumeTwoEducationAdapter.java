/*
 * Binds education entries to list rows: a date range, the school name, the major with a degree
 * label, and a course line that is hidden when the course is empty. The name, time and major texts
 * take the color resource set through setColor. Each bind queues runnables on the name and course
 * views, and these append measured heights to a shared list after convert returns. setColor
 * empties that list before requesting a full rebind, so heights gathered under the old color are
 * dropped.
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

public class ResumeTwoEducationAdapter extends BaseQuickAdapter<EducationHistoryBean, BaseViewHolder> {
    private int color;
    /**
     * Shared height list. Each bound row queues two appends, one from the name view and one from
     * the course view, and only setColor empties the list.
     */
    private List<Integer> integers = new ArrayList<>();

    public ResumeTwoEducationAdapter(int layoutResId, @Nullable List<EducationHistoryBean> data) {
        super(layoutResId, data);
    }

    public int getColor() {
        return color;
    }

    public List<Integer> getIntegers() {
        return integers;
    }

    public void setIntegers(List<Integer> integers) {
        this.integers = integers;
    }

    public void setColor(int color) {
        this.color = color;
        integers.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, EducationHistoryBean item) {
        helper.setText(R.id.txt_time, item.start_time + " - " + item.end_time);
        helper.setText(R.id.txt_name, item.school_name);
        // edu_level must be non-null, because a switch on a null String throws
        // NullPointerException. Codes "1" to "6" each pick a fixed label, and any other code, such
        // as "7", falls to the catch-all label.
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
        TextView textView = helper.getView(R.id.txt_name);
        // Zero specs mean unspecified, so the name view gets a measured height right away. The
        // posted runnable reads whatever measured height the view holds when it runs.
        textView.measure(0, 0);
        textView.post(new Runnable() {
            @Override
            public void run() {
                integers.add(textView.getMeasuredHeight());
            }
        });
        // color is passed to getColor as a color resource id, so setColor must have supplied one
        // before rows bind.
        textView.setTextColor(mContext.getResources().getColor(color));
        ((TextView) helper.getView(R.id.txt_time)).setTextColor(mContext.getResources().getColor(color));
        ((TextView) helper.getView(R.id.txt_pro)).setTextColor(mContext.getResources().getColor(color));
        // A null course, the literal text "null" or an empty string hides the course line, and any
        // other value shows it.
        if (item.course == null || "null".equals(item.course) || "".equals(item.course)) {
            helper.getView(R.id.txt_course).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.txt_course).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.txt_course, "主修课程:" + item.course + "等");
        TextView viedw = helper.getView(R.id.txt_course);
        // The course view is not measured here, so the height it appends comes from whatever
        // measure pass ran before the runnable.
        viedw.post(new Runnable() {
            @Override
            public void run() {
                integers.add(viedw.getMeasuredHeight());
            }
        });
    }
}
