/*
 * Describes one VIP price option with its name, price text and description; selected starts false.
 */
package com.zalnovio.fastjianli.bean;

public class VipKindBean {
    public String price_id;
    public String price_name;//标题
    public String price_val;//价格
    public String description;
    public boolean selected;
}
