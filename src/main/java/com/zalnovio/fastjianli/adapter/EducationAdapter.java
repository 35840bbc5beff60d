/*
 * Renders one education entry per row. The numeric edu_level code becomes a Chinese degree label,
 * school, major and course text are copied across, and the start and end dates have their hyphens
 * swapped for dots. Rows built through the three-argument constructor with isIndexPage = true also
 * hide their divider and arrow.
 */
package com.zalnovio.fastjianli.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.EducationHistoryBean;

import java.util.List;

public class EducationAdapter extends BaseQuickAdapter<EducationHistoryBean, BaseViewHolder> {
    public EducationAdapter(int layoutResId, List<EducationHistoryBean> data) {
        super(layoutResId, data);
    }

    public EducationAdapter(int layoutResId, List<EducationHistoryBean> data, boolean isIndexPage) {
        super(layoutResId, data);
        this.isIndexPage = isIndexPage;
    }

    /**
     * Set only by the three-argument constructor; the two-argument one leaves it false, so those
     * rows keep their divider and arrow.
     */
    boolean isIndexPage = false;

    /*
    * 1博士
    2硕士
    3本科
    4大专
    5中专
    6高中
    */
    @Override
    protected void convert(BaseViewHolder helper, EducationHistoryBean item) {
        // Codes "1" to "6" run from the highest degree down to high school, and any other string
        // falls through to "其他". A null edu_level throws NullPointerException, because a switch on
        // a String calls hashCode.
        switch (item.edu_level) {
            case "1":
                helper.setText(R.id.txt_edu_level, "博士");
                break;
            case "2":
                helper.setText(R.id.txt_edu_level, "硕士");
                break;
            case "3":
                helper.setText(R.id.txt_edu_level, "本科");
                break;
            case "4":
                helper.setText(R.id.txt_edu_level, "大专");
                break;
            case "5":
                helper.setText(R.id.txt_edu_level, "中专");
                break;
            case "6":
                helper.setText(R.id.txt_edu_level, "高中");
                break;
            default:
                helper.setText(R.id.txt_edu_level, "其他");
                break;
        }
        helper.setText(R.id.txt_school_name, item.school_name);
        helper.setText(R.id.txt_major, item.major);
        // replace swaps every hyphen, so "2016-09" shows as "2016.09". start_time and end_time
        // must be non-null or this line throws.
        helper.setText(R.id.txt_date_start, item.start_time.replace("-", "."));
        helper.setText(R.id.txt_date_end, item.end_time.replace("-", "."));
        helper.setText(R.id.txt_content, item.course);

        if (isIndexPage) {
            helper.getView(R.id.v_line).setVisibility(View.GONE);
            helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
        }
    }
}
