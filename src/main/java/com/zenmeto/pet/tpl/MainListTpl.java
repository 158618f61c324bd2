/*
 * Fills one product row from a HotProductBean.HotProduct and opens that product's detail screen
 * when the row or its next_tv label is tapped. setBean stores the product id in a field, and the
 * shared click handler reads it, so a tap sends the id that the last bound item left there. The
 * ButterKnife-annotated fields are filled, and the two click views wired, by
 * MainListTpl_ViewBinding.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.bean.HotProductBean;
import com.zenmeto.pet.ui.product.ProductDetailActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.NinePicListView;

public class MainListTpl extends BaseTpl {
    @BindView(R.id.item_ll)
    LinearLayout item_ll;
    @BindView(R.id.next_tv)
    TextView next_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.pd_tv)
    TextView pd_tv;
    @BindView(R.id.pics)
    NinePicListView pics;
    /**
     * Set only by setBean, and only for items of view type 0. Until such an item is bound it stays
     * null, and clicks put null under "productId".
     */
    private String productId;

    public MainListTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainListTpl(Context context) {
        super(context);
    }

    public MainListTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_main_list;
    }

    /**
     * Beans of any other class are ignored, and only view type 0 fills the text views. For other
     * types nothing is cleared, so the row keeps the text it showed before.
     */
    @Override
    public void setBean(Object bean, int position) {
        if ( bean instanceof HotProductBean.HotProduct ){
            HotProductBean.HotProduct item = ( HotProductBean.HotProduct )bean;
            if ( item.getItemViewType() == 0 ){
                title_tv.setText(item.getTitle());
                productId = item.getProductId();
                // The price is appended as returned after the yuan sign, with no formatting. For
                // example, 12.5 shows as "￥12.5".
                price_tv.setText("￥"+item.getPrice());
                // Joins the two group-buy counts into one label. For example, 3 and 100 give
                // "3人拼批发，100件拼生产".
                pd_tv.setText(item.getTogetherBuyNum()+"人拼批发，"+ item.getTogetherGoodNum() +"件拼生产");
                if ( item.getPorderUser() == null || item.getPorderUser().size() == 0 ){

                }else{
                    for (int i = 0; i < 2; i++) {

                    }
                }
            }

        }

    }

    /**
     * Both ids share one handler, which opens the detail of the product this row shows.
     */
    @OnClick({R.id.item_ll, R.id.next_tv})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.item_ll:
            case R.id.next_tv:
                // The id travels under the key "productId", so this key and the one read by the
                // detail screen have to match.
                Bundle bundle = new Bundle();
                bundle.putString("productId", productId);
                UIHelper.jump(_activity, ProductDetailActivity.class, bundle);
                break;
        }
    }

}
