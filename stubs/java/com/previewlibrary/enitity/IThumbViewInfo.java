// Stand-in for PreviewLibrary: an image handed to the preview screen.
package com.previewlibrary.enitity;

/**
 * PreviewLibrary's interface also extends Parcelable and asks getBounds and getVideoUrl; this stub
 * asks only getUrl.
 */
public interface IThumbViewInfo {
    String getUrl();
}
