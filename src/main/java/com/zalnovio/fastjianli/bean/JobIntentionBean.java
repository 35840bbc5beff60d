/*
 * Holds the job-intention section: desired position, work place, and a salary range kept as two
 * strings.
 */
package com.zalnovio.fastjianli.bean;

public class JobIntentionBean {
    public String job_id;
    public String token;
    //求职意向的数据
    public String position;//期望职位
    public String address;//工作地点
    public String start_salary;
    public String end_salary;
}
