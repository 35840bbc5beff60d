/*
 * Holds one user's self-evaluation text with its ids and creation time.
 */
package com.zalnovio.fastjianli.bean;

public class CommentBean {
    public String comment_id;
    public String user_id;
    //自我评价的数据
    public String content;
    public String createtime;
}
