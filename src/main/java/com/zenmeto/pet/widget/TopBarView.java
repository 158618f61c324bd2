/*
 * Title bar with a centred title and optional text and image buttons on each side. The layout is
 * inflated into the view and every element is cleared by recovery(). Each setter fills one
 * element, makes it visible, attaches its click listener and returns the bar so calls can be
 * chained. A button stays hidden until its setter is called.
 */
package com.zenmeto.pet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenmeto.pet.R;

/**
 * 顶部标题栏：居中标题，左右各一个文字和图片按钮（id left_tv、left_ib、right_tv、right_ib），
 * 设置方法可链式调用；recovery() 先把栏恢复为空白状态。
 */
public class TopBarView extends FrameLayout {
    private TextView title_tv, left_tv, right_tv;
    private ImageButton left_ib, right_ib;

    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout directly into this FrameLayout, so the ids below are found among its
        // children.
        inflate(context, R.layout.view_topbar, this);
        // A background set in XML is kept; only a bar without one gets the theme colour.
        if (getBackground() == null) setBackgroundResource(R.color.cltheme);
        // Minimum height of 48 dp at the device density.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        title_tv = findViewById(R.id.topbar_title_tv);
        left_tv = findViewById(R.id.left_tv);
        right_tv = findViewById(R.id.right_tv);
        left_ib = findViewById(R.id.left_ib);
        right_ib = findViewById(R.id.right_ib);
        // Starts blank, so a screen shows only what it sets.
        recovery();
    }

    /** 清空标题并隐藏全部按钮 */
    public TopBarView recovery() {
        title_tv.setText("");
        for (View v : new View[]{left_tv, left_ib, right_tv, right_ib}) {
            v.setVisibility(GONE);
            // Clearing the listener keeps a reused bar from firing a previous screen's handler.
            v.setOnClickListener(null);
        }
        return this;
    }

    public TopBarView setTitle(String title) {
        title_tv.setText(title);
        return this;
    }

    public TopBarView setTitle(int resId) {
        title_tv.setText(resId);
        return this;
    }

    public TopBarView setLeftText(String text, OnClickListener l) {
        left_tv.setText(text);
        return show(left_tv, l);
    }

    public TopBarView setRightText(String text, OnClickListener l) {
        right_tv.setText(text);
        return show(right_tv, l);
    }

    public TopBarView setLeftImageButton(int resId, OnClickListener l) {
        left_ib.setImageResource(resId);
        return show(left_ib, l);
    }

    public TopBarView setRightImageButton(int resId, OnClickListener l) {
        right_ib.setImageResource(resId);
        return show(right_ib, l);
    }

    /**
     * Shared by the four button setters. A null listener shows the element without any click
     * handling.
     */
    private TopBarView show(View v, OnClickListener l) {
        v.setVisibility(VISIBLE);
        v.setOnClickListener(l);
        return this;
    }
}
