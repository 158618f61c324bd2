/*
 * Shows a list of banks on top of BaseListActivity. This class supplies the layout id, a
 * ChooseBankDatsSource and ChooseBankTpl as its only row template. onCreate starts the first load
 * with listViewHelper.refresh() once the top bar is set up.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListActivity;
import com.zenmeto.pet.datasource.ChooseBankDatsSource;
import com.zenmeto.pet.tpl.ChooseBankTpl;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * Describe:选择银行页面
 */

public class ChooseBankActivity extends BaseListActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTranslucentStatus(true);
        // ButterKnife.bind must run before topbar is used, because recovery() on an unbound field
        // would throw a NullPointerException.
        ButterKnife.bind(this);
        topbar.recovery()
                .setTitle("选择银行")
                .setLeftImageButton(R.mipmap.icon_back,UIHelper.finish(_activity));
        listViewHelper.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chooose_bank;
    }

    @Override
    protected IDataSource getDataSource() {
        return new ChooseBankDatsSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class>tpls=new ArrayList<>();
        tpls.add(ChooseBankTpl.class);
        return tpls;
    }
}
