/*
 * Builds request parameters for a user's school history entries and for article category and
 * article list lookups, and sends each through the shared HttpManager. Every method fills a
 * HashMap, wraps it with a ProgressSubscriber (built from the caller's listener and the stored
 * context) in a SubjectPost, and calls one endpoint. Add, delete, edit, detail and list calls
 * carry the token. The three article lookups do not. The context is the only state, so calls can
 * come in any order.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.zalnovio.fastjianli.bean.SchoolHistoryBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.SchoolHistoryContract;

import java.util.HashMap;
import java.util.Map;

public class SchoolHistoryModel implements SchoolHistoryContract.SchoolHistoryMdl {
    private final Context context;

    public SchoolHistoryModel(Context context) {
        this.context = context;
    }

    @Override
    public void addEx(String token, SchoolHistoryBean kid,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        // kid must be non-null, since its fields are read directly. This add request sends five
        // entry fields and no school_id; editEx sends the same five plus school_id.
        map.put("start_time",kid.start_time);
        map.put("end_time",kid.end_time);
        map.put("content",kid.content);
        map.put("school_type",kid.school_type);
        map.put("title",kid.title);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, true, false, "添加中"), map);
        HttpManager.getInstance().addSchoolExperience(subject);
    }

    @Override
    public void delEx(String token,String ex_id,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        // The ex_id argument is sent under the key school_id, the same key editEx fills from
        // kid.school_id.
        map.put("school_id",ex_id);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, true, false, "删除中"), map);
        HttpManager.getInstance().delSchoolExperienceMsg(subject);
    }

    @Override
    public void editEx(String token, SchoolHistoryBean kid,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // school_id selects the entry being changed; without it the request carries the same keys
        // as addEx.
        map.put("school_id", kid.school_id);
        map.put("start_time", kid.start_time);
        map.put("end_time", kid.end_time);
        map.put("content", kid.content);
        map.put("school_type", kid.school_type);
        map.put("title", kid.title);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), map);
        HttpManager.getInstance().editSchoolExperience(subject);
    }

    @Override
    public void detailEx(String token, String ex_id,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("school_id",ex_id);

        // The first boolean given to ProgressSubscriber is true here and in the other
        // token-carrying calls, and false in the three article lookups below.
        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, true, false, "获取详情中"), map);
        HttpManager.getInstance().getSchoolExperienceMsg(subject);
    }

    @Override
    public void getListCat(String parent_id,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Both category methods put their argument under parent_id and call getArticleCat, so
        // getListCat(x) and getSubListCat(x) build identical requests.
        map.put("parent_id",parent_id);
        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, false, false, "获取详情中"), map);
        HttpManager.getInstance().getArticleCat(subject);
    }

    @Override
    public void getSubListCat(String cat_id,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // cat_id is stored under parent_id, not cat_id, which makes this a category lookup by
        // parent rather than the cat_id article query of getListQuestion.
        map.put("parent_id",cat_id);
        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, false, false, "获取详情中"), map);
        HttpManager.getInstance().getArticleCat(subject);
    }

    @Override
    public void getListQuestion(String cat_id,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Here cat_id keeps its own key and goes to getArticleList, unlike getSubListCat above.
        map.put("cat_id",cat_id);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, false, false, "获取详情中"), map);
        HttpManager.getInstance().getArticleList(subject);
    }

    @Override
    public void getList(String token,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The token is the only parameter of the school history list request.
        map.put("token",token);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, true, false, "获取列表中"), map);
        HttpManager.getInstance().getSchoolExperienceList(subject);
    }
}
