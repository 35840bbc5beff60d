/*
 * Two-button confirmation dialog that inflates the zdy_dialog layout and fills it from the values
 * given to one of four constructors. Each constructor stores its arguments and then calls init,
 * which reads those fields, so the assignments must come first. The dialog cannot be cancelled by
 * the back key or by touching outside, and the buttons run only the caller's listeners, so closing
 * it is up to those listeners. When type is 2, an extra row with two separately clickable entries
 * is shown.
 */
package com.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.common.net.R;

public class ZDYDialog  extends Dialog {

    TextView txtTitle;
    TextView txtContent;
    TextView txtCancel;
    TextView txtOk;
    private String title = "";
    private String content = "";
    private String cancelText = "取消";
    private String okText = "确定";
    /**
     * Only the value 2 is checked; any other value hides the extra row.
     */
    private int type = 0;

    /**
     * These two are final and set in every constructor. The two row listeners below are not, and
     * they stay null in the constructors that don't take them.
     */
    private final View.OnClickListener cancelListener;
    private final View.OnClickListener okListener;
    private View.OnClickListener serviceClickListener;
    private View.OnClickListener privateClickListener;

    public ZDYDialog(Context context, View.OnClickListener cancelListener, View.OnClickListener okListener) {
        super(context,R.style.MyDialogStyle);
        this.cancelListener = cancelListener;
        this.okListener = okListener;
        init();
    }

    public ZDYDialog(Context context, String title, String content, View.OnClickListener cancelListener, View.OnClickListener okListener) {
        super(context,R.style.MyDialogStyle);
        this.content = content;
        this.title = title;
        this.cancelListener = cancelListener;
        this.okListener = okListener;
        init();
    }

    public ZDYDialog(Context context, String title, String content, String cancelText, View.OnClickListener cancelListener, String okText, View.OnClickListener okListener) {
        super(context,R.style.MyDialogStyle);
        this.content = content;
        this.title = title;
        this.cancelText = cancelText;
        this.okText = okText;
        this.cancelListener = cancelListener;
        this.okListener = okListener;
        init();
    }

    /**
     * @param type 2表示显示服务协议和隐私协议并可单独点击，其他值不显示
     */
    public ZDYDialog(Context context, String title, String content, String cancelText, View.OnClickListener cancelListener, String okText, View.OnClickListener okListener, int type, View.OnClickListener serviceClickListener, View.OnClickListener privateClickListener) {
        super(context,R.style.MyDialogStyle);
        this.content = content;
        this.title = title;
        this.cancelText = cancelText;
        this.okText = okText;
        this.cancelListener = cancelListener;
        this.okListener = okListener;
        this.type = type;
        this.serviceClickListener = serviceClickListener;
        this.privateClickListener = privateClickListener;
        init();
    }

    private void init(){
        setContentView(R.layout.zdy_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        txtTitle= (TextView) findViewById(R.id.txt_title);
        txtTitle.setText(title);
        txtContent= (TextView) findViewById(R.id.txt_message);
        // The content is parsed as HTML here, so markup in the constructor text is rendered.
        // setContent below does not do this.
        txtContent.setText(Html.fromHtml(content));
        txtCancel = (TextView) findViewById(R.id.txt_cancel);
        txtCancel.setText(cancelText);
        txtOk = (TextView) findViewById(R.id.txt_ok);
        txtOk.setText(okText);

        // The caller's listeners are set directly on the views, so a click does not close the
        // dialog unless the listener does it.
        txtCancel.setOnClickListener(cancelListener);
        txtOk.setOnClickListener(okListener);

        // With type 2, the row becomes visible and each entry gets its own listener. For other
        // values the row is hidden and the two listeners are never attached.
        if(type == 2){
            findViewById(R.id.ll_service_and_private).setVisibility(View.VISIBLE);
            findViewById(R.id.txt_service).setOnClickListener(serviceClickListener);
            findViewById(R.id.txt_private).setOnClickListener(privateClickListener);
        }else{
            findViewById(R.id.ll_service_and_private).setVisibility(View.GONE);
        }
    }

    /**
     * 设置取消按钮的文字颜色
     */
    private void setCancelTextColor(int color){
        txtCancel.setTextColor(color);
    }

    /**
     * 设置确定按钮的文字颜色
     */
    private void setOkTextColor(int color){
        txtOk.setTextColor(color);
    }

    /**
     * 设置标题的文字颜色
     */
    private void seTitleTextColor(int color){
        txtTitle.setTextColor(color);
    }

    /**
     *
     * @param title 设置标题
     */
    public void setTitle(String title){
        // Updates the view only. The title field that init read still holds the constructor's
        // value.
        txtTitle.setText(title);
    }

    /**
     *
     * @param content 设置内容
     */
    public void setContent(String content){
        // Sets the string as given, without the Html.fromHtml parsing that init applies, so any
        // markup passed here appears literally.
        txtContent.setText(content);
    }

    /**
     *
     * @param cancelText 设置取消内容
     */
    public void setCancelText(String cancelText){
        txtCancel.setText(cancelText);
    }

    /**
     *
     * @param okText 设置确定内容
     */
    public void setOkText(String okText){
        txtOk.setText(okText);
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
     * Dismisses the dialog passed in, which need not be this one. A null argument is ignored.
     */
    public void dismissDialog(ZDYDialog zdyDialog){
        if(zdyDialog == null){
            return;
        }
        zdyDialog.dismiss();
    }
}
