/*
 * Shows one bank card in a picker list and returns the tapped card to the caller. setBean stores
 * the bean in a field and fills the bank image, the bank name and the card number as processed by
 * StringUtils.hidBankNo; click puts that stored bean into the result Intent under bankbean, sets
 * RESULT_OK and finishes the hosting activity.
 */
package com.zenmeto.pet.tpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.bean.BankCardBean;
import com.zenmeto.pet.utils.StringUtils;

public class TxCardTpl extends BaseTpl {

    @BindView(R.id.item_ll)
    RelativeLayout item_ll;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.bank_tv)
    TextView bank_tv;
    @BindView(R.id.card_tv)
    TextView card_tv;

    public TxCardTpl(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public TxCardTpl(Context context) {
        super(context);

    }

    public TxCardTpl(Context context, int itemViewType) {
        super(context, itemViewType);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_txcard;
    }

    BankCardBean.DataObject item;


    @Override
    public void setBean(Object bean, int position) {
        BankCardBean.DataObject item = (BankCardBean.DataObject) bean;
        this.item=item;
        ac.setImage(image_iv,item.getPics());
        // Two spaces separate the bank name from the fixed 储蓄卡 label.
        bank_tv.setText(item.getBankName()+"  储蓄卡");
        card_tv.setText(StringUtils.hidBankNo(item.getCardNo()));

    }

    @OnClick(R.id.item_ll)
    public void click(){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // putSerializable compiles only because BankCardBean.DataObject is Serializable; before
        // any setBean the extra is null.
        bundle.putSerializable("bankbean", item);
        intent.putExtras(bundle);
        _activity.setResult(Activity.RESULT_OK, intent);
        _activity.finish();
    }

}
