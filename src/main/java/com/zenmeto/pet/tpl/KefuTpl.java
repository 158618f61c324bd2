/*
 * Shows one complaint entry from MyComplainListBean.DataObject: its text, creation time and status
 * description. Tapping detail_tv opens WentiDetailActivity for that entry. setBean stores the id
 * that click sends, so a bind must come before a tap.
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
import com.zenmeto.pet.bean.MyComplainListBean;
import com.zenmeto.pet.ui.person.WentiDetailActivity;
import com.zenmeto.pet.utils.UIHelper;

public class KefuTpl extends BaseTpl {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;//状态
    @BindView(R.id.detail_tv)
    TextView detail_tv;
    private String id;

    public KefuTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KefuTpl(Context context) {
        super(context);
    }

    public KefuTpl(Context context, int itemType) {
        super(context, itemType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_kefu_tpl;
    }

    @Override
    public void setBean(Object bean, int position) {
        MyComplainListBean.DataObject item = (MyComplainListBean.DataObject) bean;
        // The title line shows the entry's context text.
        title_tv.setText(item.getContext());
        time_tv.setText(item.getCreatedTime());
        status_tv.setText(item.getStatusDes());
        id = item.getId();
    }

    @OnClick(R.id.detail_tv)
    public void click(){
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // A plain jump with no result expected, unlike the product rows that use jumpForResult.
        UIHelper.jump(_activity, WentiDetailActivity.class, bundle);
    }
}
