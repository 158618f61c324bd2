/*
 * A search result row using item2_search_list that shows no bean data. setBean is empty, and a tap
 * on item_ll opens ProductDetailActivity with no extras, the same target for every row.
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

public class SearchListItem2Tpl extends BaseTpl {
    @BindView(R.id.item_ll)
    LinearLayout item_ll;

    public SearchListItem2Tpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchListItem2Tpl(Context context) {
        super(context);
    }

    public SearchListItem2Tpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item2_search_list;
    }

    /**
     * Bean and position are ignored; the layout alone decides what the row shows.
     */
    @Override
    public void setBean(Object bean, int position) {

    }

    @OnClick(R.id.item_ll)
    public void click(){
        // Opens the detail screen with no bundle and no request code, so no product id or result
        // travels with it.
        UIHelper.jump(_activity, ProductDetailActivity.class);
    }
}
