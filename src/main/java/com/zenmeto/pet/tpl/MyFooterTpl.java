/*
 * Fills one selectable row from a FootListBean.DataObject: image, title, current and market price,
 * order and group-buy counts, and a checkbox. The checkbox writes its state back into the bound
 * item through onCheckedChanged, so setBean stores the item before touching the checkbox. Tapping
 * the row toggles that same checkbox. The come_tv label opens ShopDetailActivity with the stored
 * seller id.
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
import com.zenmeto.pet.bean.FootListBean;
import com.zenmeto.pet.ui.product.ShopDetailActivity;
import com.zenmeto.pet.utils.UIHelper;

public class MyFooterTpl extends BaseTpl implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.come_tv)
    TextView come_tv;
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
    @BindView(R.id.item_ll)
    RelativeLayout item_ll;
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    /**
     * Copied from the item in setBean and read when come_tv is tapped.
     */
    private String sellerId;
    /**
     * The item whose check flag the checkbox mirrors. onCheckedChanged writes into it, so it has
     * to be set before any check change fires.
     */
    FootListBean.DataObject item;

    public MyFooterTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFooterTpl(Context context) {
        super(context);
    }

    public MyFooterTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_footer_tpl;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered once here, so every later setChecked call, including the one in setBean, goes
        // through onCheckedChanged.
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void setBean(Object bean, int position) {
        FootListBean.DataObject item = (FootListBean.DataObject) bean;
        // Stored before setChecked below, because that call can trigger onCheckedChanged, which
        // writes into this field. Setting it afterwards would change the previous item's flag.
        this.item = item;
        ac.setImage(image_iv, item.getHeaderPic());
        title_tv.setText(item.getTitle());
        price_tv.setText("￥" + item.getPrice());
        old_price_tv.setText("￥" + item.getMarketPrice());
        // With counts 20, 5 and 100 this reads "已拼20件，5件拼批发，100件拼生产".
        num_tv.setText("已拼" + item.getAllTogetherOrderNum() + "件，" + item.getTogetherBuyNum() + "件拼批发，" + item.getTogetherGoodNum() + "件拼生产");
        sellerId = item.getSellerId();
        // Either way, the checkbox ends up matching the bean's flag, and any change is saved back
        // to the same bean through onCheckedChanged.
        if (item.isCheck()) {
            checkBox.setChecked(item.isCheck());
        } else if (!item.isCheck()) {
            checkBox.setChecked(false);
        }
    }

    @OnClick({R.id.come_tv, R.id.item_ll})
    public void click(View view) {
        // Only the come_tv branch uses the bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.item_ll:
                // Tapping the row flips the checkbox of the item shown.
                checkBox.setChecked(!checkBox.isChecked());
                break;
            case R.id.come_tv:
                // The id is sent under the key "sellerId" to ShopDetailActivity.
                bundle.putString("sellerId", sellerId);
                UIHelper.jump(_activity, ShopDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Stores the selection on the bean, and setBean reads it back the next time this item is
        // bound.
        item.setCheck(b);
    }
}
