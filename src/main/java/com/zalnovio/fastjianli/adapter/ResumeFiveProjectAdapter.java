/*
 * Binds project entries for a resume layout: the name and period tinted with one adapter-wide
 * color, an optional description header, and one inflated TextViewDrawable line per
 * semicolon-separated part of content. Each posted runnable adds a measured height to integers, so
 * one bind adds an entry for the name and, when content is non-empty, one for the header and one
 * per line. setColor clears the heights and rebinds every row, so the list is refilled under the
 * new color.
 */
package com.zalnovio.fastjianli.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.ProjectBean;
import com.hedan.textdrawablelibrary.TextViewDrawable;

import java.util.ArrayList;
import java.util.List;

public class ResumeFiveProjectAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {
    /**
     * A color resource id passed to Resources.getColor; it starts at 0, so setColor must run
     * before the first bind.
     */
    private int color;
    private List<Integer> integers = new ArrayList<>();

    public ResumeFiveProjectAdapter(int layoutResId, @Nullable List<ProjectBean> data) {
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

    /**
     * Clearing before notifyDataSetChanged drops the heights of the old binding, so the rebind
     * refills the list from empty instead of appending to it.
     */
    public void setColor(int color) {
        this.color = color;
        integers.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean item) {

        helper.setText(R.id.txt_time, item.start_time + " - " + item.end_time);


        helper.setText(R.id.txt_name, item.project_name);


        TextView textView1 = helper.getView(R.id.txt_name);
        textView1.setTextColor(mContext.getResources().getColor(color));
        textView1.post(new Runnable() {
            @Override
            public void run() {
                integers.add(textView1.getMeasuredHeight());
            }
        });


        TextView tt = helper.getView(R.id.txt_time);
        tt.setTextColor(mContext.getResources().getColor(color));
        // content drives both the header here and the line list below; a null or empty value hides
        // txt_work_des and records no header height.
        if (item.content == null || "".equals(item.content)) {
            helper.getView(R.id.txt_work_des).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.txt_work_des, "项目描述:");

            TextView tt1 = helper.getView(R.id.txt_work_des);
            helper.getView(R.id.txt_work_des).setVisibility(View.VISIBLE);
            tt1.post(new Runnable() {
                @Override
                public void run() {
                    integers.add(tt1.getMeasuredHeight());
                }
            });

        }

        // Content lines are not built for empty content, and ll_work drops those of an earlier
        // binding.
        if (item.content == null || "".equals(item.content)) {
            ((LinearLayout) helper.getView(R.id.ll_work)).removeAllViews();
            return;
        }

        LinearLayout ll = helper.getView(R.id.ll_work);
        ll.removeAllViews();
        // Half-width semicolons become full-width first, so either separator splits; String.split
        // drops trailing empty parts. "a;b；c;" yields a, b and c, three lines, while a leading
        // separator gives an empty first line.
        String content = item.content.replaceAll(";", "；");
        String[] split = content.split("；");
        for (int i = 0; i < split.length; i++) {
            // Inflated with a null parent, so the root's layout_ attributes are ignored and
            // addView below applies LinearLayout defaults.
            TextViewDrawable textViewDrawable = (TextViewDrawable) LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
            textViewDrawable.setText(split[i]);
            textViewDrawable.post(new Runnable() {
                @Override
                public void run() {
                    integers.add(textViewDrawable.getMeasuredHeight());
                }
            });
            ll.addView(textViewDrawable);
        }

    }
}
