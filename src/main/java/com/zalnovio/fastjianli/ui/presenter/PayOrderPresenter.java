/*
 * Asks PayOrderModel for payment data and routes the reply by its text. A reply mentioning alipay
 * is handed to payAliayInfo unchanged; any other is parsed as an org.json object for payWxInfo.
 * Failures reach showErrorMsg.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.ui.contract.PayOrderContract;
import com.zalnovio.fastjianli.ui.model.PayOrderModel;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderPresenter extends BasePresenter<PayOrderContract.PayOrderView> implements PayOrderContract.PayOrderPtr {
    private PayOrderModel model;

    public PayOrderPresenter(PayOrderContract.PayOrderView mView, Context context) {
        attachView(mView);
        model = new PayOrderModel(context);
    }


    @Override
    public void getOrderPayInfo(String token, String price_id, String pay_num,String paymethod) {
        model.getOrderPayInfo(token, price_id, pay_num,paymethod, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The test is a substring match on the whole reply text, so "alipay" appearing in
                // any field selects payAliayInfo with the raw string.
                if (o.toString().contains("alipay"))
                    mView.payAliayInfo(o.toString());
                else {
                    try {
                        // If the text is not a JSON object, the exception is only printed, and the
                        // view gets neither a pay call nor an error message.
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
