package com.zalnovio.fastjianli.ui.model;

/**
 * One template in the preview strip: its id ("1".."18"), its thumbnail resource and whether it is
 * the chosen one.
 */
public class TemplateItemModel {

    /**
     * Until set, id is null, image is 0 (no resource) and selected is false.
     */
    private String id;
    private int image;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
