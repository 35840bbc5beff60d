/*
 * Pairs a display name with a selection flag that starts false.
 */
package com.zalnovio.fastjianli.bean;

public class CommonSelBean {
    public String name;
    public boolean isSel = false;

    public CommonSelBean(String name) {
        this.name = name;
    }
}
