/*
 * Holds a list of order records with price, order number, payment method and time, status and
 * type, all as strings.
 */
package com.zalnovio.fastjianli.bean;

import java.util.List;

public class OrderListBean {
    public List<Item> list;

    /**
     * Item is an inner, non-static class, so creating one directly needs an enclosing
     * OrderListBean instance.
     */
    public class Item{
        public String allprice;
        public String create_time;
        public String id;
        public String order_num;
        public String pay_method;
        public String pay_time;
        public String photo_url;
        public String remark;
        public String status;

        public String title;
        public String type;
        public String user_id;
    }

}
