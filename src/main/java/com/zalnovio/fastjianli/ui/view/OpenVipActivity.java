/*
 * Runs the membership purchase screen. The presenter loads the price tiers into a list where
 * exactly one tier is selected. The open button asks the presenter to create an order for that
 * tier. When that succeeds, a bottom sheet offers the payment methods. Choosing one requests
 * payment parameters for the stored order number and passes them to the Xiaomi, Alipay or WeChat
 * SDK. Xiaomi and Alipay results come back on worker threads and reach the UI through Handlers.
 * The WeChat path is picked up in onResume through a "pay" preference flag.
 */
package com.zalnovio.fastjianli.ui.view;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.common.dialog.ZDYDialog;
import com.common.dialog.ZDYTipDialog;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.common.util.ToastUtil;
import com.zalnovio.fastjianli.Config;
import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.ResumeApplication;
import com.zalnovio.fastjianli.adapter.VipKindAdapter;
import com.zalnovio.fastjianli.bean.VipKindBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.BaseActivity;
import com.zalnovio.fastjianli.ui.contract.OpenVipContract;
import com.zalnovio.fastjianli.ui.presenter.OpenVipPresenter;
import com.google.gson.GsonBuilder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenVipActivity extends BaseActivity<OpenVipPresenter> implements OpenVipContract.OpenVipView {
    TextView txtTitle;
    RecyclerView rvKinds;
    VipKindAdapter vipKindAdapter;
    /**
     * The same list instance is handed to the adapter, so the selected flags set here are what the
     * adapter draws.
     */
    private final List<VipKindBean> vipKinds = new ArrayList<>();
    /**
     * Stays null until showList runs. onViewClicked and getOrderPayInfo both read price_id from
     * it.
     */
    VipKindBean selectedKind;
    private ZDYDialog dialog;
    private ZDYTipDialog payDialog;
    /**
     * Set by getFormPaySuccess and sent as pay_num, so a payment method only makes sense after an
     * order has been created.
     */
    String orderNum;
    /**
     * Written in the Xiaomi SDK callback before message 1 is posted, then read by xiaomiPayHandler
     * when it shows the error.
     */
    String errorMsg;
    ScrollView svVipKinds;

    @Override
    protected void initEventAndData() {
        setStatusBarColor(this, R.color.color_gold_reverse);
        txtTitle.setText("开通会员");
        initBottomDialog(R.layout.dialog_pay);
        mPresenter.getList();
        // The exit confirmation's first button dismisses and finishes the screen. The second
        // button only dismisses, so the user stays on the payment screen.
        dialog = new ZDYDialog(this, "退出提示", "当前未支付成功，确认退出吗", "取消", v -> {
            dialog.dismiss();
            this.finish();
        }, "继续支付", v -> dialog.dismiss());
        // Shown after any successful payment path. Its button relies on Config.mineActivity being
        // non-null when it calls refreshUser.
        payDialog = new ZDYTipDialog(this, "充值支付成功", "确定", v -> {
            payDialog.dismiss();
            Config.mineActivity.refreshUser();
            this.finish();
        });
    }

    @Override
    protected void initBottomEvents(View dialogView) {
        // The Xiaomi row is hidden, yet its click listener is still attached.
        dialogView.findViewById(R.id.ll_xiaomi).setVisibility(View.GONE);
        dialogView.findViewById(R.id.ll_xiaomi).setOnClickListener(v -> getOrderPayInfo("mipay"));
        dialogView.findViewById(R.id.ll_alipay).setOnClickListener(v -> getOrderPayInfo("alipay"));
        dialogView.findViewById(R.id.ll_wxpay).setOnClickListener(v -> getOrderPayInfo("wxpay"));
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly. Only the exit dialog's first button does.
        dialog.show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                dialog.show();
                break;
            case R.id.txt_open_vip:
                // Relies on showList having already set selectedKind.
                mPresenter.getFormPay(token,selectedKind.price_id);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A value of "1" is reset to "0" before the dialog is shown, so each flag set produces the
        // dialog once.
        if(SPUtils.getString(this,"pay","0").equals("1")){
            SPUtils.put(this,"pay","0");
            payDialog.show();
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new OpenVipPresenter(this, this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String errorMsg) {
        com.zalnovio.fastjianli.util.ToastUtil.showErrorMsg(errorMsg);
    }

    @Override
    public void showList(List<VipKindBean> vipKindBeans) {
        // Appends rather than replaces, so a second call would add the same tiers again and build
        // a new adapter.
        vipKinds.addAll(vipKindBeans);
        vipKindAdapter = new VipKindAdapter(R.layout.item_vip_kind, vipKinds);
        rvKinds.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvKinds.setAdapter(vipKindAdapter);
        vipKindAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clearing every flag before setting the tapped one keeps exactly one tier selected.
            for (int i = 0; i < vipKinds.size(); i++) {
                vipKinds.get(i).selected = false;
            }
            vipKinds.get(position).selected = true;
            selectedKind = vipKinds.get(position);
            vipKindAdapter.notifyDataSetChanged();
        });
        // Preselects the first tier. An empty result makes get(0) throw IndexOutOfBoundsException.
        selectedKind = vipKinds.get(0);
        vipKinds.get(0).selected = true;
        vipKindAdapter.notifyDataSetChanged();
        svVipKinds.scrollTo(0,0);
    }

    @Override
    public void getFormPaySuccess(String order_num, String order_money) {
        orderNum = order_num;
        showBottomDialog();
    }

    public void getOrderPayInfo(String pay_method) {
        // The method name sent is "mipay", "alipay" or "wxpay", as chosen in initBottomEvents.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("price_id", selectedKind.price_id);
        map.put("pay_num", orderNum);
        map.put("paymethod", pay_method);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object results) {
                // For Xiaomi, the result is turned into JSON with Gson. Its pay_parameters
                // cpOrderId and feeValue are then packed as "mimimi:<id>&<fee>" for payXiaomiInfo
                // to split again.
                if (pay_method.equals("mipay")) {
                    try {
                        JSONObject jsonObject = new JSONObject(new GsonBuilder().create().toJson(results));
                        jsonObject = jsonObject.getJSONObject("pay_parameters");
                        payXiaomiInfo("mimimi:" + jsonObject.getString("cpOrderId") + "&" + jsonObject.getString("feeValue"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any other method is told apart by its text. If the result's toString
                    // contains "alipay", it is treated as an Alipay order string; otherwise it is
                    // parsed as WeChat JSON.
                    if (results.toString().contains("alipay")) {
                        payAlipayInfo(results.toString());
                    } else {
                        try {
                            payWxInfo(new JSONObject(new GsonBuilder().create().toJson(results)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFail(Object error) {
                showErrorMsg(error.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        }, this, true,false,"获取支付信息"), map);
        HttpManager.getInstance().OrderApplyPay(subjectPost);
    }

    public void payXiaomiInfo(String xiaomiPayInfo) {
        // The SDK call runs on a new thread. Its callback posts to xiaomiPayHandler rather than
        // touching views itself.
        Runnable mRunnable = () -> {
            MiBuyInfo miBuyInfo = new MiBuyInfo();
            // For example, "mimimi:A1&12.0" splits into ["A1", "12.0"], and the fee is parsed as a
            // double and truncated to the int 12.
            String[] mi = xiaomiPayInfo.replace("mimimi:", "").split("&");
            miBuyInfo.setCpOrderId(mi[0]);//订单号唯一
            // Falls back to "1" when no uid is stored.
            miBuyInfo.setCpUserInfo(SPUtils.getString(this, "uid", "1"));
            miBuyInfo.setFeeValue(Double.valueOf(mi[1]).intValue());
            MiCommplatform.getInstance().miUniPay(this, miBuyInfo,
                    (code, arg1) -> {

                        // The code treats -4006 as success and posts 0. Any other code posts 1,
                        // after storing the code and its message joined together.
                        if (code == -4006) {
                            //充值成功
                            xiaomiPayHandler.sendEmptyMessage(0);
                        } else {
                            //充值失败
                            errorMsg = code + arg1;
                            xiaomiPayHandler.sendEmptyMessage(1);
                        }
                    });
        };
        new Thread(mRunnable).start();
    }

    public void payWxInfo(JSONObject wxResult) {
        try {
            // All fields come from pay_parameters. A missing key throws JSONException, which is
            // printed, and no request is sent.
            wxResult = wxResult.getJSONObject("pay_parameters");
            PayReq payReq = new PayReq();
            payReq.appId = "YOUR_WX_APP_ID";
            payReq.partnerId = wxResult.getString("partnerid");
            payReq.prepayId = wxResult.getString("prepayid");
            payReq.nonceStr = wxResult.getString("noncestr");
            payReq.timeStamp = wxResult.getString("timestamp");
            payReq.packageValue = "Sign=WXPay";
            payReq.sign = wxResult.getString("sign");
            ResumeApplication.getIwxapi().sendReq(payReq);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void payAlipayInfo(String aliResult) {
        // Unwraps a map's toString form. For example, "{pay_parameters=ORDER}" becomes "ORDER}"
        // after the replace, then the substring drops the last character to give "ORDER".
        aliResult = aliResult.replace("{pay_parameters=", "");
        aliResult = aliResult.substring(0, aliResult.length() - 1);
        payZFB(aliResult);
    }

    /**
     * A Handler built in a field initializer binds to the Looper of the thread that constructs the
     * activity, which is the main thread.
     */
    private final Handler xiaomiPayHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 1 means failure and shows errorMsg. Any other value, here 0, means success.
            if (msg.what == 1) {
                ToastUtil.getInstance().showErrorMsg("支付发生错误:" + errorMsg);
            } else {
                payDialog.show();
            }
        }
    };

    private final Handler zfbHandle = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                GsonBuilder gb = new GsonBuilder();
                gb.serializeNulls();
                // The result map is converted to JSON with nulls kept. memo is always shown, and
                // only a resultStatus of 9000 opens the success dialog; getInt also accepts the
                // number written as a string.
                JSONObject res = new JSONObject(gb.create().toJson(msg.obj));
                com.zalnovio.fastjianli.util.ToastUtil.showErrorMsg(res.getString("memo"));
                if (res.getInt("resultStatus") == 9000) {
                    payDialog.show();
                }
            } catch (JSONException e) {
                com.zalnovio.fastjianli.util.ToastUtil.showErrorMsg("支付发生错误");
            }
        }
    };

    private void payZFB(final String parame) {
        Runnable payRunnable = () -> {
            // payV2 blocks until the payment UI returns, which is why it runs on its own thread
            // and reports back through zfbHandle.
            PayTask alipay = new PayTask(OpenVipActivity.this);
            Map<String, String> result = alipay.payV2(parame, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            zfbHandle.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_open_vip;
    }
}
