// Stand-in for XUI's MaterialEditText: an EditText in the font set through XUI.initFontStyle.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.xuexiang.xui.XUI;

public class MaterialEditText extends EditText {

    /**
     * Unlike XUI's MaterialEditText, no floating label, underline or validation is drawn here.
     */
    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = XUI.getInstance().getTypeface(context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
