/*
 * Requests payment data for a chosen price option. The token, price_id, pay_num and paymethod go
 * into one map, and a ProgressSubscriber on the stored Context carries the reply to the listener
 * through HttpManager.OrderApplyPay.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.PayOrderContract;

import java.util.HashMap;
import java.util.Map;

public class PayOrderModel implements PayOrderContract.PayOrderMdl {
    private Context context;

    public PayOrderModel(Context context) {
        this.context = context;
    }


    @Override
    public void getOrderPayInfo(String token, String price_id,String pay_num,String paymethod, HttpOnNextListener listener) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("price_id", price_id);
        // The server sees the keys paymethod and pay_num spelled exactly as here. Insertion order
        // does not matter for a HashMap.
        maps.put("paymethod", paymethod);
        maps.put("pay_num", pay_num);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取支付信息"), maps);
        HttpManager.getInstance().OrderApplyPay(subjectPost);
    }
}
