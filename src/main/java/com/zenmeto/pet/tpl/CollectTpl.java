/*
 * Shows one favourited product with its prices and group-buy counts, and keeps a checkbox in step
 * with the item's check flag. setBean stores the item and sets the box from isCheck. This row
 * listens for checkbox changes, so every change of state, including one made by setBean, writes
 * back to the item through setCheck. Tapping the row flips the box, and tapping come_tv opens the
 * detail screen with request code 105.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.bean.CollectListBean;
import com.zenmeto.pet.ui.product.ProductDetailActivity;
import com.zenmeto.pet.utils.UIHelper;

public class CollectTpl extends BaseTpl implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.item_ll)
    RelativeLayout item_ll;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.old_price_tv)
    TextView old_price_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.come_tv)
    TextView come_tv;

    private String productId,sellerId;
    /**
     * The bound item; onCheckedChanged writes into it, so setBean must run before the checkbox can
     * change.
     */
    CollectListBean.DataObject item;
    public CollectTpl(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public CollectTpl(Context context){
        super(context);
    }

    public CollectTpl(Context context, int itemViewType){
        super(context,itemViewType);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered once at view setup, so it fires on each change of state, whether from a tap
        // or from setChecked.
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_collect_tpl;
    }

    @Override
    public void setBean( Object bean ,int position) {
        final CollectListBean.DataObject item = (CollectListBean.DataObject) bean;
        this.item = item;
        ac.setImage(image_iv,item.getHeaderPic());
        title_tv.setText(item.getTitle());
        price_tv.setText("￥"+item.getPrice());
        old_price_tv.setText("￥"+item.getMarketPrice());
        // With counts 3, 12 and 50, for example, the text is "3人拼批发，已拼12单，50件拼生产".
        num_tv.setText(item.getTogetherBuyNum()+"人拼批发，已拼"+item.getAllTogetherOrderNum()+"单，"+item.getTogetherGoodNum()+"件拼生产");

        sellerId = item.getSellerId();
        productId = item.getProductId();

        // Both branches leave the box matching isCheck; when that changes the box's state, the
        // listener copies the same value back to the item.
        if (item.isCheck()) {
            checkBox.setChecked(item.isCheck());
        }else if (!item.isCheck()) {
            checkBox.setChecked(false);
        }
    }

    @OnClick({R.id.item_ll,R.id.come_tv})
    public void click(View view){
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.item_ll:
                // Each row tap flips the checkbox of the item shown.
                checkBox.setChecked(!checkBox.isChecked());
                break;
            case R.id.come_tv:
                // Only the product id is passed to the detail screen.
                bundle.putString("productId",productId);
                UIHelper.jumpForResult(_activity, ProductDetailActivity.class,bundle,105);

                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the selection in the bound bean, where setBean reads it back when the row is
        // bound again.
        item.setCheck(isChecked);
    }
}
