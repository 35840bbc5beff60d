/*
 * Binds one skill per row: the skill and name texts, plus a progress bar filled from the percent
 * string.
 */
package com.zalnovio.fastjianli.adapter;

import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.SkillBean;

import java.util.List;

public class MyPageSkillAdapter extends BaseQuickAdapter<SkillBean.Skill, BaseViewHolder> {
    public MyPageSkillAdapter(int layoutResId, @Nullable List<SkillBean.Skill> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillBean.Skill item) {
        // A null entry returns before any view is touched, so the row keeps the content of the
        // item its holder last showed.
        if (item == null) {
            return;
        }

        // percent must parse as a decimal int, or Integer.valueOf throws; ProgressBar clamps the
        // value to its range, so "85" fills 85 of the default maximum of 100 and "150" fills it
        // fully.
        helper.setText(R.id.txt_name, item.skill);
        helper.setText(R.id.txt_skill, item.name);
        ((ProgressBar) helper.getView(R.id.bar)).setProgress(Integer.valueOf(item.percent));


    }
}
