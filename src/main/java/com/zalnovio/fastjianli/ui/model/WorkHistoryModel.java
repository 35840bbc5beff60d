/*
 * Builds request parameters for a user's work history entries and for article category and article
 * list lookups, and sends each one through the shared HttpManager. Every method fills a HashMap,
 * wraps it with a ProgressSubscriber (made from the caller's listener and the stored context) into
 * a SubjectPost, and calls one endpoint. The add, delete, edit, detail and list calls include the
 * token. The two article lookups send only their id.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.zalnovio.fastjianli.bean.WorkHistoryBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.WorkHistoryContract;

import java.util.HashMap;
import java.util.Map;

public class WorkHistoryModel implements WorkHistoryContract.WorkHistoryMdl {
    private final Context context;

    public WorkHistoryModel(Context context) {
        this.context = context;
    }

    @Override
    public void addExperience(String token, WorkHistoryBean kid,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        // kid must be non-null since its fields are read directly. The add request sends six entry
        // fields and no work_id; editExperience sends the same six plus work_id.
        map.put("start_time",kid.start_time);
        map.put("end_time",kid.end_time);
        map.put("content",kid.content);
        map.put("work_type",kid.work_type);
        map.put("work_position",kid.work_position);
        map.put("company_name",kid.company_name);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, true, false, "添加中"), map);
        HttpManager.getInstance().addWorkExperience(subject);
    }

    @Override
    public void delExperience(String token,String ex_id,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        // The ex_id argument is sent under work_id, the key editExperience fills from kid.work_id
        // and getDetail fills from its own ex_id.
        map.put("work_id",ex_id);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, true, false, "删除中"), map);
        HttpManager.getInstance().delWorkExperienceMsg(subject);
    }

    @Override
    public void editExperience(String token, WorkHistoryBean kid,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // work_id selects the entry being changed; apart from it the keys are the same as those
        // addExperience sends.
        map.put("work_id", kid.work_id);
        map.put("start_time", kid.start_time);
        map.put("end_time", kid.end_time);
        map.put("content", kid.content);
        map.put("work_type", kid.work_type);
        map.put("work_position", kid.work_position);
        map.put("company_name", kid.company_name);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), map);
        HttpManager.getInstance().editWorkExperience(subject);
    }

    @Override
    public void getDetail(String token, String ex_id,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("work_id",ex_id);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, true, false, "获取详情中"), map);
        HttpManager.getInstance().getWorkExperienceMsg(subject);
    }

    @Override
    public void getListCat(String parent_id,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("parent_id",parent_id);
        // The category and article lookups pass false as the first boolean to ProgressSubscriber,
        // while the entry requests pass true.
        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, false, false, "获取详情中"), map);
        HttpManager.getInstance().getArticleCat(subject);
    }

    @Override
    public void getListQuestion(String cat_id,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("cat_id",cat_id);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, false, false, "获取详情中"), map);
        HttpManager.getInstance().getArticleList(subject);
    }

    @Override
    public void getList(String token,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The token is the only parameter of the work history list request.
        map.put("token",token);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, true, false, "获取列表中"), map);
        HttpManager.getInstance().getWorkExperienceList(subject);
    }
}
