/*
 * Builds the loading box in code, with no layout file: a vertical box with rounded corners and a
 * partly see-through black background holds an indeterminate spinner above one line of white text.
 * The window's own background is made transparent so only the rounded box shows. Every size is
 * given in dp and turned into pixels for the device's screen density through dp.
 */
package com.common.net.mywidget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small loading box: a spinner with a line of text under it, built in code. setTitle sets
 * that text; without one it reads "加载中...".
 */
public class LoadingDialog extends Dialog {

    private final TextView txtMessage;

    public LoadingDialog(Context context) {
        super(context);
        // The title bar is removed before setContentView, because Android only accepts window
        // features before content is added; setTitle below changes the text line, not a title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(context, 20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(dp(context, 120));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        root.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

        txtMessage = new TextView(context);
        txtMessage.setTextColor(Color.WHITE);
        txtMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtMessage.setGravity(Gravity.CENTER);
        txtMessage.setText("加载中...");
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(context, 10);
        root.addView(txtMessage, textParams);

        setContentView(root);
        // Without the transparent window background, the dialog's default frame would show around
        // the rounded box.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touches outside the box do not close it, so the spinner stays while a request runs.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null or empty title keeps the current text, either the default "加载中..." or the last
        // title set.
        if (title != null && title.length() > 0) {
            txtMessage.setText(title);
        }
    }

    /**
     * The cast truncates rather than rounds: 20 dp at density 1.5 gives exactly 30 px, while 0.5
     * dp at density 1 gives 0.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
