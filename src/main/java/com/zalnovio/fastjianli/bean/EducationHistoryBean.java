/*
 * Holds one education entry of a user's resume as strings, and is Serializable.
 */
package com.zalnovio.fastjianli.bean;

import java.io.Serializable;

public class EducationHistoryBean implements Serializable {
    public String edu_id;
    public String user_id;
    public String edu_level;
    public String school_name;
    public String major;
    /**
     * These optional fields start as empty strings rather than null, so a new entry reads empty
     * there; the other fields start null.
     */
    public String gpa = "";
    public String course = "";//主修课程
    public String paper_title = "";//论文题目
    public String paper_content = "";//论文内容
    public String start_time;
    public String end_time;
    public String createtime;
}
