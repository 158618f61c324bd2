/*
 * A list row that inflates item_contact_list and binds no data. setBean ignores both the bean and
 * the index, so the row shows only what the layout itself contains.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.util.AttributeSet;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;

public class ContactListTpl extends BaseTpl {

    public ContactListTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactListTpl(Context context) {
        super(context);
    }

    public ContactListTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_contact_list;
    }

    @Override
    public void setBean(Object res, int index) {

    }

}
