/*
 * Single-button notice dialog built on the zdy_tip_dialog layout. The constructor stores the
 * title, button text and listener, blocks cancellation by the back key or an outside touch, and
 * then init inflates the layout and binds those values. The button runs only the caller's
 * listener, so closing the dialog depends on that listener.
 */
package com.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.net.R;

public class ZDYTipDialog extends Dialog {

    TextView txtTitle;
    TextView txtOk;
    private String title = "";
    private String okStr = "确定";
    private View.OnClickListener okListener;

    public ZDYTipDialog(Context context, String title, String okText, View.OnClickListener okListener) {
        super(context,R.style.MyDialogStyle);
        this.title = title;
        this.okStr = okText;
        this.okListener = okListener;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init(){
        setContentView(R.layout.zdy_tip_dialog);

        txtTitle= (TextView) findViewById(R.id.txt_title);
        txtTitle.setText(title);
        txtOk = (TextView) findViewById(R.id.txt_ok);
        txtOk.setText(okStr);

        txtOk.setOnClickListener(okListener);
    }

    /**
     * 设置确定按钮的文字颜色
     */
    private void setOkTxtColor(int color){
        txtOk.setTextColor(color);
    }

    /**
     * 设置标题的文字颜色
     */
    private void seTitlekTxtColor(int color){
        txtTitle.setTextColor(color);
    }

    /**
     *
     * @param title 设置标题
     */
    public void setTitle(String title){
        // Changes only the view; the stored title field keeps the constructor's value.
        txtTitle.setText(title);
    }

    /**
     *
     * @param okStr 设置确定内容
     */
    public void setOkStr(String okStr){
        txtOk.setText(okStr);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * A null argument is ignored; otherwise the given dialog, which need not be this one, is
     * dismissed.
     */
    public void dismissDialog(ZDYTipDialog zdyDialog){
        if(zdyDialog == null){
            return;
        }
        zdyDialog.dismiss();
    }
}
