/*
 * Turns the model's raw responses into beans for the view. Each public call forwards the token to
 * MyFragmentModel along with an anonymous HttpOnNextListener. On success, the result object is
 * serialised back to JSON with Gson (keeping nulls), reread as an org.json tree, reshaped, parsed
 * into beans and passed to mView. A JSONException during that step is reported to the view through
 * eorrorMsg. The view is attached in the constructor, before any request can be made.
 */
package com.zalnovio.fastjianli.fragment.presenter;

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
import com.zalnovio.fastjianli.fragment.contract.MyFragmentContract;
import com.zalnovio.fastjianli.fragment.model.MyFragmentModel;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFragmentPresenter extends BasePresenter<MyFragmentContract.MyFragmenView> implements MyFragmentContract.MyFragmentPtr{
    GsonBuilder builder;
    private MyFragmentModel model;
    /**
     * Attaches the view, then builds the model with the given context, which the model uses for
     * its progress and loading dialogs.
     */
    public MyFragmentPresenter(MyFragmentContract.MyFragmenView view, Context context){
        attachView(view);
       model=new MyFragmentModel(context);
        builder=new GsonBuilder();
        builder.serializeNulls();
    }

    @Override
    public void getUserMsg(String token) {
        model.getUserMsg(token, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Object result) {
                // serializeNulls keeps keys whose value is null in the JSON string, so getString
                // below finds them instead of throwing for a missing key.
                GsonBuilder builder=new GsonBuilder();
                builder.serializeNulls();
                try {
                    // Round-trips the listener's result through Gson so that it can be navigated
                    // with org.json.
                    JSONObject root=new JSONObject(builder.create().toJson(result));
                    // org.json returns the text "null" for a JSON null, so the replace turns an
                    // empty phone into an empty string: null becomes "", while "123" is kept.
                    String phone=root.getJSONObject("user_msg").getString("phone").replace("null","");
                    String endtime=root.getJSONObject("user_msg").getString("endtime");
                    String down_time=root.getJSONObject("user_msg").getString("down_time");
                    // phone, endtime and down_time sit under user_msg, so they are copied into the
                    // user_detail object before parsing, which gives one UserInfoBean holding all
                    // of them.
                    UserInfoBean userInfoBean= builder.create().fromJson(root.getJSONObject("user_detail").put("phone",phone).put("endtime",endtime).put("down_time",down_time).toString(),UserInfoBean.class);
                    mView.showUserMsg(userInfoBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.eorrorMsg(e.toString());
                }
            }

            @Override
            public void onFail(Object result) {
                mView.eorrorMsg(result.toString());
            }
        });
    }

    @Override
    public void upAvatar(File file, String token) {
        model.upAvatar(file, token, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            // The model's message is ignored; only the fact of success is passed on.
            @Override
            public void onNext(Object result) {
                mView.upAvatarSuccess();
            }

            @Override
            public void onFail(Object result) {
                // For an upload, this is either the server's msg or the model's fixed failure
                // text.
                mView.eorrorMsg(result.toString());
            }
        });
    }

    @Override
    public void getResumeInfo(String token) {
        model.getResumeInfo(token, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Object result) {
                GsonBuilder builder=new GsonBuilder();
                builder.serializeNulls();
                try {
                    JSONObject root=new JSONObject(builder.create().toJson(result));
                    AllUserInfoBean allUserInfoBean=new AllUserInfoBean();
                    // Unlike getUserMsg, phone is copied without removing "null", and endtime and
                    // down_time are not copied.
                    String phone=root.getJSONObject("user_msg").getString("phone");
                    allUserInfoBean.userInfoBean = builder.create().fromJson(root.getJSONObject("user_detail").put("phone",phone).toString(),UserInfoBean.class);

                    // An empty section appears as an array, and getJSONObject would throw on it.
                    // This check relies on the result's toString showing that section as
                    // jobmsg=[], and when it does, it skips the section and leaves the bean field
                    // unset.
                    if(!result.toString().contains("jobmsg=[]"))
                    allUserInfoBean.jobIntentionBean = builder.create().fromJson(root.getJSONObject("jobmsg").toString(), JobIntentionBean.class);

                    // The four list sections are read the same way: each array element is parsed
                    // on its own into a bean. An empty array yields an empty list, never null. A
                    // missing key throws a JSONException, and the view gets that error instead.
                    JSONArray arrayedu=root.getJSONArray("edulist");
                    List<EducationHistoryBean>educationHistoryBeans=new ArrayList<>();
                    for(int i=0;i<arrayedu.length();i++){
                        educationHistoryBeans.add(builder.create().fromJson(arrayedu.getJSONObject(i).toString(),EducationHistoryBean.class));
                    }
                    allUserInfoBean.educationHistoryBeans=educationHistoryBeans;

                    JSONArray arrayschool=root.getJSONArray("schoollist");
                    List<SchoolHistoryBean>schoolHistoryBeans=new ArrayList<>();
                    for(int i=0;i<arrayschool.length();i++){
                        schoolHistoryBeans.add(builder.create().fromJson(arrayschool.getJSONObject(i).toString(),SchoolHistoryBean.class));
                    }
                    allUserInfoBean.schoolHistoryBeans=schoolHistoryBeans;

                    JSONArray arraywork=root.getJSONArray("worklist");
                    List<WorkHistoryBean>workHistoryBeans=new ArrayList<>();
                    for(int i=0;i<arraywork.length();i++){
                        workHistoryBeans.add(builder.create().fromJson(arraywork.getJSONObject(i).toString(),WorkHistoryBean.class));
                    }
                    allUserInfoBean.workHistoryBeans=workHistoryBeans;

                    JSONArray arrayproject=root.getJSONArray("projectlist");
                    List<ProjectBean>projectBeans=new ArrayList<>();
                    for(int i=0;i<arrayproject.length();i++){
                        projectBeans.add(builder.create().fromJson(arrayproject.getJSONObject(i).toString(),ProjectBean.class));
                    }
                    allUserInfoBean.projectBeans=projectBeans;

                    // Same empty-section check as jobmsg. Each of these four optional objects
                    // stays unset when its section is empty.
                    if(!result.toString().contains("commentmsg=[]"))
                    allUserInfoBean.commentBean = builder.create().fromJson(root.getJSONObject("commentmsg").toString(),CommentBean.class);

                    if(!result.toString().contains("hobbymsg=[]"))
                    allUserInfoBean.hobbyBean = builder.create().fromJson(root.getJSONObject("hobbymsg").toString(),HobbyBean.class);

                    if(!result.toString().contains("honormsg=[]"))
                    allUserInfoBean.honorBean =builder.create().fromJson(root.getJSONObject("honormsg").toString(),HonorBean.class);

                    if(!result.toString().contains("skillmsg=[]"))
                    allUserInfoBean.skillBean = builder.create().fromJson(root.getJSONObject("skillmsg").toString(),SkillBean.class);
                      // Only reached when every required section parsed; any JSONException above
                      // sends the error text to the view instead.
                      mView.showAllUserInfo(allUserInfoBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.eorrorMsg(e.toString());
                }

            }

            @Override
            public void onFail(Object result) {

            }
        });
    }
}
