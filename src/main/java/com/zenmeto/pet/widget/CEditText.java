/*
 * An edit text that defaults to masked single-line password input unless the layout sets
 * inputType.
 */
package com.zenmeto.pet.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 密码输入框：单行，输入内容以圆点显示（布局指定了 inputType 时以布局为准）。
 */
public class CEditText extends EditText {

    public CEditText(Context context) {
        this(context, null);
    }

    public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        // The check looks for the raw inputType attribute in the android namespace. A code-only
        // instance has attrs null and always gets the password type.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "inputType") == null) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
