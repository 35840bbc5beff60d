/*
 * Builds its content in code rather than from a layout: a white card with rounded corners, a bold
 * centred title, a message, and a row of two text buttons. Cancel only closes the dialog. The
 * other button closes it and opens MyActivity through StartActivityUtil. Every size is given in dp
 * and turned into pixels with the screen density.
 */
package com.zalnovio.fastjianli.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.util.StartActivityUtil;
import com.zalnovio.fastjianli.ui.view.MyActivity;

/**
 * Shown before a resume is made while the user has no phone number: it asks for the personal
 * information first and leads to the page where it is filled in (MyActivity), or closes.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Must come before setContentView at the end; Android refuses window features once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // For example, at density 3 (xxhdpi) pad is 60 px and the card is 840 px wide.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is only 10 dp because the 44 dp button row already leaves room below
        // its text.
        root.setPadding(pad, pad, pad, (int) (10 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        TextView title = new TextView(context);
        title.setText("温馨提示");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView message = new TextView(context);
        message.setText("制作简历前，请先完善个人信息中的手机号码");
        message.setTextColor(Color.parseColor("#666666"));
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        message.setPadding(0, pad, 0, pad);
        root.addView(message);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, "取消", Color.parseColor("#999999"));
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = button(context, "去完善", Color.parseColor("#0E79FD"));
        // Dismisses first so the dialog does not stay on screen behind the new page; context is
        // the one given to the constructor.
        ok.setOnClickListener(v -> {
            dismiss();
            StartActivityUtil.startActivity(context, MyActivity.class);
        });
        // Width 0 with weight 1 on both buttons splits the row into equal halves.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        root.addView(buttons);

        // Fixed 280 dp wide, while the height follows the content.
        setContentView(root, new android.view.ViewGroup.LayoutParams((int) (280 * density),
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * A flat text button whose text is centred in the 44 dp cell that its row gives it.
     */
    private static TextView button(Context context, String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        textView.setClickable(true);
        return textView;
    }
}
