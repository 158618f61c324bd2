/*
 * Fills a pull-to-refresh list by giving BaseListActivity a ZlDataSource for the data and
 * FriendTpl as the only row template. onCreate then triggers the first load.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListActivity;
import com.zenmeto.pet.tpl.FriendTpl;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * 好友邀请我助力的订单，可去参与助力
 */
public class ZlActivity extends BaseListActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the topbar call below, which would otherwise hit an unbound, null
        // field.
        ButterKnife.bind(this);
        setTranslucentStatus(true);
        topbar.recovery().setTitle("好友助力").setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        // Triggers the first load of the list once the top bar is set up.
        listViewHelper.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_list;
    }

    @Override
    protected IDataSource getDataSource() {
        return new ZlDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(FriendTpl.class);
        return tpls;
    }
}
