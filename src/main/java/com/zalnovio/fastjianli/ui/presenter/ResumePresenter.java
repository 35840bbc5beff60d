/*
 * Presenter for the resume screen: each method sends a request through ResumeModel with the user's
 * token and turns the callback into a call on the attached view. getResumeInfo does most of the
 * work. It serialises the reply back to JSON text and builds one AllUserInfoBean from its
 * sections. addDownTimes and getDownTimes only report success. Network failures, and any
 * JSONException raised while parsing, reach the view through errorMsg as text.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.zalnovio.fastjianli.bean.AllUserInfoBean;
import com.zalnovio.fastjianli.bean.CommentBean;
import com.zalnovio.fastjianli.bean.EducationHistoryBean;
import com.zalnovio.fastjianli.bean.HobbyBean;
import com.zalnovio.fastjianli.bean.HonorBean;
import com.zalnovio.fastjianli.bean.JobIntentionBean;
import com.zalnovio.fastjianli.bean.ProjectBean;
import com.zalnovio.fastjianli.bean.SchoolHistoryBean;
import com.zalnovio.fastjianli.bean.SkillBean;
import com.zalnovio.fastjianli.bean.UserInfoBean;
import com.zalnovio.fastjianli.bean.WorkHistoryBean;
import com.zalnovio.fastjianli.ui.contract.ResumeContract;
import com.zalnovio.fastjianli.ui.model.ResumeModel;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResumePresenter extends BasePresenter<ResumeContract.ResumeView> implements ResumeContract.ResumePtr {
    /**
     * Created once in the constructor from the given context and never replaced.
     */
    private final ResumeModel model;

    public ResumePresenter(ResumeContract.ResumeView view, Context mContext) {
        // Sets mView, which every callback below uses to report its result.
        attachView(view);
        model = new ResumeModel(mContext);
    }

    /**
     * 获取简历信息
     *
     * @param token
     */
    @Override
    public void getResumeInfo(String token) {
        model.getResumeInfo(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // serializeNulls keeps null-valued fields in the JSON text, so keys such as phone
                // are present as JSON null rather than missing, which getString would reject with
                // JSONException.
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                try {
                    JSONObject jsonObject = new JSONObject(gsonBuilder.create().toJson(o));
                    // The regex matches a backslash followed by n, the escaped newline inside JSON
                    // string values. Dropping it before the second parse removes line breaks from
                    // every text field later read from jsonObject.
                    jsonObject = new JSONObject(jsonObject.toString().replaceAll("\\\\n", ""));
                    AllUserInfoBean allUserInfoBean = new AllUserInfoBean();
                    //处理user_msg
                    JSONObject user_msg = jsonObject.getJSONObject("user_msg");
                    // getString gives the text "null" for a JSON null, and replace strips every
                    // occurrence of that text, so a null phone becomes an empty string.
                    String phone = user_msg.getString("phone").replace("null", "");
                    //处理 user_detail
                    JSONObject json_detail = jsonObject.getJSONObject("user_detail");
                    // The phone from user_msg is merged into user_detail so that one UserInfoBean
                    // carries both.
                    json_detail.put("phone", phone);
                    allUserInfoBean.userInfoBean = gsonBuilder.create().fromJson(json_detail.toString(), UserInfoBean.class);
                    //处理jobmsg；
                    if (!o.toString().contains("jobmsg=[]")) {
                        allUserInfoBean.jobIntentionBean = (gsonBuilder.create().fromJson(jsonObject.getJSONObject("jobmsg").toString(), JobIntentionBean.class));
                    }
                    //处理edulist；
                    JSONArray edulist = jsonObject.getJSONArray("edulist");
                    List<EducationHistoryBean> educationHistoryBeans = new ArrayList<>();
                    for (int i = 0; i < edulist.length(); i++) {
                        educationHistoryBeans.add(gsonBuilder.create().fromJson(edulist.getJSONObject(i).toString(), EducationHistoryBean.class));
                    }
                    allUserInfoBean.educationHistoryBeans = educationHistoryBeans;

                    //处理schoollist；
                    JSONArray schoollist = jsonObject.getJSONArray("schoollist");
                    List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();
                    for (int i = 0; i < schoollist.length(); i++) {
                        schoolHistoryBeans.add(gsonBuilder.create().fromJson(schoollist.getJSONObject(i).toString(), SchoolHistoryBean.class));
                    }
                    allUserInfoBean.schoolHistoryBeans = schoolHistoryBeans;

                    //处理worklist；
                    JSONArray worklist = jsonObject.getJSONArray("worklist");
                    List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();
                    for (int i = 0; i < worklist.length(); i++) {
                        workHistoryBeans.add(gsonBuilder.create().fromJson(worklist.getJSONObject(i).toString(), WorkHistoryBean.class));
                    }
                    allUserInfoBean.workHistoryBeans = workHistoryBeans;

                    //处理projectlist；
                    JSONArray projectlist = jsonObject.getJSONArray("projectlist");
                    List<ProjectBean> projectBeans = new ArrayList<>();
                    for (int i = 0; i < projectlist.length(); i++) {
                        projectBeans.add(gsonBuilder.create().fromJson(projectlist.getJSONObject(i).toString(), ProjectBean.class));
                    }
                    allUserInfoBean.projectBeans = projectBeans;
                    //处理commentmsg
                    if (!o.toString().contains("commentmsg=[]")) {
                        // Unlike the other sections, commentmsg is read from a fresh serialisation
                        // of o, so its text keeps the escaped newlines that were removed from
                        // jsonObject.
                        allUserInfoBean.commentBean = (gsonBuilder.create().fromJson(new JSONObject(gsonBuilder.create().toJson(o)).getJSONObject("commentmsg").toString(), CommentBean.class));
                    }
                    // hobbymsg, honormsg and skillmsg follow the same rule as jobmsg: each is left
                    // unset when the reply text shows an empty list for it.
                    if (!o.toString().contains("hobbymsg=[]")) {
                        //处理hobbymsg
                        allUserInfoBean.hobbyBean = (gsonBuilder.create().fromJson(jsonObject.getJSONObject("hobbymsg").toString(), HobbyBean.class));
                    }
                    if (!o.toString().contains("honormsg=[]")) {
                        //处理honormsg
                        allUserInfoBean.honorBean = (gsonBuilder.create().fromJson(jsonObject.getJSONObject("honormsg").toString(), HonorBean.class));
                    }
                    if (!o.toString().contains("skillmsg=[]")) {
                        //处理skillmsg
                        allUserInfoBean.skillBean = (gsonBuilder.create().fromJson(jsonObject.getJSONObject("skillmsg").toString(), SkillBean.class));
                    }
                    // The view gets the bean only after every section has parsed. A JSONException
                    // anywhere skips this call and reports through errorMsg instead, so no partial
                    // result is shown.
                    mView.showAllUserInfo(allUserInfoBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.errorMsg(e.toString());
                }

            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    @Override
    public void addDownTimes(String token) {
        model.addDownTimes(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The reply body is not read; any successful reply is reported as success.
                mView.addDownTimesSuccess();
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        });

    }

    @Override
    public void getDownTimes(String token) {
        model.getDownTimes(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The reply body is not read; the view always receives an empty string.
                mView.getDownTimes("");
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        });

    }

}
