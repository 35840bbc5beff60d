/*
 * Binds each colour string in the list to a swatch view, drawn as a rounded rectangle filled with
 * that colour and outlined in gray.
 */
package com.zalnovio.fastjianli.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.fastjianli.R;

import java.util.List;

public class ColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ColorAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        View view = helper.getView(R.id.view_color);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(view.getResources().getDimension(R.dimen.corner_sm));
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so every
        // item must use a form such as "#RRGGBB" or "#AARRGGBB".
        drawable.setColor(Color.parseColor(item));
        // The 1-pixel gray outline gives a white or very light swatch a visible edge.
        drawable.setStroke(1, Color.parseColor("#B8B8B8"));
        view.setBackground(drawable);
    }
}
