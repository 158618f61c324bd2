/*
 * A static list row that only inflates item_other_title. setBean ignores its arguments, so every
 * row looks the same for any bean.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.util.AttributeSet;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;

public class OtherTitleTpl extends BaseTpl {
    public OtherTitleTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public OtherTitleTpl(Context context) {
        super(context);
    }
    public OtherTitleTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.item_other_title;
    }
    @Override
    public void setBean(Object bean, int position) {

    }
}
