/*
 * Lists all orders through BaseListFragment, which takes its layout, data source and row template
 * from the overrides here. onEndRefresh shows or hides the empty layout based on resultList. A
 * result for request code 601 starts a fresh load.
 */
package com.zenmeto.pet.ui.person;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListFragment;
import com.zenmeto.pet.datasource.MyOrderDataSource;
import com.zenmeto.pet.tpl.MyOrderTpl;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * 全部订单（type "0"），MyOrderActivity 的第一个标签
 */
public class AllOrderFragment extends BaseListFragment {

    @BindView(R.id.empty_ll)
    LinearLayout empty_ll;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object result) {
        // resultList comes from BaseListFragment. Any item hides the empty layout, and zero items
        // shows it.
        if (resultList.size() > 0) {
            empty_ll.setVisibility(View.GONE);
        } else {
            empty_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected IDataSource getDataSource() {
        return new MyOrderDataSource(_activity, "0");
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(MyOrderTpl.class);
        return tpls;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes only reach the super call. For 601, a full refresh runs so that
        // changes made on the returned screen show up.
        if (requestCode == 601) {
            listViewHelper.refresh();
        }
    }
}
