// Stand-in for XUI: keeps the app-wide font that XUI's widgets use, loaded from the app's assets.
package com.xuexiang.xui;

import android.content.Context;
import android.graphics.Typeface;

public final class XUI {

    private static final XUI INSTANCE = new XUI();

    private String fontPath;
    private Typeface typeface;

    private XUI() {
    }

    public static XUI getInstance() {
        return INSTANCE;
    }

    /** Sets the asset path of the font; it is loaded from the assets of the first widget's context. */
    public void initFontStyle(String fontAssetPath) {
        fontPath = fontAssetPath;
        typeface = null;
    }

    /** The font set by initFontStyle, loaded once and kept; null when none was set. */
    public synchronized Typeface getTypeface(Context context) {
        if (typeface == null && fontPath != null) {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), fontPath);
        }
        return typeface;
    }
}
