/*
 * Builds membership network requests. Each method puts its parameters in a map, wraps the caller's
 * listener in a ProgressSubscriber bound to the stored Context with its own message, and hands the
 * pair to the shared HttpManager instance.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.BuyVipContract;

import java.util.HashMap;
import java.util.Map;

public class BuyVipModel implements BuyVipContract.BuyVipMdl {
    private Context context;

    public BuyVipModel(Context context) {
        this.context = context;
    }


    @Override
    public void getList(HttpOnNextListener listener) {
        // The membership-kind request sends no parameters, so the map stays empty.
        HashMap<String, Object> maps = new HashMap<>();
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取会员配置中..."), maps);
        HttpManager.getInstance().getMembersKind(subjectPost);
    }

    @Override
    public void getFormPay(String token,String price_id,HttpOnNextListener listener) {
        Map<String, Object> maps = new HashMap<>();
        // Both values are put exactly as given; a HashMap accepts nulls, so nothing is checked
        // here.
        maps.put("token",token);
        maps.put("price_id",price_id);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取支付信息..."), maps);
        HttpManager.getInstance().OrderApply(subjectPost);    }
}
