package com.zenmeto.pet.tpl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.bean.GetMyCashDetialBean;

import java.text.DecimalFormat;

/**
 * Row template for one cash-detail entry: its name, amount in yuan, and time.
 */
public class MoneyTpl extends BaseTpl {
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;

    private DecimalFormat dfm;

    public MoneyTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyTpl(Context context) {
        super(context);
    }

    public MoneyTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_money_tpl;
    }

    @Override
    protected void initView() {
        super.initView();
        dfm = new DecimalFormat("######0.00");
    }

    @Override
    public void setBean(Object bean, int position) {
        GetMyCashDetialBean.DataObject item = (GetMyCashDetialBean.DataObject) bean;
        type_tv.setText(item.getName());
        // A null money value throws NullPointerException and a non-numeric one throws
        // NumberFormatException. Either way the row is left unfilled.
        double money = Double.parseDouble(item.getMoney());
        // Shown with two decimals and a yuan suffix, e.g. "8.5" becomes "8.50元".
        money_tv.setText(dfm.format(money) + "元");
        time_tv.setText(item.getTime());
    }
}
