/*
 * Binds campus-experience entries as a title and a "start 至 end" period line, and writes a type
 * label picked from school_type into txt_type.
 */
package com.zalnovio.fastjianli.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.SchoolHistoryBean;

import java.util.List;

public class MyPageSchoolExAdapter extends BaseQuickAdapter<SchoolHistoryBean, BaseViewHolder> {
    public MyPageSchoolExAdapter(int layoutResId, @Nullable List<SchoolHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolHistoryBean item) {


        // Codes "1" to "5" each set one label; any other code leaves txt_type with whatever text
        // the recycled holder last had, and a null school_type throws at the switch.
        switch (item.school_type) {
            case "1":
                helper.setText(R.id.txt_type, "社团经历");
                break;
            case "2":
                helper.setText(R.id.txt_type, "学生职务");
                break;
            case "3":
                helper.setText(R.id.txt_type, "奖学金");
                break;
            case "4":
                helper.setText(R.id.txt_type, "获奖经历");
                break;
            case "5":
                helper.setText(R.id.txt_type, "竞赛经历");
                break;


        }
        // txt_type is hidden on every bind, so the label chosen above is never visible in this
        // row.
        helper.getView(R.id.txt_type).setVisibility(View.GONE);

        helper.setText(R.id.txt_name, item.title);
        helper.setText(R.id.txt_time, item.start_time + " 至 " + item.end_time);


    }
}
