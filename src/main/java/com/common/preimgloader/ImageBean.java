package com.common.preimgloader;

import android.graphics.Rect;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One image for the preview: its URL and the on-screen bounds of its thumbnail.
 */
public class ImageBean implements IThumbViewInfo {
    private final String url;
    private final Rect bounds;

    public ImageBean(String url, Rect bounds) {
        this.url = url;
        this.bounds = bounds;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
