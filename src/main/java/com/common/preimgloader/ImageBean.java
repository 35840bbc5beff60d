package com.common.preimgloader;

import android.graphics.Rect;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One image for the preview: its URL (the thumbnail's bounds are not used).
 */
public class ImageBean implements IThumbViewInfo {
    private final String url;

    /**
     * bounds is accepted but not stored, so it has no effect.
     */
    public ImageBean(String url, Rect bounds) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
