/*
 * Builds the request maps for the custom section and hands them to the shared HttpManager instance
 * for its add, fetch, delete and edit calls. Every method fills a fresh HashMap and wraps it in a
 * SubjectPost. The SubjectPost carries a ProgressSubscriber built from the caller's listener and
 * the held context, and each method passes it to exactly one HttpManager method. None of the
 * methods returns a value.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.zalnovio.fastjianli.bean.CustomBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.CustomContract;

import java.util.HashMap;
import java.util.Map;

public class CustomModel implements CustomContract.CustomMdl {
    /**
     * Used both by the SPUtils lookup in addCustom and by every ProgressSubscriber this class
     * creates.
     */
    private final Context context;

    public CustomModel(Context context) {
        this.context = context;
    }

    @Override
    public void addCustom(CustomBean customBean, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        // Unlike the other three methods, add takes no token argument. It looks the token up
        // through SPUtils under the key "token", passing "" as the last argument.
        postMap.put("token", SPUtils.getString(context, "token", ""));
        postMap.put("content", customBean.content);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "添加中"), postMap);
        HttpManager.getInstance().addCustom(subjectPost);
    }

    @Override
    public void getCustomDetail(String token, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取中"), postMap);
        HttpManager.getInstance().getCustomMsg(subjectPost);
    }

    @Override
    public void delCustom(String token, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), postMap);
        // Delete sends only the token, with no item id, just as getCustomDetail does.
        HttpManager.getInstance().delCustom(subjectPost);
    }

    @Override
    public void editCustom(String token, CustomBean bean, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        // Edit sends the same single content key as add, but its token comes from the caller
        // instead of SPUtils.
        postMap.put("content", bean.content);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), postMap);
        HttpManager.getInstance().editCustom(subjectPost);
    }
}
