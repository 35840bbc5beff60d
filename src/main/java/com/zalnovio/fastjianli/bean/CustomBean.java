/*
 * Holds one user's custom-section text with its ids and creation time.
 */
package com.zalnovio.fastjianli.bean;

public class CustomBean {
    public String id;
    public String user_id;
    //自定义模块
    public String content;
    public String createtime;
}
