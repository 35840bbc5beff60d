/*
 * Binds campus-experience entries for a resume layout, tinting title and period with one
 * adapter-wide color and turning content into one TextViewDrawable line per semicolon-separated
 * part. Heights go to integers: the title height is added at once from an unconstrained measure,
 * and each content line's height is added later from a posted read. setColor clears the list and
 * rebinds every row.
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
import com.zalnovio.fastjianli.bean.SchoolHistoryBean;
import com.hedan.textdrawablelibrary.TextViewDrawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResumeSchoolAdapter extends BaseQuickAdapter<SchoolHistoryBean, BaseViewHolder> {
    private int color;
    /**
     * Labels for school_type codes "1" to "5", in code order; the index rule at the label line
     * maps each code onto one entry.
     */
    private List<String> qualificationList = new ArrayList<>(Arrays.asList("社团经历", "学生职务", "奖学金", "获奖经历", "竞赛经历"));
    /**
     * Heights in pixels: one title height per bind, plus one per content line once its posted read
     * runs.
     */
    private List<Integer> integers = new ArrayList<>();

    public ResumeSchoolAdapter(int layoutResId, @Nullable List<SchoolHistoryBean> data) {
        super(layoutResId, data);
    }

    public List<Integer> getIntegers() {
        return integers;
    }

    public void setIntegers(List<Integer> integers) {
        this.integers = integers;
    }

    public int getColor() {
        return color;
    }

    /**
     * Clearing first, then notifying, makes the rebind rebuild the heights under the new color
     * instead of adding to the old ones.
     */
    public void setColor(int color) {
        this.color = color;
        integers.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolHistoryBean item) {
        helper.setText(R.id.txt_time, item.start_time + " - " + item.end_time);
        helper.setText(R.id.txt_name, item.title);
        TextView tv = helper.getView(R.id.txt_name);
        tv.setTextColor(mContext.getResources().getColor(color));
        TextView tt = helper.getView(R.id.txt_time);
        tt.setTextColor(mContext.getResources().getColor(color));

        // measure(0, 0) uses UNSPECIFIED specs, so this height is the text's unconstrained size,
        // read right away and not posted like the content lines.
        tv.measure(0, 0);
        integers.add(tv.getMeasuredHeight());


        // Index is type minus 1, with 5 and above capped at 4. For example, "3" gives "奖学金" and
        // "7" gives "竞赛经历". SchoolHistoryActivity saves no type: an empty one sets no label.
        if (!"".equals(item.school_type)) {
            helper.setText(R.id.txt_work_des, "经历类型:" + qualificationList.get(Integer.valueOf(item.school_type) >= 5 ? 4 : Integer.valueOf(item.school_type) - 1));
        }
        // txt_work_des is hidden on every bind, so the type label set above is not shown.
        helper.getView(R.id.txt_work_des).setVisibility(View.GONE);

        // Null or empty content clears earlier lines and returns, so such a row adds only its
        // title height.
        if (item.content == null || "".equals(item.content)) {
            ((LinearLayout) helper.getView(R.id.ll_work)).removeAllViews();
            return;
        }

        LinearLayout ll = helper.getView(R.id.ll_work);
        ll.removeAllViews();
        // Both semicolon widths split the text: "x;y；z" gives three lines, while trailing
        // separators add none because String.split drops trailing empty parts.
        String content = item.content.replaceAll(";", "；");
        String[] split = content.split("；");
        for (int i = 0; i < split.length; i++) {
            // Inflating with a null parent drops the root's layout_ attributes; addView then gives
            // the line default LinearLayout parameters.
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
