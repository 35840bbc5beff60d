/*
 * Describes one ID-photo size option and parses its pixel dimensions out of the pixel text.
 */
package com.zalnovio.fastjianli.bean;

public class IdPhotoSizeBean {
    public String name;
    public String size;
    public String pixel;
    public boolean selected = false;

    public IdPhotoSizeBean(String name, String size, String pixel) {
        this.name = name;
        this.size = size;
        this.pixel = pixel;
    }

    /**
     * Strips "像素" and takes the part before '*', so "295*413像素" gives 295; a non-numeric part
     * throws NumberFormatException.
     */
    public int getWidth() {
        return Integer.parseInt(pixel.replace("像素", "").split("\\*")[0]);
    }

    /**
     * Takes the part after '*'; without a '*' the [1] access throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getHeight() {
        return Integer.parseInt(pixel.replace("像素", "").split("\\*")[1]);
    }
}
