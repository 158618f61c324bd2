/*
 * Renders one product row from a ProductListBean.DataObject into the item_message_list layout and
 * opens the product detail screen when the row is tapped. setBean fills in the image, title and
 * price, and swaps the price for a member badge depending on user status. It also stores the
 * product id and rebuilds the avatar strip from the order users. click later sends the stored id,
 * so setBean must run before a tap.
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
import com.zenmeto.pet.bean.ProductListBean;
import com.zenmeto.pet.ui.product.ProductDetailActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.FlowLayout;

import java.util.ArrayList;

public class IndexOtherTpl extends BaseTpl {
    /**
     * Set by setBean and read by click; stays null until a bean has been bound.
     */
    private String productId;
    @BindView(R.id.item_ll)
    LinearLayout item_ll;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;

    @BindView(R.id.member_iv)
    ImageView member_iv;
    @BindView(R.id.image_iv)
    ImageView image_iv;

    @BindView(R.id.flow)
    FlowLayout flow;

    public IndexOtherTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexOtherTpl(Context context) {
        super(context);
    }

    public IndexOtherTpl(Context context, int itemType) {
        super(context, itemType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message_list;
    }

    @Override
    public void setBean(Object bean, int position) {
        ProductListBean.DataObject item = (ProductListBean.DataObject) bean;
        // An empty or null header picture falls back to a bundled icon instead of loading an
        // image.
        if (TextUtils.isEmpty(item.getHeaderPic())) {
            image_iv.setImageResource(R.mipmap.icon_mr);
        } else {
            ac.setImage(image_iv, item.getHeaderPic());
        }
        title_tv.setText(item.getTitle());
        // The price is prefixed with the yuan sign, so a price of "12.5" shows as "￥12.5".
        price_tv.setText("￥" + item.getPrice());
        // Any status other than "1" hides the price and shows the member image, and "1" does the
        // opposite. Both branches set both views, so a reused row never keeps the previous item's
        // state.
        if (!item.getUserStatus().equals("1")) {
            price_tv.setVisibility(View.GONE);
            member_iv.setVisibility(View.VISIBLE);
        } else {
            price_tv.setVisibility(View.VISIBLE);
            member_iv.setVisibility(View.GONE);
        }
        productId = item.getProductId();

        // Cleared on every bind so avatars from a previously bound item don't pile up when the
        // view is reused.
        flow.removeAllViews();
        if (null != item.getPorderUser() && item.getPorderUser().size() > 0) {
            addAvatars(item.getPorderUser());
        }
    }

    // Shows at most the first two avatars
    private void addAvatars(ArrayList<ProductListBean.PorderUser> porderUsers) {
        CircleImageView avatar;
        for (int i = 0; i < porderUsers.size(); i++) {
            // Inflated with attachToRoot false so the FlowLayout's layout params apply but the
            // view is added only when it is kept.
            avatar = (CircleImageView) LayoutInflater.from(_activity).inflate(R.layout.flow_layout, flow, false);
            // For a list of 5 users, indices 0 and 1 are added and the loop breaks at index 2.
            if (i < 2) {
                if (TextUtils.isEmpty(porderUsers.get(i).getAvator())) {
                    avatar.setImageResource(R.mipmap.icon_person);
                } else {
                    ac.setImage(avatar, porderUsers.get(i).getAvator());
                }
                flow.addView(avatar);
            } else {
                break;
            }
        }
    }

    @OnClick(R.id.item_ll)
    public void click() {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        // 105 is the request code the hosting activity receives back with the result.
        UIHelper.jumpForResult(_activity, ProductDetailActivity.class, bundle, 105);
    }
}
