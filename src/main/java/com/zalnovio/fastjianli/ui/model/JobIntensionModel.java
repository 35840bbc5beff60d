/*
 * Sends job-intention requests to add, read, delete and edit an entry. Each method fills a
 * parameter map, wraps the listener in a ProgressSubscriber on the stored Context with a message,
 * and passes the pair to the matching HttpManager call. Results come back only through the
 * listener.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.zalnovio.fastjianli.bean.JobIntension;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.JobIntensionContract;

import java.util.HashMap;
import java.util.Map;

public class JobIntensionModel implements JobIntensionContract.JobIntensionMdl {
    private Context context;

    public JobIntensionModel(Context context) {
        this.context = context;
    }


    @Override
    public void addExpectedJob(String token, String start_salary, String end_salary, String job, String address, HttpOnNextListener listener) {
        // Salary bounds are passed through as the strings received, under the keys start_salary
        // and end_salary.
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("start_salary", start_salary);
        maps.put("end_salary", end_salary);
        maps.put("job", job);
        maps.put("address", address);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "保存信息..."), maps);
        HttpManager.getInstance().addExpectedJob(subjectPost);
    }

    @Override
    public void getExpectJobMsg(String token, HttpOnNextListener listener) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", token);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取信息..."), maps);
        HttpManager.getInstance().getExpectJobMsg(subjectPost);
    }

    @Override
    public void delExpectJobMsg(String token, HttpOnNextListener listener) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", token);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中..."), maps);
        HttpManager.getInstance().delExpectJobMsg(subjectPost);
    }

    /**
     * edit does not take a token parameter; it reads the token from SPUtils under the key "token".
     * If nothing was stored there it falls back to an empty string, so the caller must have saved
     * the token beforehand.
     */
    @Override
    public void edit(JobIntension jobIntension, HttpOnNextListener listener) {
        Map<String, Object> maps = new HashMap<>();
        // job_id tells the server which saved entry to update; the other keys mirror
        // addExpectedJob.
        maps.put("job_id", jobIntension.job_id);
        maps.put("token", SPUtils.get(context, "token", "").toString());
        maps.put("start_salary", jobIntension.start_salary);
        maps.put("end_salary", jobIntension.end_salary);
        // The request key is "job", but the value comes from the bean's position field.
        maps.put("job", jobIntension.position);
        maps.put("address", jobIntension.address);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "保存信息..."), maps);
        HttpManager.getInstance().editExpectedJob(subjectPost);
    }
}
