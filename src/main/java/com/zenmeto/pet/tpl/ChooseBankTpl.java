/*
 * Shows one bank in a picker row and returns it to the caller. setBean shows the logo, or a
 * default icon when there is no picture, and caches the bank's name and id. Tapping the row puts
 * them under "name" and "bankId" in a result intent, sets RESULT_OK and finishes the hosting
 * activity.
 */
package com.zenmeto.pet.tpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.zenmeto.pet.bean.GetBankLableBean;

public class ChooseBankTpl extends BaseTpl {

    @BindView(R.id.item_ll)
    LinearLayout item_ll;
    /**
     * Cached by setBean so click can return them without needing the bean.
     */
    String bank_name,bankId;
    @BindView(R.id.bank_iv)
    ImageView bank_iv;
    @BindView(R.id.bank_name_tv)
    TextView bank_name_tv;

    public ChooseBankTpl(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public ChooseBankTpl(Context context){
        super(context);
    }

    public ChooseBankTpl(Context context, int itemViewType){
        super(context,itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_choose_bank;
    }

    @Override
    public void setBean( Object bean ,int position) {
        final GetBankLableBean.DataObject item = (GetBankLableBean.DataObject) bean;
        if(TextUtils.isEmpty(item.getPic())){
            bank_iv.setImageResource(R.mipmap.icon_mr);
        }else{
            ac.setImage(bank_iv,item.getPic());
        }
        bank_name_tv.setText(item.getName());
        bank_name = item.getName();
        bankId = item.getId();
    }

    @OnClick(R.id.item_ll)
    public void click(){
        // The values go in through a Bundle copied into the intent's extras, so the caller reads
        // them with getStringExtra under the same two keys.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("name",bank_name);
        bundle.putString("bankId",bankId);
        intent.putExtras(bundle);
        _activity.setResult(Activity.RESULT_OK,intent);
        _activity.finish();
    }
}
