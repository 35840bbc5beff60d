/*
 * Holds one campus-activity entry with title, type, content and time span, and is Serializable.
 */
package com.zalnovio.fastjianli.bean;

import java.io.Serializable;

public class SchoolHistoryBean implements Serializable {
    public String school_id;
    public String user_id;
    public String title;
    /**
     * school_type starts as an empty string; the other fields start null.
     */
    public String school_type = "";
    public String content;
    public String start_time;
    public String end_time;
    public String createtime;
    //在校经历
    //title 经历名称  content 经历内容

}
