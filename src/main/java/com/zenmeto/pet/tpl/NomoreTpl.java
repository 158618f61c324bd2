/*
 * Shows one question's text in a row. A tap on question_ll opens QuestionDetail with the whole
 * bound QuestionListBean.DataObject, put as a Serializable extra under "bean". The item handed on
 * is whatever setBean stored last.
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
import com.zenmeto.pet.bean.QuestionListBean;
import com.zenmeto.pet.ui.person.QuestionDetail;
import com.zenmeto.pet.utils.UIHelper;

public class NomoreTpl extends BaseTpl {
    @BindView(R.id.name_tv)
    TextView  name_tv;
    /**
     * The last bound question, kept so the click handler can pass it on.
     */
    private QuestionListBean.DataObject item;

    public NomoreTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NomoreTpl(Context context) {
        super(context);
    }

    public NomoreTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_nomore;
    }

    @Override
    public void setBean(Object bean, int position) {
        QuestionListBean.DataObject item = (QuestionListBean.DataObject) bean;
        this.item=item;
        name_tv.setText(item.getQuestion());

    }

    @OnClick(R.id.question_ll)
    public void click(){
        Bundle bundle=new Bundle();
        // Passes the whole bean, not just an id, so it must be Serializable for putSerializable.
        bundle.putSerializable("bean",item);
        UIHelper.jump(_activity,QuestionDetail.class,bundle);
    }
}
