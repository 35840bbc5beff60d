/*
 * Binds education entries to a two-line row: the school name followed by a degree label chosen
 * from edu_level, and the period written as "start 至 end".
 */
package com.zalnovio.fastjianli.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.EducationHistoryBean;

import java.util.List;

public class MyPageEduAdapter extends BaseQuickAdapter<EducationHistoryBean, BaseViewHolder> {
    public MyPageEduAdapter(int layoutResId, @Nullable List<EducationHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EducationHistoryBean item) {


        // edu_level is matched as a string: "1" to "6" pick labels from doctorate down to high
        // school, and any other value, such as "7" or "", falls to the default label. For
        // school_name "A" and edu_level "3" the row reads "A - 本科". A null edu_level throws, as
        // any switch on a null String does.
        switch (item.edu_level) {
            case "1":
                helper.setText(R.id.txt_name, item.school_name + " - " + "博士");
                break;
            case "2":
                helper.setText(R.id.txt_name, item.school_name + " - " + "硕士");
                break;
            case "3":
                helper.setText(R.id.txt_name, item.school_name + " - " + "本科");
                break;
            case "4":
                helper.setText(R.id.txt_name, item.school_name + " - " + "大专");
                break;
            case "5":
                helper.setText(R.id.txt_name, item.school_name + " - " + "中专");
                break;
            case "6":
                helper.setText(R.id.txt_name, item.school_name + " - " + "高中");
                break;

            default:
                helper.setText(R.id.txt_name, item.school_name + " - " + "其他");
                break;

        }
        // A null start or end time is printed as the text "null", because string concatenation
        // turns null into that word.
        helper.setText(R.id.txt_time, item.start_time + " 至 " + item.end_time);


    }
}
