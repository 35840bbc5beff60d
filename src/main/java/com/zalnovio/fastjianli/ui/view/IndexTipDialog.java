/*
 * Modal confirm dialog with a title, an HTML-formatted message and two caller-supplied buttons,
 * plus an optional row of two extra links when type is 2. Each constructor only stores texts and
 * listeners and then calls init, which inflates the layout, fills the views and attaches the
 * listeners. Later text changes therefore go through the public setters. Back presses and outside
 * touches cannot close it, and the buttons do not dismiss it themselves, so the supplied listeners
 * must do that.
 */
package com.zalnovio.fastjianli.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.zalnovio.fastjianli.R;

public class IndexTipDialog extends Dialog {

    TextView txtTitle;
    TextView txtContent;
    TextView txtCancel;
    TextView txtOk;
    private String title = "";
    private String content = "";
    /**
     * Defaults kept by the two shorter constructors.
     */
    private String cancelText = "取消";
    private String okText = "确定";
    /**
     * Attached as given; a null listener leaves that button without a click action.
     */
    private final View.OnClickListener cancelListener;
    private final View.OnClickListener okListener;
    /**
     * Only the value 2 shows the link row; any other value hides it.
     */
    private int type = 0; //2 需要添加协议弹窗
    private View.OnClickListener serviceClickListener;
    private View.OnClickListener privateClickListener;


    /**
     * Leaves title and content as empty strings.
     */
    public IndexTipDialog(Context context, View.OnClickListener cancelListener, View.OnClickListener okListener) {
        super(context, R.style.MyDialogStyle);
        this.cancelListener = cancelListener;
        this.okListener = okListener;
        init();
    }

    public IndexTipDialog(Context context, String title, String content, View.OnClickListener cancelListener, View.OnClickListener okListener) {
        super(context, R.style.MyDialogStyle);
        this.content = content;
        this.title = title;
        this.cancelListener = cancelListener;
        this.okListener = okListener;
        init();
    }

    public IndexTipDialog(Context context,String title,String content,String cancelStr,View.OnClickListener cancelListener,String okText,View.OnClickListener okListener){
        super(context, R.style.MyDialogStyle);
        this.content = content;
        this.title = title;
        this.cancelText = cancelStr;
        this.okText = okText;
        this.cancelListener = cancelListener;
        this.okListener = okListener;
        init();
    }

    public IndexTipDialog(Context context,String title,String content,String cancelStr,View.OnClickListener cancelListener,String okText,View.OnClickListener okListener,int type,View.OnClickListener serviceClickListener,View.OnClickListener privateClickListener){
        super(context, R.style.MyDialogStyle);
        this.content = content;
        this.title = title;
        this.cancelText = cancelStr;
        this.okText = okText;
        this.cancelListener = cancelListener;
        this.okListener = okListener;
        this.type = type;
        this.serviceClickListener = serviceClickListener;
        this.privateClickListener = privateClickListener;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_index_tip);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        txtTitle = findViewById(R.id.txt_title);
        txtTitle.setText(title);
        txtContent = findViewById(R.id.txt_message);
        // The message is parsed as HTML here, while setContent later sets plain text with no HTML
        // parsing.
        txtContent.setText(Html.fromHtml(content));
        txtCancel = findViewById(R.id.txt_cancel);
        txtCancel.setText(cancelText);
        txtOk = findViewById(R.id.txt_ok);
        txtOk.setText(okText);
        txtCancel.setOnClickListener(cancelListener);
        txtOk.setOnClickListener(okListener);

        if(type == 2){
            findViewById(R.id.ll_service_and_private).setVisibility(View.VISIBLE);
            findViewById(R.id.txt_service).setOnClickListener(serviceClickListener);
            findViewById(R.id.txt_private).setOnClickListener(privateClickListener);
        } else {
            findViewById(R.id.ll_service_and_private).setVisibility(View.GONE);
        }

    }

    /**
     * These colour setters act on views found in init, which has already run before any method can
     * be called.
     */
    private void setCancelTextColor(int color) {
        txtCancel.setTextColor(color);
    }

    private void setOkTextColor(int color) {
        txtOk.setTextColor(color);
    }

    private void seTitleTextColor(int color) {
        txtTitle.setTextColor(color);
    }

    /**
     * Taking a String makes calls with a String pick this overload, which sets the layout's title
     * view. Other CharSequence arguments still reach Dialog.setTitle.
     */
    public void setTitle(String str){
        txtTitle.setText(str);
    }

    public void setContent(String content){
        txtContent.setText(content);
    }

    public void setCancelText(String content){
        txtCancel.setText(content);
    }

    public void setOkText(String content){
        txtOk.setText(content);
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
     * Acts on the dialog passed in, not on this one, and ignores null.
     */
    public void dismissDialog(IndexTipDialog dialog) {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }
}
