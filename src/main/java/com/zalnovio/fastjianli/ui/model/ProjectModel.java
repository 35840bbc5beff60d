/*
 * Builds request parameters for a user's project entries and for article category and article list
 * lookups, then sends each one through the shared HttpManager instance. Every method follows the
 * same path. It fills a HashMap, wraps it with a ProgressSubscriber (made from the caller's
 * listener and the stored context) into a SubjectPost, and calls one HttpManager endpoint. All
 * methods are void, and the caller's listener travels with each request. The only state is the
 * context, so the calls carry no required order.
 */
package com.zalnovio.fastjianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.zalnovio.fastjianli.bean.ProjectBean;
import com.zalnovio.fastjianli.http.HttpManager;
import com.zalnovio.fastjianli.ui.contract.ProjectContract;

import java.util.HashMap;
import java.util.Map;

public class ProjectModel implements ProjectContract.ProjectMdl {
    /**
     * Context handed to every ProgressSubscriber this model creates; it is set once in the
     * constructor and kept for the model's lifetime.
     */
    private final Context context;

    public ProjectModel(Context context) {
        this.context = context;
    }

    @Override
    public void addEx(String token, ProjectBean kid,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        // Reading kid's fields throws NullPointerException when kid is null, before any request is
        // built. No project_id is sent here, unlike editEx, which adds it to the same five keys.
        map.put("start_time",kid.start_time);
        map.put("end_time",kid.end_time);
        map.put("content",kid.content);
        map.put("project_name",kid.project_name);

        // The first boolean passed to ProgressSubscriber is true for the add, delete, edit, detail
        // and project list calls and false for the category and article lookups below; the string
        // is this request's label.
        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, true, false, "添加中"), map);
        HttpManager.getInstance().addProject(subject);
    }

    @Override
    public void delEx(String token,String ex_id,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        // The ex_id argument travels under the key project_id, the same key editEx fills from
        // kid.project_id and detailEx fills from its own ex_id.
        map.put("project_id",ex_id);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, true, false, "删除中"), map);
        HttpManager.getInstance().delProjectMsg(subject);
    }

    @Override
    public void editEx(String token, ProjectBean kid,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        // project_id selects the entry to change; the remaining five keys are exactly the ones
        // addEx sends, so both requests carry the same fields apart from this id.
        map.put("project_id",kid.project_id);
        map.put("start_time",kid.start_time);
        map.put("end_time",kid.end_time);
        map.put("content",kid.content);
        map.put("project_name",kid.project_name);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, true, false, "修改中"), map);
        HttpManager.getInstance().editProjectMsg(subject);
    }

    @Override
    public void detailEx(String token, String ex_id,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("project_id",ex_id);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, true, false, "获取详情中"), map);
        HttpManager.getInstance().getProjectMsg(subject);
    }

    @Override
    public void getListCat(String parent_id,HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The category and article lookups send no token, only the id they filter by, and the id
        // is passed on unchanged.
        map.put("parent_id",parent_id);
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
        // The token is the only parameter of the project list request.
        map.put("token",token);

        SubjectPost subject = new SubjectPost(new ProgressSubscriber(listener,context, true, false, "获取详情中"), map);
        HttpManager.getInstance().getProjectList(subject);
    }
}
