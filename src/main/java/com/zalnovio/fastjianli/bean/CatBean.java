/*
 * Pairs a category id with its display name, both kept as strings.
 */
package com.zalnovio.fastjianli.bean;

public class CatBean {
    public String cat_id;
    public String cat_name;
}
