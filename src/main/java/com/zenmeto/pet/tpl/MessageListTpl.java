/*
 * Fills one row of a new-product list from a NewProductBean.NewProduct: header image, title,
 * either the price or member_iv, and up to two buyer avatars in a FlowLayout. setBean stores the
 * product id, and click reads it to open the product detail screen for a result with request code
 * 105.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.bean.NewProductBean;
import com.zenmeto.pet.ui.product.ProductDetailActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.FlowLayout;

import java.util.ArrayList;

public class MessageListTpl extends BaseTpl {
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
    @BindView(R.id.flow)
    FlowLayout flow;

    /**
     * Written by setBean and read by click. It is null until the first bind.
     */
    private String productId;

    public MessageListTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageListTpl(Context context) {
        super(context);
    }

    public MessageListTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message_list;
    }

    @Override
    public void setBean(Object bean, int position) {
        // The cast is unchecked, so a bean of any other type throws ClassCastException here.
        NewProductBean.NewProduct item = (NewProductBean.NewProduct) bean;
        // A null or empty header URL falls back to the bundled icon_mr image instead of loading
        // one.
        if (TextUtils.isEmpty(item.getHeaderPic())) {
            image_iv.setImageResource(R.mipmap.icon_mr);
        } else {
            ac.setImage(image_iv, item.getHeaderPic());
        }
        title_tv.setText(item.getTitle());
        price_tv.setText("￥" + item.getPrice());

        // Only a userStatus of exactly "1" shows the price. Any other value, such as "0", hides it
        // and shows member_iv instead. A null status throws NullPointerException.
        if (!item.getUserStatus().equals("1")) {
            price_tv.setVisibility(View.GONE);
            member_iv.setVisibility(View.VISIBLE);
        } else {
            price_tv.setVisibility(View.VISIBLE);
            member_iv.setVisibility(View.GONE);
        }

        productId = item.getProductId();

        // The flow may still hold avatars from an earlier bind of this view. Clearing it first
        // keeps them from accumulating.
        flow.removeAllViews();

        if (item.getPorderUser() != null && item.getPorderUser().size() > 0) {
            addAvatars(item.getPorderUser());
        }
    }

    /**
     * Adds at most two avatars. For example, with five buyers, indices 0 and 1 are added and the
     * loop stops when i reaches 2.
     */
    private void addAvatars(ArrayList<NewProductBean.PorderUser> porderUsers) {
        for (int i = 0; i < porderUsers.size(); i++) {
            // Inflated with attachToRoot false, so the flow supplies the layout params but addView
            // below does the attaching.
            CircleImageView iv_image = (CircleImageView) LayoutInflater.from(_activity).inflate(R.layout.flow_layout, flow, false);
            if (i >= 2) break;
            // A buyer with no avatar URL gets the icon_person placeholder.
            if (TextUtils.isEmpty(porderUsers.get(i).getAvator())) {
                iv_image.setImageResource(R.mipmap.icon_person);
            } else {
                ac.setImage(iv_image, porderUsers.get(i).getAvator());
            }
            flow.addView(iv_image);
        }
    }

    @OnClick(R.id.item_ll)
    public void click() {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        // 105 is the request code that comes back to the calling activity with the result.
        UIHelper.jumpForResult(_activity, ProductDetailActivity.class, bundle, 105);
    }
}
