/*
 * List row template using item_pinhuo_tpl, with a head image, a name view and a count view. A tap
 * on pdd_tv opens TailorProductionActivity with type "1" and the row's id. setBean does nothing,
 * so the text views keep whatever the layout holds.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.ui.product.TailorProductionActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;

public class ItemPinHuoTpl extends BaseTpl {
    @BindView(R.id.head_civ)
    CircleImageView head_civ;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.psc_tv)
    TextView psc_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    /**
     * Sent as the "id" extra by click.
     */
    private String id;
    public ItemPinHuoTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemPinHuoTpl(Context context) {
        super(context);
    }

    public ItemPinHuoTpl(Context context, int itemType) {
        super(context, itemType);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.item_pinhuo_tpl;
    }

    @Override
    public void setBean(Object bean, int position) {

    }
    /**
     * pdd_tv has no field in this class; only its click is bound.
     */
    @OnClick(R.id.pdd_tv)
    public void click(){
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putString("id", id);
        UIHelper.jump(_activity, TailorProductionActivity.class, bundle);
    }
}
