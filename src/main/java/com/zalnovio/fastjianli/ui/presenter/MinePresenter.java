/*
 * Loads the user's profile and full resume and uploads an avatar, passing each request to a
 * MineModel and reporting the HttpOnNextListener result to the attached view. Both reading methods
 * turn the reply object back into JSON text with a null-keeping Gson, reopen it as an org.json
 * JSONObject and then rebuild beans from the parts they need, so nulls survive as JSON nulls
 * instead of vanishing keys. getUserMsg merges a few account fields into the user detail, while
 * getResumeInfo fills one AllUserInfoBean with every resume section. Any JSONException in that
 * parsing is printed and sent to errorMsg, just like a network failure.
 */
package com.zalnovio.fastjianli.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.util.StringUtils;
import com.zalnovio.fastjianli.bean.AllUserInfoBean;
import com.zalnovio.fastjianli.bean.CommentBean;
import com.zalnovio.fastjianli.bean.CustomBean;
import com.zalnovio.fastjianli.bean.EducationHistoryBean;
import com.zalnovio.fastjianli.bean.HobbyBean;
import com.zalnovio.fastjianli.bean.HonorBean;
import com.zalnovio.fastjianli.bean.JobIntentionBean;
import com.zalnovio.fastjianli.bean.ModuleBean;
import com.zalnovio.fastjianli.bean.PractiseHistoryBean;
import com.zalnovio.fastjianli.bean.ProjectBean;
import com.zalnovio.fastjianli.bean.SchoolHistoryBean;
import com.zalnovio.fastjianli.bean.SkillBean;
import com.zalnovio.fastjianli.bean.UserInfoBean;
import com.zalnovio.fastjianli.bean.WorkHistoryBean;
import com.zalnovio.fastjianli.ui.contract.MineContract;
import com.zalnovio.fastjianli.ui.model.MineModel;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MinePresenter extends BasePresenter<MineContract.MineView> implements MineContract.MinePtr {
    private final MineModel model;
    GsonBuilder builder;

    /**
     * The view is attached before the model is made, so replies can report through mView.
     */
    public MinePresenter(MineContract.MineView view, Context context) {
        attachView(view);
        model = new MineModel(context);
        builder = new GsonBuilder();
        builder.serializeNulls();
    }

    @Override
    public void getUserMsg(String token) {
        model.getUserMsg(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                try {
                    // serializeNulls keeps null fields as JSON nulls, and Android's org.json
                    // returns such a value from getString as the text "null" instead of failing on
                    // a missing key.
                    JSONObject jsonObject = new JSONObject(builder.create().toJson(o));
                    // A null phone thus arrives as "null" and is replaced by "": null, then
                    // "null", then "".
                    String phone = jsonObject.getJSONObject("user_msg").getString("phone").replace("null", "");
                    String endtime = jsonObject.getJSONObject("user_msg").getString("endtime");
                    String downtime = jsonObject.getJSONObject("user_msg").getString("down_time");
                    // put returns the same JSONObject, so the chain copies phone, endtime and
                    // down_time from user_msg into user_detail before Gson maps the merged object
                    // to a UserInfoBean.
                    UserInfoBean bean = builder.create().fromJson(jsonObject.getJSONObject("user_detail").put("phone", phone)
                            .put("endtime", endtime).put("down_time", downtime).toString(), UserInfoBean.class);
                    mView.showUserMsg(bean);
                } catch (JSONException e) {
                    // A missing user_msg or user_detail, or any missing key read above, lands here
                    // and is shown through errorMsg instead of showUserMsg.
                    e.printStackTrace();
                    mView.errorMsg(e.toString());
                }
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void upAvatar(File file, String token) {
        // The file and token go straight to the model; success carries no data.
        model.upAvatar(file, token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.upAvatarSuccess();
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getResumeInfo(String token) {
        model.getResumeInfo(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                try {
                    JSONObject jsonObject = new JSONObject(builder.create().toJson(o));
                    // The bean starts empty and each section below fills one field, so an empty
                    // optional section leaves its field unset.
                    AllUserInfoBean resumeInfoBean = new AllUserInfoBean();
                    //用户基本信息
                    String phoneNumber = jsonObject.getJSONObject("user_msg").getString("phone");
                    // Here the whole value is compared, so only an empty phone or the exact text
                    // "null" becomes "".
                    phoneNumber = (StringUtils.isEmpty(phoneNumber) || "null".equals(phoneNumber)) ? "" : phoneNumber;
                    resumeInfoBean.userInfoBean = builder.create().fromJson(jsonObject.getJSONObject("user_detail").put("phone", phoneNumber).toString(), UserInfoBean.class);
                    //期望工作
                    if (!o.toString().contains("jobmsg=[]")) {
                        // Reached only when o's own string form lacks "jobmsg=[]", the key=[] text
                        // an empty section gives; otherwise jobIntentionBean stays unset and
                        // getJSONObject, which would throw on an array, is never called.
                        JobIntentionBean jobIntentionBean = builder.create().fromJson(jsonObject.getJSONObject("jobmsg").toString(), JobIntentionBean.class);
                        resumeInfoBean.jobIntentionBean = jobIntentionBean;
                    }
                    //学历
                    JSONArray jsonArray = jsonObject.getJSONArray("edulist");
                    // The list sections are required: getJSONArray above throws JSONException if
                    // the key is missing or not an array, and the whole callback then reports an
                    // error instead of a partial resume; an empty array gives an empty list.
                    List<EducationHistoryBean> educationHistoryList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each element is turned back into text and mapped on its own, since Gson
                        // reads JSON text here, not org.json objects.
                        EducationHistoryBean bean = builder.create().fromJson(jsonArray.getJSONObject(i).toString(), EducationHistoryBean.class);
                        educationHistoryList.add(bean);
                    }
                    resumeInfoBean.educationHistoryBeans = educationHistoryList;
                    //学校
                    JSONArray jsonArray1 = jsonObject.getJSONArray("schoollist");
                    List<SchoolHistoryBean> schoolHistoryList = new ArrayList<>();
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        SchoolHistoryBean bean = builder.create().fromJson(jsonArray1.getJSONObject(i).toString(), SchoolHistoryBean.class);
                        schoolHistoryList.add(bean);
                    }
                    resumeInfoBean.schoolHistoryBeans = schoolHistoryList;
                    //工作经历
                    JSONArray jsonArray2 = jsonObject.getJSONArray("worklist");
                    List<WorkHistoryBean> workHistoryList = new ArrayList<>();
                    for (int i = 0; i < jsonArray2.length(); i++) {
                        WorkHistoryBean bean = builder.create().fromJson(jsonArray2.getJSONObject(i).toString(), WorkHistoryBean.class);
                        workHistoryList.add(bean);
                    }
                    resumeInfoBean.workHistoryBeans = workHistoryList;
                    //项目经验
                    JSONArray jsonArray3 = jsonObject.getJSONArray("projectlist");
                    List<ProjectBean> projectBeanList = new ArrayList<>();
                    for (int i = 0; i < jsonArray3.length(); i++) {
                        ProjectBean bean = builder.create().fromJson(jsonArray3.getJSONObject(i).toString(), ProjectBean.class);
                        projectBeanList.add(bean);
                    }
                    resumeInfoBean.projectBeans = projectBeanList;
                    // Practice entries follow the same pattern as the lists above: a required
                    // array, possibly empty.
                    JSONArray jsonArray4 = jsonObject.getJSONArray("practiselist");
                    List<PractiseHistoryBean> practiseHistoryList = new ArrayList<>();
                    for (int i = 0; i < jsonArray4.length(); i++) {
                        PractiseHistoryBean bean = builder.create().fromJson(jsonArray4.getJSONObject(i).toString(), PractiseHistoryBean.class);
                        practiseHistoryList.add(bean);
                    }
                    resumeInfoBean.practiseHistoryBeans = practiseHistoryList;
                    //自我评价
                    if (!o.toString().contains("commentmsg=[]")) {
                        // The comment, custom, hobby, honor and skill sections use the same key=[]
                        // text test as jobmsg, each leaving its field unset when that section is
                        // empty.
                        CommentBean commentBean = builder.create().fromJson(jsonObject.getJSONObject("commentmsg").toString(), CommentBean.class);
                        resumeInfoBean.commentBean = commentBean;
                    }
                    //（其他内容+键值对）
                    if (!o.toString().contains("custommsg=[]")) {
                        CustomBean customBean = builder.create().fromJson(jsonObject.getJSONObject("custommsg").toString(), CustomBean.class);
                        resumeInfoBean.customBean = customBean;
                    }
                    //兴趣爱好
                    if (!o.toString().contains("hobbymsg=[]")) {
                        HobbyBean hobbyBean = builder.create().fromJson(jsonObject.getJSONObject("hobbymsg").toString(), HobbyBean.class);
                        resumeInfoBean.hobbyBean = hobbyBean;
                    }
                    //荣誉奖励
                    if (!o.toString().contains("honormsg=[]")) {
                        HonorBean honorBean = builder.create().fromJson(jsonObject.getJSONObject("honormsg").toString(), HonorBean.class);
                        resumeInfoBean.honorBean = honorBean;
                    }
                    //个人技能
                    if (!o.toString().contains("skillmsg=[]")) {
                        SkillBean skillBean = builder.create().fromJson(jsonObject.getJSONObject("skillmsg").toString(), SkillBean.class);
                        resumeInfoBean.skillBean = skillBean;
                    }
                    //其他模块
                    if (!o.toString().contains("modulemsg=[]")) {
                        ModuleBean moduleBean = builder.create().fromJson(jsonObject.getJSONObject("modulemsg").toString(), ModuleBean.class);
                        resumeInfoBean.moduleBean = moduleBean;
                    } else {
                        // Only the module section gets a fallback: when empty, a new ModuleBean is
                        // made and its modules come from ModuleBean.sortModules(null), so
                        // moduleBean is set on both branches.
                        resumeInfoBean.moduleBean = new ModuleBean();
                        resumeInfoBean.moduleBean.modules = ModuleBean.sortModules(null);
                    }
                    // The view receives the assembled bean only when every step above has parsed;
                    // a JSONException anywhere sends errorMsg instead.
                    mView.showAllUserInfo(resumeInfoBean);
                } catch (JSONException e) {
                    // Printing the stack trace keeps the parse failure in the log while the view
                    // gets the exception text.
                    e.printStackTrace();
                    mView.errorMsg(e.toString());
                }
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
