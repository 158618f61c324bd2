/*
 * Shows the after-sale and refund list in the pull-to-refresh list that BaseListActivity manages.
 * getLayoutId supplies the layout, getDataSource supplies the paging source and getTemplateClasses
 * supplies the row template. onCreate then starts the first load.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListActivity;
import com.zenmeto.pet.tpl.SellerAfterTpl;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class SellerAfterActivity extends BaseListActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(true);
        // Binding happens after super.onCreate, so the base class must already have put the layout
        // in place; topbar is used on the very next line.
        ButterKnife.bind(this);
        topbar.recovery().setTitle("退款售后").setLeftImageButton(R.mipmap.icon_back,
                UIHelper.finish(_activity));
        // Starts the first page load immediately, without waiting for a pull gesture.
        listViewHelper.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_after;
    }

    @Override
    protected IDataSource getDataSource() {
        return new SellerAfterDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(SellerAfterTpl.class);
        return tpls;
    }
}
