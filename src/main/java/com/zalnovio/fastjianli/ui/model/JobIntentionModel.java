/*
 * Sends the job-intention data through the shared HttpManager for the add, fetch, delete and edit
 * calls. Each method builds a HashMap and wraps it with the caller's listener in a
 * ProgressSubscriber and SubjectPost, then passes that to one HttpManager method. Add takes the
 * salary range, job and address as separate strings. Edit reads the same values from a
 * JobIntentionBean and also sends its job_id.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.zalnovio.fastjianli.bean.JobIntentionBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.JobIntentionContract;

import java.util.HashMap;
import java.util.Map;

public class JobIntentionModel implements JobIntentionContract.JobIntentionMdl {

    /**
     * Used by the SPUtils lookup in edit and by each ProgressSubscriber built here.
     */
    private final Context context;

    public JobIntentionModel(Context context) {
        this.context = context;
    }

    @Override
    public void addExpectedJob(String token, String start, String end, String job, String address, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        postMap.put("start_salary", start);
        postMap.put("end_salary", end);
        postMap.put("job", job);
        postMap.put("address", address);
        // Add and edit hand ProgressSubscriber the same text; fetch and delete each use their own.
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "保存信息"), postMap);
        HttpManager.getInstance().addExpectedJob(subjectPost);
    }

    @Override
    public void getExpectJobMsg(String token, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "加载中"), postMap);
        HttpManager.getInstance().getExpectJobMsg(subjectPost);
    }

    @Override
    public void delExpectJobMsg(String token, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), postMap);
        // Delete sends only the token and no job_id, the same single key as getExpectJobMsg.
        HttpManager.getInstance().delExpectJobMsg(subjectPost);
    }

    @Override
    public void edit(JobIntentionBean jobIntentionBean, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("job_id", jobIntentionBean.job_id);
        // Edit looks the token up through SPUtils instead of taking it as an argument, unlike the
        // other three methods.
        postMap.put("token", SPUtils.getString(context, "token", ""));
        postMap.put("start_salary", jobIntentionBean.start_salary);
        postMap.put("end_salary", jobIntentionBean.end_salary);
        // The bean's position field goes out under the key "job", the same key add uses for its
        // job argument, so both requests share one field name.
        postMap.put("job", jobIntentionBean.position);
        postMap.put("address", jobIntentionBean.address);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "保存信息"), postMap);
        HttpManager.getInstance().editExpectedJob(subjectPost);
    }
}
