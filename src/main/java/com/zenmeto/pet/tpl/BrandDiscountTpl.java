/*
 * Binds one discounted product to a list row. The row shows the picture with a fallback icon, the
 * title, either the price or a member badge, the group-buy counts and up to two buyer avatars.
 * setBean stores the product id, and tapping the row opens ProductDetailActivity for a result with
 * request code 105. The jump is skipped when the product id is empty.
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
import com.zenmeto.pet.bean.DisCountProductBean;
import com.zenmeto.pet.ui.product.ProductDetailActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;

public class BrandDiscountTpl extends BaseTpl {

    @BindView(R.id.item_ll)
    LinearLayout item_ll;
    @BindView(R.id.next_tv)
    TextView next_tv;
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
    @BindView(R.id.item1civ1)
    CircleImageView item1civ1;
    @BindView(R.id.item1civ2)
    CircleImageView item1civ2;
    /**
     * Written by setBean and read by click; an empty value blocks navigation.
     */
    private String productId;

    public BrandDiscountTpl(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public BrandDiscountTpl(Context context){
        super(context);
    }

    public BrandDiscountTpl(Context context, int itemViewType){
        super(context,itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_brand_discount;
    }

    @Override
    public void setBean( Object bean ,int position) {
        final DisCountProductBean.DataObject item = (DisCountProductBean.DataObject) bean;
        // An empty picture URL shows the default mipmap instead of loading an image.
        if(TextUtils.isEmpty(item.getHeaderPic())){
            image_iv.setImageResource(R.mipmap.icon_mr);
        }else{
            ac.setImage(image_iv,item.getHeaderPic());
        }

        title_tv.setText(item.getTitle());
        price_tv.setText("￥"+item.getPrice());

        // User status "1" shows the price; any other value hides the price and shows the member
        // icon. The status must not be null, because equals is called on it.
        if(!item.getUserStatus().equals("1")){
            price_tv.setVisibility(View.GONE);
            member_iv.setVisibility(View.VISIBLE);
        }else{
            price_tv.setVisibility(View.VISIBLE);
            member_iv.setVisibility(View.GONE);
        }
        // Counts of 3 and 50, for example, produce the text "3人拼批发，50件拼生产".
        pd_tv.setText(item.getTogetherBuyNum()+"人拼批发，"+item.getTogetherGoodNum()+"件拼生产");
        // At most two avatars are shown. One user fills the first circle, and two or more fill
        // both while the rest are ignored; the circles of a reused row are hidden first. The user
        // list must not be null.
        item1civ1.setVisibility(View.GONE);
        item1civ2.setVisibility(View.GONE);
        if(item.getPorderUser().size() == 1){//有头像
            item1civ1.setVisibility(View.VISIBLE);
            ac.setImage(item1civ1,item.getPorderUser().get(0).getAvator());
        }else if(item.getPorderUser().size() > 1){//有头像
            item1civ1.setVisibility(View.VISIBLE);
            item1civ2.setVisibility(View.VISIBLE);
            ac.setImage(item1civ1,item.getPorderUser().get(0).getAvator());
            ac.setImage(item1civ2,item.getPorderUser().get(1).getAvator());
        }
        productId = item.getProductId();
    }

    @OnClick(R.id.item_ll)
    public void click(){
        // A row bound with an empty product id ignores taps.
        if(TextUtils.isEmpty(productId)){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("productId",productId);

        // The host activity receives 105 as the request code in its result callback.
        UIHelper.jumpForResult(_activity, ProductDetailActivity.class,bundle,105);
    }
}
