/*
 * Sends three requests through HttpManager, each carrying only the token. One goes to
 * getAllUserMsg, and the other two go to the down-times endpoints, one adding and one reading.
 * Each call wraps a one-entry map and the caller's listener in a ProgressSubscriber and
 * SubjectPost. The only state kept is the context, so the three calls are independent of each
 * other.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.ResumeContract;

import java.util.HashMap;
import java.util.Map;

public class ResumeModel implements ResumeContract.ResumeMdl {
    private final Context context;

    public ResumeModel(Context context) {
        this.context = context;
    }

    @Override
    public void getResumeInfo(String token,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "加载中"), map);
        HttpManager.getInstance().getAllUserMsg(subject);
    }

    @Override
    public void addDownTimes(String token,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);

        // Only this request passes false as the first boolean to ProgressSubscriber; getResumeInfo
        // and getDownTimes pass true.
        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener, context, false, false, "加载中"), map);
        HttpManager.getInstance().addDownTimes(subject);
    }

    @Override
    public void getDownTimes(String token,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "加载中"), map);
        HttpManager.getInstance().getDownTimes(subject);
    }
}
