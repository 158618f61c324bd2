/*
 * Inflates item_empty through BaseTpl and leaves it unchanged for every bean, since setBean does
 * nothing. The three constructors only pass their arguments to the base class.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.util.AttributeSet;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;

/**
 * 用于列表为空时的显示控件
 */
public class EmptyTpl extends BaseTpl {

    public EmptyTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyTpl(Context context) {
        super(context);
    }

    public EmptyTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_empty;
    }

    @Override
    public void setBean(Object res, int index) {

    }

}
