/*
 * Holds a list of banner entries, each with an id, category id, title, image and type string.
 */
package com.zalnovio.fastjianli.bean;

import java.util.List;

public class BannerBean {
    public List<BannerItem> list;

    public static class BannerItem{
        public String id;
        public String cat_id;
        public String title;
        public String img;
        public String type;
    }
}
