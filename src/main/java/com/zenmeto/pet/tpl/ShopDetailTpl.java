/*
 * Renders one product row on a shop's detail list from a SellerShopBean.DataObject: setBean fills
 * the cover image, title, price, group-buy counts and up to two buyer avatars, and keeps the
 * product id in a field. A later tap on the row reads that field to open the product detail screen
 * for a result. When the row at position 0 is bound, setBean also calls refresh on the hosting
 * activity, which must be a ShopDetailActivity.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.bean.SellerShopBean;
import com.zenmeto.pet.ui.product.ProductDetailActivity;
import com.zenmeto.pet.ui.product.ShopDetailActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;

public class ShopDetailTpl extends BaseTpl {

    @BindView(R.id.item_ll)
    LinearLayout item_ll;
    @BindView(R.id.next_tv)
    TextView next_tv;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.item1civ1)
    CircleImageView item1civ1;
    @BindView(R.id.item1civ2)
    CircleImageView item1civ2;
    @BindView(R.id.pd_tv)
    TextView pd_tv;

    /**
     * Written by setBean and read by click, so a tap targets the last bound product; before any
     * bind it is null.
     */
    private String productId;

    public ShopDetailTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopDetailTpl(Context context) {
        super(context);
    }

    public ShopDetailTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_shop_detail;
    }

    @Override
    public void setBean(Object bean, int position) {
        SellerShopBean.DataObject item = (SellerShopBean.DataObject) bean;

        // An empty or null header picture falls back to the bundled icon_mr drawable; any other
        // value is handed to ac.setImage.
        if (TextUtils.isEmpty(item.getHeaderPic())) {
            image_iv.setImageResource(R.mipmap.icon_mr);
        } else {
            ac.setImage(image_iv, item.getHeaderPic());
        }


        title_tv.setText(item.getTitle());
        // The price is appended after a yuan sign, so a price of 12.5 displays as ￥12.5.
        price_tv.setText("￥" + item.getPrice());
        // Both counts are joined into one line, for example 3 and 50 give 3人拼批发，50件拼生产.
        pd_tv.setText(item.getTogetherBuyNum() + "人拼批发，" + item.getTogetherGoodNum() + "件拼生产");

        // Shows at most two buyer avatars. One user fills only the first circle, and two or more
        // fill both while the rest are ignored. Both are hidden first, so an empty list shows none.
        item1civ1.setVisibility(View.GONE);
        item1civ2.setVisibility(View.GONE);
        if (item.getPorderUser().size() == 1) {
            item1civ1.setVisibility(View.VISIBLE);
            ac.setImage(item1civ1, item.getPorderUser().get(0).getAvator());
        } else if (item.getPorderUser().size() > 1) {
            item1civ1.setVisibility(View.VISIBLE);
            item1civ2.setVisibility(View.VISIBLE);
            ac.setImage(item1civ1, item.getPorderUser().get(0).getAvator());
            ac.setImage(item1civ2, item.getPorderUser().get(1).getAvator());
        }

        productId = item.getProductId();

        // Binding position 0 triggers the call each time that row is bound; the cast throws
        // ClassCastException if _activity is not a ShopDetailActivity.
        if (position == 0) {
            ((ShopDetailActivity) _activity).refresh();
        }


    }

    @OnClick(R.id.item_ll)
    public void click() {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        UIHelper.jumpForResult(_activity, ProductDetailActivity.class, bundle, 105);


    }

}
