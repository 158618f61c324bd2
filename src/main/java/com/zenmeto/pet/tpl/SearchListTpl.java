/*
 * Renders one product row of a search result list and opens that product's detail screen when the
 * row is tapped. setBean casts the bound object to SearchResultBean.NewProduct, fills title, price
 * and image, picks between the price text and the member icon, stores the product id, and rebuilds
 * the avatar strip through addAvatars. click later reads that stored productId, so it opens the
 * product from the latest setBean on this row.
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
import com.zenmeto.pet.bean.SearchResultBean;
import com.zenmeto.pet.ui.product.ProductDetailActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.FlowLayout;

import java.util.ArrayList;

public class SearchListTpl extends BaseTpl {

    @BindView(R.id.item_ll) LinearLayout item_ll;

    @BindView(R.id.image_iv) ImageView image_iv;
    @BindView(R.id.member_iv) ImageView member_iv;
    @BindView(R.id.title_tv) TextView title_tv;
    @BindView(R.id.price_tv) TextView price_tv;
    @BindView(R.id.flow) FlowLayout flow;
    /**
     * Written only by setBean and read by click; null until setBean first runs.
     */
    private String productId;

    public SearchListTpl(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public SearchListTpl(Context context) {
        super(context);
    }

    public SearchListTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message_list;
    }


    @Override
    public void setBean(Object bean, int position) {
       final SearchResultBean.NewProduct item = (SearchResultBean.NewProduct) bean;
        ac.setImage(image_iv, item.getHeaderPic());
        title_tv.setText(item.getTitle());
        price_tv.setText("￥" + item.getPrice());

        // A userStatus of "1" shows the price and hides member_iv; any other value, e.g. "0",
        // hides the price and shows member_iv instead.
        if(!item.getUserStatus().equals("1")){
            price_tv.setVisibility(View.GONE);
            member_iv.setVisibility(View.VISIBLE);
        }else{
            price_tv.setVisibility(View.VISIBLE);
            member_iv.setVisibility(View.GONE);
        }

        productId = item.getProductId();

        // setBean can run again on the same row, and addAvatars only adds views. Without this
        // clear, avatars from the earlier item would pile up.
        flow.removeAllViews();

        // With an empty list nothing is added, so the strip stays empty after the clear above.
        if(item.getPorderUser().size() > 0){
            addAvatars(item.getPorderUser());
        }
    }



    private void addAvatars(ArrayList<SearchResultBean.PorderUser> porderUsers) {
        for (int i = 0; i < porderUsers.size(); i++){
            // Passing flow as parent without attaching gives the avatar layout params from flow,
            // and it is added by hand below only when it will be shown. The layout's root must be
            // a CircleImageView or this cast fails. With five users, indexes 0 and 1 are added and
            // the loop breaks at 2.
            CircleImageView iv = (CircleImageView) LayoutInflater.from(_activity).inflate(R.layout.flow_layout,
                    flow, false);

            // only the first two avatars are shown
            if(i < 2){
                // An empty avatar URL falls back to the icon_person image.
                if(TextUtils.isEmpty(porderUsers.get(i).getAvator()))iv.setImageResource(R.mipmap.icon_person);
                else ac.setImage(iv, porderUsers.get(i).getAvator());
                flow.addView(iv);
            }else{
                break;
            }

        }
    }

    @OnClick(R.id.item_ll)
    public void click(){
        Bundle data = new Bundle();
        data.putString("productId", productId);
        // The stored productId goes under the key "productId", and ProductDetailActivity is
        // started for a result with request code 105.
        UIHelper.jumpForResult(_activity, ProductDetailActivity.class, data,105);
    }
}
