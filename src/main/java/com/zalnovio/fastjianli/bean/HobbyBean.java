/*
 * Holds one user's hobbies section: a hobby string, free text and creation time.
 */
package com.zalnovio.fastjianli.bean;

public class HobbyBean {
    public String hobby_id;
    public String user_id;
    //兴趣爱好的数据
    public String hobby_str;
    public String content;
    public String createtime;
}
