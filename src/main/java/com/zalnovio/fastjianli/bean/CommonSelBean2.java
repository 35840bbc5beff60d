package com.zalnovio.fastjianli.bean;

/**
 * Option with a name and two more lines of text, and a selection flag.
 */
public class CommonSelBean2 {
    public String name;
    public String name1;
    public String name2;
    /**
     * Starts false, so a new option shows as not selected.
     */
    public boolean isSel = false;
}
