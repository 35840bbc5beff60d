// Stand-in for ClearEditText: an EditText, usable in layouts.
package com.cretin.www.clearedittext.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ClearEditText extends EditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
