/*
 * Shows a newest-product card from NewProductBean.NewProduct. A tap on the card or its next button
 * sends a user without a stored "id" property to login, or else opens the product detail for the
 * bound product. setBean keeps the product id for click. Beans of any other type are ignored,
 * leaving the earlier content and id in place.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.bean.NewProductBean;
import com.zenmeto.pet.ui.person.LoginActivity;
import com.zenmeto.pet.ui.product.ProductDetailActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.socks.library.KLog;

public class MainListItem3Tpl extends BaseTpl {
    @BindView(R.id.item_ll)
    LinearLayout item_ll;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.next_tv)
    TextView next_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.pd_tv)
    TextView pd_tv;
    private String productId;
    public MainListItem3Tpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainListItem3Tpl(Context context) {
        super(context);
    }

    public MainListItem3Tpl(Context context, int itemType) {
        super(context, itemType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item3_main_list;
    }

    @Override
    public void setBean(Object bean, int position) {
        //最新产品
        if (bean instanceof NewProductBean.NewProduct) {
            NewProductBean.NewProduct item = (NewProductBean.NewProduct) bean;
            title_tv.setText(item.getTitle());
            KLog.a("最新产品图片=" +item.getHeaderPic());
            // Unlike the other product row, there is no fallback icon here when the header picture
            // is empty.
            ac.setImage(image_iv, item.getHeaderPic());
            price_tv.setText("￥" +item.getPrice());
            // Builds the group-buy summary from two counts; for example, 3 and 10 show as
            // "3人拼批发，10件拼生产".
            pd_tv.setText(item.getTogetherBuyNum() + "人拼批发，" + item.getTogetherGoodNum() + "件拼生产");
            productId = item.getProductId();
        }
    }

    @OnClick({R.id.next_tv, R.id.item_ll})
    public void click() {
        // A missing or empty stored "id" property is treated as not logged in.
        if (TextUtils.isEmpty(ac.getProperty("id"))) {
            UIHelper.jump(_activity, LoginActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("productId", productId);
            // Uses the same request code, 105, as the other product rows, so the host handles
            // their results the same way.
            UIHelper.jumpForResult(_activity, ProductDetailActivity.class, bundle, 105);
        }
    }
}
