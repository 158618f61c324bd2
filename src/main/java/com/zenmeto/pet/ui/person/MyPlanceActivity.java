/*
 * Shows the user's income records as a paged list built on BaseListActivity. The activity supplies
 * the layout id, a MyPlanceDataSource that loads pages from the API, and MyPlanceTpls as the only
 * row template. onCreate binds the top bar, sets its title and back button, and then asks the list
 * helper to refresh.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListActivity;
import com.zenmeto.pet.tpl.MyPlanceTpls;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * 我的收益：好友带来的每笔收益
 */
public class MyPlanceActivity extends BaseListActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the top bar is used, or topbar is still null.
        ButterKnife.bind(this);
        setTranslucentStatus(true);
        // The back button finishes this activity.
        topbar.recovery().setTitle("我的收益").setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        listViewHelper.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_list;
    }

    @Override
    protected IDataSource getDataSource() {
        // A new data source is created on each call, and it holds this activity as its context.
        return new MyPlanceDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        // MyPlanceTpls is the only row template in this list.
        tpls.add(MyPlanceTpls.class);
        return tpls;
    }
}
