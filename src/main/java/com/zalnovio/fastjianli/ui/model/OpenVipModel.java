/*
 * Requests the membership price options and creates an order for a chosen price_id, both through
 * the shared HttpManager. Each call is wrapped in a ProgressSubscriber that holds the caller's
 * listener.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.OpenVipContract;

import java.util.HashMap;
import java.util.Map;

public class OpenVipModel implements OpenVipContract.OpenVipMdl {
    private final Context context;

    public OpenVipModel(Context context) {
        this.context = context;
    }

    @Override
    public void getList(HttpOnNextListener listener) {
        // The price list request sends an empty map: no token or other key is added.
        Map<String, Object> postMap = new HashMap<>();
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取会员配置中"), postMap);
        HttpManager.getInstance().getMembersKind(subjectPost);
    }

    @Override
    public void getFormPay(String token, String price_id, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        // price_id is sent as given, together with the token, to HttpManager's OrderApply.
        postMap.put("price_id", price_id);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取支付信息"), postMap);
        HttpManager.getInstance().OrderApply(subjectPost);
    }
}
