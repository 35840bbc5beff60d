// Stand-in for PreviewLibrary: starts the app's preview activity with the image URLs, the index to open on and the display settings.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    /** Extras read by the preview activity. */
    public static final String KEY_URLS = "urls";
    public static final String KEY_POSITION = "index";
    public static final String KEY_SINGLE_FLING = "tapCloses";
    public static final String KEY_TYPE = "indicator";

    public enum IndicatorType {
        /** "2/5" under the image. */
        Number
    }

    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<? extends Activity> className) {
        intent.setClass(activity, className);
        return this;
    }

    public GPreviewBuilder setData(List<? extends IThumbViewInfo> images) {
        ArrayList<String> urls = new ArrayList<>();
        for (IThumbViewInfo image : images) {
            urls.add(image.getUrl());
        }
        intent.putStringArrayListExtra(KEY_URLS, urls);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(KEY_POSITION, index);
        return this;
    }

    /** Whether a single tap closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    /** Dragging to close is not offered by the preview activity, so this changes nothing. */
    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }
}
