/*
 * GridView subclass that can only be inflated from XML, since it offers only the attribute
 * constructor.
 */
package com.zenmeto.pet.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 布局里使用的网格控件
 */
public class GridViewWithHeaderAndFooter extends GridView {

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
