/*
 * Binds work history entries to list rows with a date range, the company name, the position with a
 * work-type label, and one inflated line per content segment. When the global template value is 5,
 * it also shows the description view and measures it. Every measured view queues a runnable that
 * appends its height to a shared list, which callers read or replace through getIntegers and
 * setIntegers. Nothing here clears that list, so it grows with every bind.
 */
package com.zalnovio.fastjianli.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.Constant;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.WorkHistoryBean;
import com.hedan.textdrawablelibrary.TextViewDrawable;

import java.util.ArrayList;
import java.util.List;

public class ResumeWorkAdapter extends BaseQuickAdapter<WorkHistoryBean, BaseViewHolder> {
    private List<Integer> integers = new ArrayList<>();

    public ResumeWorkAdapter(int layoutResId, final @Nullable List<WorkHistoryBean> data) {
        super(layoutResId, data);
    }

    public List<Integer> getIntegers() {
        return integers;
    }

    public void setIntegers(List<Integer> integers) {
        this.integers = integers;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkHistoryBean item) {
        helper.setText(R.id.txt_time, item.start_time + " - " + item.end_time);
        helper.setText(R.id.txt_name, item.company_name);
        final TextView nameView = helper.getView(R.id.txt_name);
        // Zero specs are unspecified, so the name view holds a measured height before its posted
        // runnable reads it.
        nameView.measure(0, 0);
        nameView.post(new Runnable() {
            @Override
            public void run() {
                integers.add(nameView.getMeasuredHeight());
            }
        });
        // Codes "1" to "4" set txt_pro. Any other value sets nothing, and a null work_type throws
        // in the String switch.
        switch (item.work_type) {
            case "1":
                helper.setText(R.id.txt_pro, item.work_position + "(全职)");
                break;
            case "2":
                helper.setText(R.id.txt_pro, item.work_position + "(实习)");
                break;
            case "3":
                helper.setText(R.id.txt_pro, item.work_position + "(社会实践)");
                break;
            case "4":
                helper.setText(R.id.txt_pro, item.work_position + "(兼职)");
                break;
        }
        // Only template 5 shows and measures txt_work_des. For any other value its visibility is
        // left as it was, and no height is added for it.
        if (Constant.CURRENT_MB == 5) {
            helper.getView(R.id.txt_work_des).setVisibility(View.VISIBLE);
            final TextView ee = helper.getView(R.id.txt_work_des);
            ee.measure(0, 0);
            ee.post(new Runnable() {
                @Override
                public void run() {
                    integers.add(ee.getMeasuredHeight());
                }
            });

        }
        if (item.content != null && !"".equals(item.content)) {
            LinearLayout view = helper.getView(R.id.ll_work);
            // Clearing first keeps recycled rows from keeping segment lines from their last
            // binding.
            view.removeAllViews();
            // Both semicolon forms split the content: "A;B；C" gives three lines, and "A;" gives
            // one, because split drops trailing empty strings.
            String[] ss = item.content.replaceAll(";", "；").split("；");
            for (int i = 0; i < ss.length; i++) {
                // A null parent means the layout_ attributes on the root of item_text3 are
                // ignored, so addView applies default params.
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
