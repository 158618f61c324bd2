/*
 * Binds one product to a list row with its image, title, price and a flow of up to two buyer
 * avatars, and opens the product's detail screen on tap. setBean clears the flow layout before
 * adding avatars. Navigation passes the cached product id with request code 105.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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

public class ClassifyTpl extends BaseTpl {

    @BindView(R.id.item_ll)
    LinearLayout item_ll;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.flow)
    FlowLayout flow;
    /**
     * click sends this value as it is, with no empty check.
     */
    private String productId;

    public ClassifyTpl(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public ClassifyTpl(Context context){
        super(context);
    }

    public ClassifyTpl(Context context, int itemViewType){
        super(context,itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message_list;
    }

    @Override
    public void setBean( Object bean ,int position) {
        final ProductListBean.DataObject item = (ProductListBean.DataObject) bean;
        ac.setImage(image_iv,item.getHeaderPic());
        title_tv.setText(item.getTitle());
        price_tv.setText("￥"+item.getPrice());
        productId = item.getProductId();

        // Removing the old children first means a row bound again does not keep the previous
        // product's avatars.
        flow.removeAllViews();
        // A null or empty buyer list leaves the flow empty.
        if(item.getPorderUser() != null && item.getPorderUser().size()>0){
            addAvatars(item.getPorderUser());
        }
    }

    /**
     * Inflates one CircleImageView per buyer from flow_layout and stops after two, so five buyers
     * give two avatars. An empty avatar URL shows the person icon instead.
     */
    private void addAvatars(ArrayList<ProductListBean.PorderUser> porderUsers){
        for (int i = 0; i < porderUsers.size(); i++) {
            // attachToRoot is false, so the view takes the flow's layout params but is only added
            // by the addView call below.
            CircleImageView iv = (CircleImageView) LayoutInflater.from(_activity).inflate(R.layout.flow_layout, flow, false);
            if(i<2){
                if(TextUtils.isEmpty(porderUsers.get(i).getAvator())){
                    iv.setImageResource(R.mipmap.icon_person);
                }else {
                    ac.setImage(iv,porderUsers.get(i).getAvator());
                }
                flow.addView(iv);
            }else {
                break;
            }
        }
    }

    @OnClick(R.id.item_ll)
    public void click(){
        Bundle bundle = new Bundle();
        bundle.putString("productId",productId);

        UIHelper.jumpForResult(_activity, ProductDetailActivity.class,bundle,105);
    }
}
