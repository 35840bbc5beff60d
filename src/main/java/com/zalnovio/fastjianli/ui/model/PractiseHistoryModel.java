/*
 * Builds requests for practice-history entries (add, edit, delete, detail and list) plus two
 * article lookups by category, and passes each one to the shared HttpManager. Every method fills a
 * new HashMap and wraps it in a SubjectPost whose ProgressSubscriber holds the caller's listener
 * and the stored context. It then calls one HttpManager method. No method here reads SPUtils, so
 * any token sent comes from the caller.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.zalnovio.fastjianli.bean.PractiseHistoryBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.PractiseHistoryContract;

import java.util.HashMap;
import java.util.Map;

public class PractiseHistoryModel implements PractiseHistoryContract.PractiseHistoryMdl {
    /**
     * The only use of this context is to build each ProgressSubscriber; no stored value is looked
     * up.
     */
    private final Context context;

    public PractiseHistoryModel(Context context) {
        this.context = context;
    }

    @Override
    public void addExperience(String token, PractiseHistoryBean practiseHistoryBean, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        // Add sends six bean fields but no work_id, while edit sends the same six plus work_id.
        postMap.put("token", token);
        postMap.put("start_time", practiseHistoryBean.start_time);
        postMap.put("end_time", practiseHistoryBean.end_time);
        postMap.put("content", practiseHistoryBean.content);
        postMap.put("work_type", practiseHistoryBean.work_type);
        postMap.put("work_position", practiseHistoryBean.work_position);
        postMap.put("company_name", practiseHistoryBean.company_name);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "添加中"), postMap);
        HttpManager.getInstance().addPractiseExperience(subjectPost);
    }

    @Override
    public void delExperience(String token, String work_id, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        postMap.put("work_id", work_id);
        // Delete sends token and work_id, the same two keys as getDetail.
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), postMap);
        HttpManager.getInstance().delPractiseExperienceMsg(subjectPost);
    }

    @Override
    public void editExperience(String token, PractiseHistoryBean practiseHistoryBean, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        // Here work_id is taken from the bean, while delete and detail receive it as a separate
        // argument.
        postMap.put("work_id", practiseHistoryBean.work_id);
        postMap.put("start_time", practiseHistoryBean.start_time);
        postMap.put("end_time", practiseHistoryBean.end_time);
        postMap.put("content", practiseHistoryBean.content);
        postMap.put("work_type", practiseHistoryBean.work_type);
        postMap.put("work_position", practiseHistoryBean.work_position);
        postMap.put("company_name", practiseHistoryBean.company_name);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), postMap);
        HttpManager.getInstance().editPractiseExperience(subjectPost);
    }

    @Override
    public void getDetail(String token, String work_id, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        postMap.put("work_id", work_id);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取详情中"), postMap);
        HttpManager.getInstance().getPractiseExperienceMsg(subjectPost);
    }

    @Override
    public void getListCat(String parent_id, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        // The category lookup carries only parent_id, with no token. It passes false as
        // ProgressSubscriber's third argument, where the entry methods pass true.
        postMap.put("parent_id", parent_id);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, false, false, "获取详情中"), postMap);
        HttpManager.getInstance().getArticleCat(subjectPost);
    }

    @Override
    public void getListQuestion(String cat_id, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        // Like getListCat, the question list sends no token and passes false as the third
        // argument. It keys on cat_id and reuses the text that getDetail passes.
        postMap.put("cat_id", cat_id);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, false, false, "获取详情中"), postMap);
        HttpManager.getInstance().getArticleList(subjectPost);
    }

    @Override
    public void getList(String token, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        // getList sends only the token and names no entry, unlike getDetail and delete, which also
        // send work_id.
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取列表中"), postMap);
        HttpManager.getInstance().getPractiseExperienceList(subjectPost);
    }
}
