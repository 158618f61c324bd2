/*
 * Runs a promotion screen: a pull-to-refresh list from BaseListActivity fed by MyPushDataSource,
 * plus a header with the user's avatar, red-packet total and invite count read from stored app
 * properties. The base class takes the layout, data source and row templates from the three
 * overrides, and onCreate starts the first load and fills the header.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListActivity;
import com.zenmeto.pet.datasource.MyPushDataSource;
import com.zenmeto.pet.tpl.EmptyTpl;
import com.zenmeto.pet.tpl.MyPushTpl;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class MyPushActivity extends BaseListActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.head_civ)
    CircleImageView head_civ;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.imcome_tv)
    TextView imcome_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No setContentView is called here. The layout is supplied through getLayoutId.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTranslucentStatus(true);
        topbar.recovery().setTitle("我的推广").setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        // Starts the first data load. Until it finishes, the list shows nothing from this source.
        listViewHelper.refresh();
        setText();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mypush;
    }

    @Override
    protected IDataSource getDataSource() {
        return new MyPushDataSource(_activity);
    }

    /**
     * Rows are rendered with MyPushTpl, and EmptyTpl is also registered so an empty state can be
     * shown.
     */
    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(MyPushTpl.class);
        tpls.add(EmptyTpl.class);
        return tpls;
    }

    /**
     * A missing or empty property falls back to a default, such as the placeholder icon or "0".
     * For example, a stored redMoney of "12" gives the "获得12元红包" label. The avatar check reads the
     * "avator" property, but the image is loaded from the ac.avator field.
     */
    public void setText() {
        if (TextUtils.isEmpty(ac.getProperty("avator"))) {
            head_civ.setImageResource(R.mipmap.icon_person);
        } else {
            ac.setImage(head_civ, ac.avator);
        }
        if (TextUtils.isEmpty(ac.getProperty("redMoney"))) {
            imcome_tv.setText("获得0元红包");
        } else {
            imcome_tv.setText("获得" + ac.getProperty("redMoney") + "元红包");
        }
        if (TextUtils.isEmpty(ac.getProperty("InviteCount"))) {
            num_tv.setText("邀请0好友");
        } else {
            num_tv.setText("邀请" + ac.getProperty("InviteCount") + "好友");
        }
    }
}
