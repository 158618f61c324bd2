/*
 * Shows one withdrawal record from a WithdrawalsByIdBean.DataObject: the bank name with the value
 * StringUtils.getBankCard returns for the bank number, the amount, the time, and a status text
 * chosen from the status code.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.bean.WithdrawalsByIdBean;
import com.zenmeto.pet.utils.StringUtils;

public class TxjlTpl extends BaseTpl {

    @BindView(R.id.bank_tv)
    TextView bank_tv;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;

    public TxjlTpl(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public TxjlTpl(Context context) {
        super(context);

    }

    public TxjlTpl(Context context, int itemViewType) {
        super(context, itemViewType);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_txjl;
    }

    @Override
    public void setBean(Object bean, int position) {
        WithdrawalsByIdBean.DataObject item = (WithdrawalsByIdBean.DataObject) bean;
        bank_tv.setText(item.getBankName() + "  尾号：" + StringUtils.getBankCard(item.getBankNum()));
        money_tv.setText("提现：" + item.getMoney());
        time_tv.setText(item.getAddtime());
        // Codes 0, 1 and 2 map to applying, succeeded and failed; comparing from the literal side
        // keeps a null status from throwing, and any other code sets no text, leaving status_tv as
        // it was.
        if ("0".equals(item.getStatus())) {
            status_tv.setText("正在申请提现");
        } else if ("1".equals(item.getStatus())) {
            status_tv.setText("提现成功");
        } else if ("2".equals(item.getStatus())) {
            status_tv.setText("提现失败");
        }
    }
}
