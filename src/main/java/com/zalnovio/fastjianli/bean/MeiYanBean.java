/*
 * A named setting with a current value and bounds; the only constructor overwrites the zero
 * defaults of min and max.
 */
package com.zalnovio.fastjianli.bean;

public class MeiYanBean {
    public String name;
    public int current;
    public int min = 0;
    public int max = 0;

    public MeiYanBean(String name, int current, int min, int max) {
        this.name = name;
        this.current = current;
        this.min = min;
        this.max = max;
    }
}
