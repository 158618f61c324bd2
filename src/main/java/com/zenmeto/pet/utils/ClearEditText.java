/*
 * Turns an edit text's right-hand compound drawable into a clear button. The constructor picks the
 * icon once. Focus changes and text changes show the icon only while the field is focused and has
 * text. A touch released over the icon's area empties the text. Showing and hiding work by
 * swapping the right drawable slot and leaving the other three slots as they are.
 */
package com.zenmeto.pet.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击图标清空内容。
 * 图标取 drawableRight，未设置时用系统的清除图标。
 */
public class ClearEditText extends EditText {
    /**
     * The icon to show when clearing is possible, kept even while the right slot is empty.
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right slot. An icon set in the layout through drawableRight is reused
        // with the bounds it already has.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
            // setCompoundDrawables uses the bounds as given, so the fallback icon is sized here to
            // 1.5 times the text size; for example, 14px text gives a 21px square.
            int size = (int) (getTextSize() * 1.5f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        // Starts hidden. The right slot is emptied even when the layout filled it, and that
        // drawable lives on in mClearDrawable.
        setClearIconVisible(false);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], visible ? mClearDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus always hides the icon. Gaining focus shows it only if there is already
        // text.
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // This callback can run while the superclass constructor sets the initial text, before
        // mClearDrawable is assigned, so the check skips that case.
        if (mClearDrawable != null) {
            setClearIconVisible(hasFocus() && text.length() > 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit band runs from where the right drawable starts (width minus total right padding)
        // to the plain right padding, and counts only while the icon is shown. The event is still
        // passed to the superclass afterwards.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()
                && event.getX() < getWidth() - getPaddingRight()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
