/*
 * Turns education-history entries into request maps for the add, detail, delete, edit and list
 * calls on the shared HttpManager. Each method fills a new HashMap, wraps it in a SubjectPost with
 * a ProgressSubscriber made from the caller's listener and the held context, and sends it through
 * one HttpManager method. Add and edit send the same nine bean fields, and edit also sends the
 * bean's edu_id. Detail and delete send only the token and edu_id. List sends the token alone.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.zalnovio.fastjianli.bean.EducationHistoryBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.EducationContract;

import java.util.HashMap;
import java.util.Map;

public class EducationModel implements EducationContract.EducationMdl {
    /**
     * Used both for the SPUtils token lookup in addEduExperience and by each ProgressSubscriber
     * created here.
     */
    private final Context context;

    public EducationModel(Context context) {
        this.context = context;
    }

    @Override
    public void addEduExperience(EducationHistoryBean educationHistoryBean, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        // Here the token comes from SPUtils, whereas edit, detail, delete and list take it as a
        // parameter. A caller of add therefore supplies only the bean.
        postMap.put("token", SPUtils.getString(context, "token", ""));
        // Bean fields are copied as they stand, with no null or format check. A null field is
        // stored as a null value in the HashMap.
        postMap.put("start_time", educationHistoryBean.start_time);
        postMap.put("end_time", educationHistoryBean.end_time);
        postMap.put("edu_level", educationHistoryBean.edu_level);
        postMap.put("school_name", educationHistoryBean.school_name);
        postMap.put("major", educationHistoryBean.major);
        postMap.put("gpa", educationHistoryBean.gpa);
        postMap.put("course", educationHistoryBean.course);
        postMap.put("paper_title", educationHistoryBean.paper_title);
        postMap.put("paper_content", educationHistoryBean.paper_content);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "添加中"), postMap);
        HttpManager.getInstance().addEduExperience(subjectPost);
    }

    @Override
    public void getEduDetail(String token, String edu_id, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        // Detail sends the same two keys as delEdu, token and edu_id, and goes to HttpManager's
        // getEduMsg.
        postMap.put("edu_id", edu_id);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取详情中"), postMap);
        HttpManager.getInstance().getEduMsg(subjectPost);
    }

    @Override
    public void delEdu(String token, String edu_id, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        postMap.put("edu_id", edu_id);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), postMap);
        HttpManager.getInstance().delEduMsg(subjectPost);
    }

    @Override
    public void editEdu(String token, EducationHistoryBean educationHistoryBean, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        // edu_id is the only key edit sends beyond those that add sends; the remaining nine keys
        // match addEduExperience one for one.
        postMap.put("edu_id", educationHistoryBean.edu_id);
        postMap.put("start_time", educationHistoryBean.start_time);
        postMap.put("end_time", educationHistoryBean.end_time);
        postMap.put("edu_level", educationHistoryBean.edu_level);
        postMap.put("school_name", educationHistoryBean.school_name);
        postMap.put("major", educationHistoryBean.major);
        postMap.put("gpa", educationHistoryBean.gpa);
        postMap.put("course", educationHistoryBean.course);
        postMap.put("paper_title", educationHistoryBean.paper_title);
        postMap.put("paper_content", educationHistoryBean.paper_content);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), postMap);
        HttpManager.getInstance().editEduExperience(subjectPost);
    }

    @Override
    public void getList(String token, HttpOnNextListener listener) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取列表中"), postMap);
        // getList sends only the token, with no edu_id or paging key.
        HttpManager.getInstance().getEduList(subjectPost);
    }
}
