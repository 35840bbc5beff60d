/*
 * Requests payment details for an existing order through PayOrderModel2 and dispatches on the
 * reply text. For alipay it extracts the pay_parameters string; otherwise it hands payWxInfo an
 * org.json object parsed from the whole reply. Failures are passed to showErrorMsg.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.common.util.LogUtil;
import com.zalnovio.fastjianli.ui.contract.PayOrderContract2;
import com.zalnovio.fastjianli.ui.model.PayOrderModel2;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderPresenter2 extends BasePresenter<PayOrderContract2.PayOrderView> implements PayOrderContract2.PayOrderPtr {
    private PayOrderModel2 model;

    public PayOrderPresenter2(PayOrderContract2.PayOrderView mView, Context context) {
        attachView(mView);
        model = new PayOrderModel2(context);
    }


    @Override
    public void getOrderPayInfo(String token, String order_id, String pay_method) {
        model.getOrderPayInfo(token, order_id, pay_method, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The full reply, including any payment parameters, is written to the debug log
                // before dispatch.
                LogUtil.d("dsfasdf",o.toString());
                if (o.toString().contains("alipay")){
                    // Unlike PayOrderPresenter, only the pay_parameters field reaches the view, so
                    // the reply must carry it as a value readable as a string.
                    JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                    mView.payAliayInfo(jsonObject.get("pay_parameters").getAsString());
                }
                else {
                    try {
                        // If parsing fails, the exception is only printed and neither view method
                        // runs.
                        JSONObject jsonObject = new JSONObject(o.toString());
                        mView.payWxInfo(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }


            @Override
            public void onFail(Object o) {
                mView.showErrorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        });
    }
}
