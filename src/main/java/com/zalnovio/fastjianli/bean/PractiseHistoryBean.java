/*
 * Holds one internship entry: company, position, type, write-up and time span; it is Serializable.
 */
package com.zalnovio.fastjianli.bean;

import java.io.Serializable;

public class PractiseHistoryBean implements Serializable {
    public String work_id;
    public String user_id;
    public String company_name;
    public String work_position;
    /**
     * work_type starts as an empty string while the other fields start null.
     */
    public String work_type = "";
    public String content;
    public String start_time;
    public String end_time;
    public String createtime;
    //实习经历的数据
    //company_name为公司名称，work_position为职位，content：是实习心得
}
