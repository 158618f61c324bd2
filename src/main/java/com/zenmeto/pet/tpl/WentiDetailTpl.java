/*
 * Shows one message in a complaint detail thread from a MyComplainDetialBean.DataObject, writing
 * the avatar, user name, text and creation time straight into the bound views.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.bean.MyComplainDetialBean;
import com.zenmeto.pet.widget.CircleImageView;

public class WentiDetailTpl extends BaseTpl {

    @BindView(R.id.image_civ)
    CircleImageView image_civ;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.content_tv)
    TextView content_tv;

    public WentiDetailTpl(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public WentiDetailTpl(Context context) {
        super(context);

    }

    public WentiDetailTpl(Context context, int itemViewType) {
        super(context, itemViewType);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_wenti_detail_tpl;
    }

    @Override
    public void setBean(Object bean, int position) {
        MyComplainDetialBean.DataObject item = (MyComplainDetialBean.DataObject) bean;
        // Unlike the shop templates, there is no fallback drawable here, so the avatar value goes
        // to ac.setImage even when empty.
        ac.setImage(image_civ,item.getAvatar());
        name_tv.setText(item.getUserName());
        // The body text comes from the bean's getContext getter.
        content_tv.setText(item.getContext());
        time_tv.setText(item.getCreatedTime());
    }

}
