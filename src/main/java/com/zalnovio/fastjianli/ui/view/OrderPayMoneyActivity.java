/*
 * Payment screen for a new order. It shows the amount and order number from the intent extras; on
 * confirm it asks the presenter for payment parameters for the chosen method. The presenter
 * answers through payWxInfo, which sends a WeChat PayReq, or payAliayInfo, which runs the Alipay
 * SDK on a worker thread and posts the result map to zfbHandle on the main thread. payDialog is
 * shown by zfbHandle when resultStatus is 9000, or by onResume when the "pay" preference reads
 * "1". Back and the back arrow go through exit, which checks isPay.
 */
package com.zalnovio.fastjianli.ui.view;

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
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ResumeApplication;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.PayOrderContract;
import com.zalnovio.fastjianli.ui.presenter.PayOrderPresenter;
import com.zalnovio.fastjianli.util.ToastUtil;
import com.google.gson.GsonBuilder;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import top.limuyang2.customldialog.MaterialMsgDialog;

public class OrderPayMoneyActivity extends BaseActivity<PayOrderPresenter> implements PayOrderContract.PayOrderView {


    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.txt_money)
    TextView txtMoney;
    @BindView(R.id.txt_order_num)
    TextView txtOrderNum;
    @BindView(R.id.rb_pay_zfb)
    RadioButton rbPayZfb;
    @BindView(R.id.rb_pay_wx)
    RadioButton rbPayWx;

    private ZDYTipDialog payDialog;

    private MaterialMsgDialog dialog;

    /**
     * Decides in exit between showing the confirm dialog and finishing at once.
     */
    private boolean isPay = false;

    /**
     * Read from the "price_id" extra and sent with every pay request.
     */
    private String price_id = "";

    @Override
    protected void createPresenter() {
        mPresenter = new PayOrderPresenter(this,this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("订单支付");
        // The starting intent must carry extras; without any, getExtras() returns null and this
        // line throws. The amount is shown with the yuan unit appended.
        txtMoney.setText(getIntent().getExtras().getString("order_money")+"元");
        txtOrderNum.setText(getIntent().getExtras().getString("pay_num"));
        price_id = getIntent().getExtras().getString("price_id");


        // The first button closes the dialog and leaves the screen; the second only closes the
        // dialog so the user can pay.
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


        payDialog = new ZDYTipDialog(this, "充值支付成功", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
                finish();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The "pay" flag is read with a default of "0" and reset to "0" before the dialog shows.
        // The success dialog therefore appears once each time the flag is set.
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
                // Sends the token, price_id and the "pay_num" extra, plus "alipay" when the Alipay
                // button is checked and "wxpay" otherwise.
                mPresenter.getOrderPayInfo(token,price_id,getIntent().getExtras().getString("pay_num"),rbPayZfb.isChecked()?"alipay":"wxpay");
                break;
            case R.id.txt_back:
                exit();
                break;
        }
    }


    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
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
            // packageValue "Sign=WXPay" is the fixed value the WeChat SDK takes for in-app
            // payment. The other fields come from "pay_parameters". If any key is missing,
            // JSONException is printed and no request is sent.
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
        // The argument looks like "{pay_parameters=...}". Removing the prefix and then the last
        // character leaves the order string; for example "{pay_parameters=abc}" becomes "abc}" and
        // then "abc".
        String s = jb.replace("{pay_parameters=","");
        payZFB(s.substring(0,s.length()-1));
    }

    /**
     * A Handler built without a Looper uses the thread that creates the activity, the main thread.
     * So handleMessage can update dialogs and toasts.
     */
    private Handler zfbHandle = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {

                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                // msg.obj is the result Map from payV2, turned into JSON so its values can be read
                // by key. getInt accepts "9000" given as a string.
                JSONObject jb = new JSONObject(builder.create().toJson(msg.obj));


                // The memo text is shown for every outcome; only resultStatus 9000 opens the
                // success dialog.
                ToastUtil.showErrorMsg(jb.getString("memo"));
                if (jb.getInt("resultStatus") == 9000){
                    payDialog.show();
                }
            } catch (JSONException e) {
                // Reached when memo or resultStatus is missing or not readable.
                ToastUtil.showErrorMsg("支付发生错误");
            }
        }
    };


    /**
     * payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread and hands its
     * result back through zfbHandle. The second argument asks the SDK to show its loading view.
     */
    private void payZFB(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(OrderPayMoneyActivity.this);
                // 调用支付接口，获取支付结果
                Map<String,String> result = alipay.payV2(orderInfo,true);
                Message msg = new Message();
                // The handler never checks what, so any message posted to zfbHandle is treated as
                // an Alipay result.
                msg.what = 1;
                msg.obj = result;
                zfbHandle.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
