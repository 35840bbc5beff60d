/*
 * Builds honor requests for the add, fetch, delete and edit calls on the shared HttpManager. Every
 * method puts its keys into a new HashMap and wraps that map in a SubjectPost. Its
 * ProgressSubscriber holds the caller's listener and the stored context, and the SubjectPost is
 * passed to one HttpManager method. No method returns a value.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.zalnovio.fastjianli.bean.HonorBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.HonorContract;

import java.util.HashMap;
import java.util.Map;

public class HonorModel implements HonorContract.HonorMdl {
    /**
     * Needed both for the SPUtils token lookup in addHonor and by every ProgressSubscriber created
     * here.
     */
    private final Context context;

    public HonorModel(Context context) {
        this.context = context;
    }

    @Override
    public void addHonor(HonorBean honorBean, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        // addHonor is the one method that fetches the token itself via SPUtils under "token".
        // Fetch, delete and edit all receive it as an argument.
        postMap.put("token", SPUtils.getString(context, "token", ""));
        postMap.put("honor_str", honorBean.honor_str);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "添加中"), postMap);
        HttpManager.getInstance().addHonor(subjectPost);
    }

    @Override
    public void getHonorDetail(String token, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取中"), postMap);
        HttpManager.getInstance().getHonorMsg(subjectPost);
    }

    @Override
    public void delHonor(String token, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        // Delete carries only the token and no id, matching the fetch request.
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), postMap);
        HttpManager.getInstance().delHonor(subjectPost);
    }

    @Override
    public void editHonor(String token, HonorBean bean, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        // Edit sends honor_str under the same key as add, so both requests share one field name.
        postMap.put("honor_str", bean.honor_str);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), postMap);
        HttpManager.getInstance().editHonor(subjectPost);
    }
}
