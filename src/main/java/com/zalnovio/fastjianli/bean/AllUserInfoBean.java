/*
 * Groups one user's whole resume into one object: basic info and job intention, the list-valued
 * history sections, the single-valued sections such as skills and hobbies, and the section layout
 * in moduleBean.
 */
package com.zalnovio.fastjianli.bean;

import java.util.List;

public class AllUserInfoBean {
    public UserInfoBean userInfoBean;
    public JobIntentionBean jobIntentionBean;
    public List<EducationHistoryBean> educationHistoryBeans;
    public List<SchoolHistoryBean> schoolHistoryBeans;
    public List<WorkHistoryBean> workHistoryBeans;
    public List<ProjectBean> projectBeans;
    public List<PractiseHistoryBean> practiseHistoryBeans;
    public SkillBean skillBean;
    public HonorBean honorBean;
    public HobbyBean hobbyBean;
    public CommentBean commentBean;
    public ModuleBean moduleBean;
    public CustomBean customBean;
}
