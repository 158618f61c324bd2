/*
 * Inflates the item_zl_tpl layout; setBean ignores both the bean and the position, so every row
 * built from this template looks the same.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.util.AttributeSet;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;

public class ZlTpl extends BaseTpl {


    public ZlTpl(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ZlTpl(Context context) {
        super(context);

    }

    public ZlTpl(Context context, int itemViewType) {
        super(context, itemViewType);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_zl_tpl;
    }

    @Override
    public void setBean(Object bean, int position) {
    }

}
