/*
 * Public string fields for a location, a salary range, a position, an id and a token.
 */
package com.zalnovio.fastjianli.bean;

public class JobIntension {
    public String address;
    public String start_salary;
    public String end_salary;
    public String position;
    public String job_id;
    public String token;
}
