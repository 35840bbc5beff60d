/*
 * Holds one article record: category, title, author, click count, images, body, keywords,
 * description and publication time, all as strings.
 */
package com.zalnovio.fastjianli.bean;

public class QuestionBean {

    public String article_id;
    public String cat_id;
    public String title;
    public String author;
    public String clicknum;
    public String img;
    public String bigimg;
    public String content;
    public String keywords;
    public String description;
    public String pubtime;

}
