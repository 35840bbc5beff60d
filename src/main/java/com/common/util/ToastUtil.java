/*
 * Keeps one shared instance holding the application context, the two colours and the last Toast.
 * Each message builds a fresh padded white text view on a rounded box of the chosen colour and
 * shows it as a short custom Toast, cancelling the one before.
 */
package com.common.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows short messages as a Toast on a coloured box: one colour for success, one for errors.
 * init is called once with the application context and the two colours.
 */
public class ToastUtil {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final ToastUtil INSTANCE = new ToastUtil();

    private Context context;
    /**
     * Default colours, used until init replaces them.
     */
    private int successColor = Color.parseColor("#4CAF50");
    private int errorColor = Color.parseColor("#E53935");
    private Toast toast;

    private ToastUtil() {
    }

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int successColor, int errorColor) {
        // Holding the application context rather than the caller's lets this instance outlive any
        // one screen without keeping it alive.
        this.context = context.getApplicationContext();
        this.successColor = successColor;
        this.errorColor = errorColor;
    }

    public void showErrorMsg(String msg) {
        show(msg, errorColor);
    }

    public void showSuccessMsg(String msg) {
        show(msg, successColor);
    }

    private void show(String msg, int color) {
        // Before init no context is set, so messages are dropped without any output.
        if (context == null) {
            return;
        }
        // Only the newest message stays on screen.
        if (toast != null) {
            toast.cancel();
        }
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setText(msg);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        // 16 dp of padding sideways and 10 dp above and below: at density 2 that is 32 px and 20
        // px.
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);
        textView.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(6 * density);
        textView.setBackground(background);

        toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(textView);
        toast.show();
    }
}
