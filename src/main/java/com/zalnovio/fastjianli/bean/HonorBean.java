/*
 * Holds a user's awards section both as one string and as a list of named Honor items; both
 * classes are Serializable.
 */
package com.zalnovio.fastjianli.bean;

import java.io.Serializable;
import java.util.List;

public class HonorBean implements Serializable {
    public String honor_id;
    public String user_id;
    //奖项证书的数据
    public String honor_str;
    public String createtime;
    public List<Honor> list;

    public static class Honor implements Serializable {
        public String name;
    }
}
