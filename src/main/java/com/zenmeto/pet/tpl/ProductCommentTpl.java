/*
 * Fills a product comment row from a ProductDiscussListBean.DataObject. It sets the avatar
 * (icon_person when empty), user name, text, product type, and a picture grid shown only when
 * pictures exist. Every branch sets visibility or text in both cases, so a reused row keeps
 * nothing from the previous comment.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.bean.ProductDiscussListBean;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.NinePicListView;

import java.util.ArrayList;
import java.util.List;

public class ProductCommentTpl extends BaseTpl {
    @BindView(R.id.phone_tv)
    TextView phone_tv;

    @BindView(R.id.image_iv)
    CircleImageView image_iv;

    @BindView(R.id.content_tv)
    TextView content_tv;

    @BindView(R.id.goods_tv)
    TextView goods_tv;

    @BindView(R.id.pics)
    NinePicListView pics;

    /**
     * The picture list handed to the grid. Each bind that has pictures replaces it with a new
     * list.
     */
    private List<String> tableImgs;

    public ProductCommentTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductCommentTpl(Context context) {
        super(context);
    }

    public ProductCommentTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_product_comment;
    }

    @Override
    public void setBean(Object bean, int position) {
        ProductDiscussListBean.DataObject item = (ProductDiscussListBean.DataObject) bean;

        if (TextUtils.isEmpty(item.getAvatar())) {
            image_iv.setImageResource(R.mipmap.icon_person);
        } else {
            ac.setImage(image_iv, item.getAvatar());
        }
        if (item.getPicsList() != null && item.getPicsList().size() > 0) {
            pics.setVisibility(View.VISIBLE);
            // A new list is made and filled by addAll, so the grid holds its own list rather than
            // the bean's.
            tableImgs = new ArrayList<>();
            tableImgs.addAll(item.getPicsList());
            pics.setList(tableImgs);
        } else {
            // GONE rather than INVISIBLE, so a comment without pictures takes no grid space.
            pics.setVisibility(View.GONE);
        }
        phone_tv.setText(item.getUserName());
        content_tv.setText(item.getContent());
        // A null or empty product type shows the fixed "暂无类型" text after the label instead of
        // nothing.
        if (TextUtils.isEmpty(item.getProductGood())) {
            goods_tv.setText("购买产品类型：暂无类型");
        } else {
            goods_tv.setText("购买产品类型：" + item.getProductGood());
        }


    }
}
