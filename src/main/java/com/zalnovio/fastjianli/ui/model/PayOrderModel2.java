/*
 * Requests a payment form for an existing order. The token, order_id and pay_method are sent
 * through HttpManager.getPayForm, and the reply reaches the listener through a ProgressSubscriber
 * on the stored Context.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.LogUtil;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.PayOrderContract2;

import java.util.HashMap;
import java.util.Map;

public class PayOrderModel2 implements PayOrderContract2.PayOrderMdl{
    private Context context;

    public PayOrderModel2(Context context) {
        this.context = context;
    }

    @Override
    public void getOrderPayInfo(String token, String order_id,String pay_method, HttpOnNextListener listener) {
        Map<String, Object> maps = new HashMap<>();
        // Unlike PayOrderModel, this request names an order by order_id rather than a price, and
        // it spells the method key pay_method with an underscore.
        maps.put("token", token);
        maps.put("order_id", order_id);
        maps.put("pay_method", pay_method);
        // the token is left out of the log
        LogUtil.d("sdfasd","order_id=" + order_id + ", pay_method=" + pay_method);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取支付信息"), maps);
        HttpManager.getInstance().getPayForm(subjectPost);
    }
}
