/*
 * Shows one category's discounted products as a two-column pull-to-refresh grid. The base class
 * draws data from a BrandDiscountDataSource built from the fragment's cateId and type arguments.
 * It renders each item with BrandDiscountTpl. After each refresh or load-more it writes the number
 * of items in resultList into count_tv, and after a refresh with no items it shows the empty view.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseGridListFragment;
import com.zenmeto.pet.datasource.BrandDiscountDataSource;
import com.zenmeto.pet.tpl.BrandDiscountTpl;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;
import com.socks.library.KLog;

public class BrandFragment extends BaseGridListFragment {

    @BindView(R.id.count_tv)
    TextView count_tv;
    private String cateId,type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brand;
    }

    @Override
    protected IDataSource getDataSource() {

        // Reads the arguments directly rather than the cateId/type fields, so it does not depend
        // on onViewCreated having run first.
        return new BrandDiscountDataSource(_activity,getArguments().getString("cateId"),getArguments().getString("type"));

    }

    @Override
    protected Class getTemplateClass() {
        return BrandDiscountTpl.class;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the inflated view so count_tv is set before the refresh callbacks write to
        // it.
        ButterKnife.bind(this, view);
        cateId = getArguments().getString("cateId");
        type = getArguments().getString("type");
        //设置GridView的列数为2
        gridView.setNumColumns(2);
        // Columns stretch to share the grid's width equally between the two cells.
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object result) {
        KLog.a("onEndRefresh"+resultList.size());
        // The count is of the products shown; onEndLoadMore updates it as pages arrive.
        count_tv.setText(resultList.size()+"件商品");
        // Only a refresh can switch to the empty state; load-more only updates the count.
        if (resultList == null || resultList.size() <= 0) {
            listViewHelper.getLoadView().showEmpty();
        }
    }

    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object result) {
        KLog.a("onEndLoadMore" + resultList.size());
        // The text is the list size followed by the 件商品 suffix, so 12 items display as "12件商品".
        count_tv.setText(resultList.size()+"件商品");
    }
}
