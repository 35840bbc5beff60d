/*
 * Holds one work-history entry: company, position, work type, content and time span, and is
 * Serializable. Unlike the internship bean, work_type has no default and starts null.
 */
package com.zalnovio.fastjianli.bean;

import java.io.Serializable;

public class WorkHistoryBean implements Serializable {
    public String work_id;
    public String user_id;
    public String company_name;
    public String work_position;
    public String work_type;
    public String content;
    public String start_time;
    public String end_time;
    public String createtime;
    //工作经历的数据
    //company_name为公司名称，work_position为职位，content：是工作内容
}
