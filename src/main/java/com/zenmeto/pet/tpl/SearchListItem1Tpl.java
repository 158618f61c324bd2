/*
 * Fills a search result row from a RecommendBean.DataObject. It sets the image, title, either the
 * price or a member badge, the group counts, and up to two joiner avatars. Each bind replaces the
 * row's click listener, and the new one captures that bind's productId. A tap opens
 * ProductDetailActivity for the entry shown, with request code 105.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.base.RecommendBean;
import com.zenmeto.pet.ui.product.ProductDetailActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;

public class SearchListItem1Tpl extends BaseTpl {

    @BindView(R.id.item_ll)
    LinearLayout item_ll;

    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.member_iv)
    ImageView member_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.pd_tv)
    TextView pd_tv;
    @BindView(R.id.image_civ1)
    CircleImageView image_civ1;
    @BindView(R.id.image_civ2)
    CircleImageView image_civ2;


    public SearchListItem1Tpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchListItem1Tpl(Context context) {
        super(context);
    }

    public SearchListItem1Tpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item1_search_list;
    }

    @Override
    public void setBean(Object bean, int position) {
        RecommendBean.DataObject item = (RecommendBean.DataObject) bean;
        ac.setImage(image_iv, item.getHeaderPic());
        title_tv.setText(item.getTitle());
        price_tv.setText("￥" + item.getPrice());
        // Shows the price only when userStatus is "1"; any other value hides it and shows
        // member_iv instead. equals is called on getUserStatus(), so that value must be non-null.
        if (!item.getUserStatus().equals("1")) {
            price_tv.setVisibility(View.GONE);
            member_iv.setVisibility(View.VISIBLE);
        } else {
            price_tv.setVisibility(View.VISIBLE);
            member_iv.setVisibility(View.GONE);
        }
        // Example: 8 and 30 give "8人拼批发，30件拼生产".
        pd_tv.setText(item.getTogetherBuyNum() + "人拼批发，" + item.getTogetherGoodNum() + "件拼生产");
        // A local, so the listener below captures this bind's id and not a later one.
        String productId = item.getProductId();
        // Two or more users show the first two avatars, one user shows one, none shows neither.
        image_civ1.setVisibility(View.GONE);
        // Both avatars are reset to GONE first, so a reused row that showed two avatars doesn't
        // keep stale ones.
        image_civ2.setVisibility(View.GONE);
        // getPorderUser() is used without a null check, so this code expects a list, possibly
        // empty.
        if (item.getPorderUser().size() > 1) {
            image_civ1.setVisibility(View.VISIBLE);
            image_civ2.setVisibility(View.VISIBLE);
            ac.setImage(image_civ1, item.getPorderUser().get(0).getAvator());
            ac.setImage(image_civ2, item.getPorderUser().get(1).getAvator());
        } else if (item.getPorderUser().size() > 0) {
            image_civ1.setVisibility(View.VISIBLE);
            ac.setImage(image_civ1, item.getPorderUser().get(0).getAvator());
        }


        // Setting a new listener on every bind replaces the old one, so a reused row never opens a
        // previous entry.
        item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("productId", productId);
                // 105 is the request code under which _activity receives the detail screen's
                // result.
                UIHelper.jumpForResult(_activity, ProductDetailActivity.class, bundle, 105);
            }
        });

    }


}
