/*
 * Binds work history entries to list rows: a date range, the company name, the position with a
 * work-type label, and one inflated line per segment of the content text. The name, time and
 * position texts take the color resource given to setColor. The name view and every inflated line
 * queue runnables that append measured heights to a shared list. setColor clears that list and
 * rebinds every row, so the list refills from rows in the new color.
 */
package com.zalnovio.fastjianli.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.WorkHistoryBean;
import com.hedan.textdrawablelibrary.TextViewDrawable;

import java.util.ArrayList;
import java.util.List;

public class ResumeTwoWorkAdapter extends BaseQuickAdapter<WorkHistoryBean, BaseViewHolder> {
    private int color;
    /**
     * Heights appended by posted runnables: one for the name view plus one for each content
     * segment in every bound row.
     */
    private List<Integer> integers = new ArrayList<>();

    public ResumeTwoWorkAdapter(int layoutResId, @Nullable List<WorkHistoryBean> data) {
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
    protected void convert(BaseViewHolder helper, WorkHistoryBean item) {
        helper.setText(R.id.txt_time, item.start_time + " - " + item.end_time);
        helper.setText(R.id.txt_name, item.company_name);
        // Only codes "1" to "4" set txt_pro. Any other value writes nothing, so the view keeps the
        // text it already held. A null work_type throws, as a String switch always does on null.
        switch (item.work_type) {
            case "1":
                helper.setText(R.id.txt_pro, item.work_position + " (全职) ");
                break;
            case "2":
                helper.setText(R.id.txt_pro, item.work_position + " (实习) ");
                break;
            case "3":
                helper.setText(R.id.txt_pro, item.work_position + " (社会实践) ");
                break;
            case "4":
                helper.setText(R.id.txt_pro, item.work_position + " (兼职) ");
                break;
        }
        TextView nameView = helper.getView(R.id.txt_name);
        // Zero specs are unspecified, which gives the name view a measured height before its
        // runnable reads it.
        nameView.measure(0, 0);
        nameView.post(new Runnable() {
            @Override
            public void run() {
                integers.add(nameView.getMeasuredHeight());
            }
        });
        nameView.setTextColor(mContext.getResources().getColor(color));
        ((TextView) helper.getView(R.id.txt_time)).setTextColor(mContext.getResources().getColor(color));
        ((TextView) helper.getView(R.id.txt_pro)).setTextColor(mContext.getResources().getColor(color));
        if (item.content != null && !"".equals(item.content)) {
            LinearLayout view = helper.getView(R.id.ll_work);
            // Rows are recycled, so the old segment views are removed first; without this, lines
            // from earlier bindings would pile up.
            view.removeAllViews();
            // ASCII semicolons become full-width ones before splitting, so "A;B；C" gives three
            // lines. split drops trailing empty pieces, so "A;" gives one line, but "A;;B" keeps
            // an empty middle line.
            String[] ss = item.content.replaceAll(";", "；").split("；");
            for (int i = 0; i < ss.length; i++) {
                // Inflating with a null parent ignores the layout_ attributes on the root of
                // item_text3, and addView then applies default layout params.
                TextViewDrawable textView = (TextViewDrawable) LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
                textView.setText(ss[i]);
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        integers.add(textView.getMeasuredHeight());
                    }
                });
                view.addView(textView);
            }
        } else {
            ((LinearLayout) helper.getView(R.id.ll_work)).removeAllViews();
        }
    }

}
