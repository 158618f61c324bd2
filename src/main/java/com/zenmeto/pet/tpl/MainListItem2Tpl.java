/*
 * Template that only inflates item2_main_list; setBean ignores the bean, so the row always shows
 * the layout's static content.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.util.AttributeSet;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;

public class MainListItem2Tpl extends BaseTpl {

    public MainListItem2Tpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainListItem2Tpl(Context context) {
        super(context);
    }

    public MainListItem2Tpl(Context context, int itemType) {
        super(context, itemType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item2_main_list;
    }

    @Override
    public void setBean(Object bean, int position) {

    }


}
