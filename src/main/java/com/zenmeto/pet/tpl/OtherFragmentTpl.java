/*
 * A list row with layout item3_main_list that shows no data from its bean. setBean does nothing,
 * and a tap on item_ll opens ProductDetailActivity without extras, so every row leads to the same
 * screen.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.ui.product.ProductDetailActivity;
import com.zenmeto.pet.utils.UIHelper;

public class OtherFragmentTpl extends BaseTpl {
    @BindView(R.id.item_ll)
    LinearLayout item_ll;
    public OtherFragmentTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public OtherFragmentTpl(Context context) {
        super(context);
    }
    public OtherFragmentTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.item3_main_list;
    }
    /**
     * Bean and position are ignored; the row shows only what the layout holds.
     */
    @Override
    public void setBean(Object bean, int position) {

    }
    @OnClick(R.id.item_ll)
    public void clickListener() {
        UIHelper.jump(_activity, ProductDetailActivity.class);
    }
}
