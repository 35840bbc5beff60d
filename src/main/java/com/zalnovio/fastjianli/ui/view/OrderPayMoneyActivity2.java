/*
 * Pays an order picked from the order list. It shows the "price" extra and asks PayOrderPresenter2
 * for payment parameters by "order_id" and the chosen method. payWxInfo builds and sends a WeChat
 * PayReq. payAliayInfo passes its string straight to payZFB, which runs the Alipay SDK on a worker
 * thread and posts the result to zfbHandle. Confirming the success dialog sets RESULT_OK before
 * finishing, so a caller that started this screen for a result can tell the payment went through.
 */
package com.zalnovio.fastjianli.ui.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.common.dialog.MyDialog;
import com.common.dialog.ZDYTipDialog;
import com.common.util.SPUtils;
import com.common.util.ToastUtil;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ResumeApplication;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.PayOrderContract2;
import com.zalnovio.fastjianli.ui.presenter.PayOrderPresenter2;
import com.google.gson.GsonBuilder;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import top.limuyang2.customldialog.MaterialMsgDialog;

public class OrderPayMoneyActivity2 extends BaseActivity<PayOrderPresenter2> implements PayOrderContract2.PayOrderView {


    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.rb_pay_zfb)
    RadioButton rbPayZfb;
    @BindView(R.id.rb_pay_wx)
    RadioButton rbPayWx;

    @BindView(R.id.txt_right)
    TextView txtRight;

    @BindView(R.id.txt_money)
    TextView txtPrice;

    private ZDYTipDialog payDialog;

    private MaterialMsgDialog dialog;

    /**
     * Starts false and decides in exit between the confirm dialog and finishing at once.
     */
    private boolean isPay = false;

    @Override
    protected void createPresenter() {
        mPresenter = new PayOrderPresenter2(this,this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void initEventAndData() {
        // Blanks the right-hand title text of the layout.
        txtRight.setText("");
        // Requires extras with "price"; the amount is shown after a yuan sign.
        txtPrice.setText("￥"+getIntent().getExtras().getString("price"));
        // The activity_pay_order layout also serves OrderPayMoneyActivity; this screen hides its
        // ll_root section.
        findViewById(R.id.ll_root).setVisibility(View.GONE);
        txtTitle.setText("支付订单");

        // "取消" confirms leaving and finishes; "继续支付" only closes the dialog.
        dialog = MyDialog.showMaterialDialog(getSupportFragmentManager(), "退出提示", "当前未支付成功，确认退出吗", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        }, "继续支付", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        payDialog = new ZDYTipDialog(this, "支付成功", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
                Intent intent = new Intent();
                // The result carries an empty Intent; only the RESULT_OK code signals success.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The "pay" flag is read with default "0" and reset before showing, so one flag set gives
        // one success dialog.
        if (SPUtils.get(this,"pay","0").toString().equals("1")){
            SPUtils.put(this,"pay","0");
            payDialog.show();
        }
    }

    private void exit(){
        if (!isPay){
            dialog.show();
        }else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }


    @OnClick({R.id.btn_ok, R.id.txt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // order_id is read from the extras at click time; the method is "alipay" when the
                // Alipay button is checked and "wxpay" otherwise.
                mPresenter.getOrderPayInfo(token,getIntent().getExtras().getString("order_id"),rbPayZfb.isChecked()?"alipay":"wxpay");
                break;
            case R.id.txt_back:
                exit();
                break;
        }
    }


    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.getInstance().showErrorMsg(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void payWxInfo(JSONObject jb) {
        try {
            JSONObject param = jb.getJSONObject("pay_parameters");
            PayReq req = new PayReq();
            // Besides the fixed appId and "Sign=WXPay", every field comes from "pay_parameters". A
            // missing key is printed and nothing is sent.
            req.appId = "YOUR_WX_APP_ID";
            req.partnerId = param.getString("partnerid");
            req.prepayId = param.getString("prepayid");
            req.nonceStr = param.getString("noncestr");
            req.timeStamp = param.getString("timestamp");
            req.packageValue = "Sign=WXPay";
            req.sign = param.getString("sign");
            ResumeApplication.getIwxapi().sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void payAliayInfo(String jb) {
        // The string is used as the order string without any trimming.
        payZFB(jb);
    }

    /**
     * Created on the activity's thread, the main thread, so the result is handled where the
     * dialogs can be shown.
     */
    private Handler zfbHandle = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {

                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                // Converts the payV2 result map to JSON. "memo" is always toasted, and only a
                // resultStatus of 9000 opens the success dialog.
                JSONObject jb = new JSONObject(builder.create().toJson(msg.obj));


                ToastUtil.getInstance().showErrorMsg(jb.getString("memo"));
                if (jb.getInt("resultStatus") == 9000){
                    payDialog.show();
                }
            } catch (JSONException e) {
                // Shown when the result lacks "memo" or a readable "resultStatus".
                ToastUtil.getInstance().showErrorMsg("支付发生错误");
            }
        }
    };


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Passing true shows the
     * SDK's loading view.
     */
    private void payZFB(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(OrderPayMoneyActivity2.this);
                // 调用支付接口，获取支付结果
                Map<String,String> result = alipay.payV2(orderInfo,true);
                Message msg = new Message();
                // zfbHandle does not check what; the value is not used.
                msg.what = 1;
                msg.obj = result;
                zfbHandle.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
