/*
 * Holds one project entry of a resume, with name, content and time span as strings, and is
 * Serializable.
 */
package com.zalnovio.fastjianli.bean;

import java.io.Serializable;

public class ProjectBean implements Serializable {
    public String project_id;
    public String user_id;
    public String project_name;
    public String content;
    public String start_time;
    public String end_time;
    public String createtime;
    //项目经历的数据
    //project_name为项目名称，content为项目内容
}
