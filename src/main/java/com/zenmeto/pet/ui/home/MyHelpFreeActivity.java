/*
 * Shows the current user's help-for-free orders. BaseListActivity loads them from ZlmdDataSource
 * and renders each with ZlmdTpl, whose button lets the user invite friends to help. onCreate binds
 * the title bar, sets its title and back button, and starts the first refresh.
 */
package com.zenmeto.pet.ui.home;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListActivity;
import com.zenmeto.pet.datasource.ZlmdDataSource;
import com.zenmeto.pet.tpl.ZlmdTpl;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class MyHelpFreeActivity extends BaseListActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zlmd;
    }

    @Override
    protected IDataSource getDataSource() {
        return new ZlmdDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        // ZlmdTpl is the only template, so every item from the data source must be a
        // MyHelpFreeBean.DataObject.
        tpls.add(ZlmdTpl.class);
        return tpls;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the topbar is used below.
        ButterKnife.bind(this);
        setTranslucentStatus(true);
        topbar.recovery().setTitle("我的助力免单")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        // Loads the first page as soon as the screen opens.
        listViewHelper.refresh();
    }

}
