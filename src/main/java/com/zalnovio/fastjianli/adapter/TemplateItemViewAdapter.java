/*
 * Feeds template previews to an AdapterView. Each row inflates item_template and caches its views
 * in a ChildHolderOne stored as the row's tag. Each getView call paints the image, then shows the
 * selected frame and the select button only when the model's isSelected is true. Tapping that
 * button opens ResumeIndexActivity. The list is held by reference, so selection changes need
 * notifyDataSetChanged before they repaint.
 */
package com.zalnovio.fastjianli.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ui.model.TemplateItemModel;
import com.zalnovio.fastjianli.ui.view.ResumeIndexActivity;

import java.util.List;

public class TemplateItemViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<TemplateItemModel> mList;

    public TemplateItemViewAdapter(Context context, List<TemplateItemModel> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public TemplateItemModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChildHolderOne holderOne;
        // A null convertView means there is no row to recycle, so views are inflated and looked up
        // once; recycled rows reuse the holder from their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_template, parent, false);
            holderOne = new ChildHolderOne();
            holderOne.llLayout = convertView.findViewById(R.id.ll_layout);
            holderOne.ivImage = convertView.findViewById(R.id.iv_image);
            holderOne.btnSelectThis = convertView.findViewById(R.id.btn_select_template);

            convertView.setTag(holderOne);
        } else {
            holderOne = (ChildHolderOne) convertView.getTag();
        }

        TemplateItemModel model = mList.get(position);
        holderOne.ivImage.setImageResource(model.getImage());
        if (model.isSelected()) {
            holderOne.llLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_template_selected));
            holderOne.btnSelectThis.setVisibility(View.VISIBLE);
        } else {
            holderOne.llLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_template_normal));
            holderOne.btnSelectThis.setVisibility(View.GONE);
        }
        // A listener is set on each call because the view may be recycled; it opens the same
        // screen whatever position the row was bound to.
        holderOne.btnSelectThis.setOnClickListener(v -> {
            //跳转到简历首页
            StartActivityUtil.startActivity(mContext, ResumeIndexActivity.class);
        });

        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter instance.
     */
    static class ChildHolderOne {
        ImageView ivImage;
        LinearLayout llLayout;
        Button btnSelectThis;
    }
}
