/*
 * Renders one collected shop in a list with a selection checkbox, from a
 * SellerCollectListBean.DataObject. setBean shows the logo, name and total sales, copies the
 * bean's check flag onto the box, and keeps the seller id and the bean itself in fields. The
 * template listens to its own checkbox, so a change of the box, whether from setBean, a row tap or
 * the user, is written back into the current bean. Tapping next_tv opens ShopDetailActivity for
 * the stored seller.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.bean.SellerCollectListBean;
import com.zenmeto.pet.ui.product.ShopDetailActivity;
import com.zenmeto.pet.utils.UIHelper;

public class ShopFragmentTpl extends BaseTpl implements CompoundButton.OnCheckedChangeListener{


    @BindView(R.id.next_tv)
    TextView next_tv;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.shop_tv)
    TextView shop_tv;
    @BindView(R.id.item_ll)
    LinearLayout item_ll;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    private String sellerId;
    SellerCollectListBean.DataObject item;


    public ShopFragmentTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopFragmentTpl(Context context) {
        super(context);

    }

    public ShopFragmentTpl(Context context, int itemViewType) {
        super(context, itemViewType);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_shop_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here, not in setBean, so binding a bean never adds a listener; it writes to
        // whatever this.item holds when the box changes.
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void setBean(Object bean, int position) {
        SellerCollectListBean.DataObject item = (SellerCollectListBean.DataObject) bean;
        // Assigned before setChecked below, because setChecked fires onCheckedChanged when the
        // state changes, and that callback must write to this bean, not the one bound before.
        this.item=item;
        if(TextUtils.isEmpty(item.getLogo())){
            image_iv.setImageResource(R.mipmap.icon_mr);
        }else{
            ac.setImage(image_iv,item.getLogo());
        }
        shop_tv.setText(item.getShopName());
        // Total sales follow a fixed label, for example 120 gives 总销量：120.
        count_tv.setText("总销量："+item.getHasSaleNum());
        sellerId=item.getSellerId();

        if(item.isCheck()){
            checkBox.setChecked(item.isCheck());
        }else if(!item.isCheck()){
            checkBox.setChecked(false);
        }

    }

    @OnClick({R.id.next_tv,R.id.item_ll})
    public void click(View view){
        switch (view.getId()){
            case R.id.next_tv:
                Bundle bundle=new Bundle();
                bundle.putString("sellerId",sellerId);
                UIHelper.jump(_activity, ShopDetailActivity.class,bundle);
                break;
            // A tap on the row flips the box. Each change reaches the bean through onCheckedChanged.
            case R.id.item_ll:
                checkBox.setChecked(!checkBox.isChecked());

                break;
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        item.setCheck(isChecked);
    }

}
