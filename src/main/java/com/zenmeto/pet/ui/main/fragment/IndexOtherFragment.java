/*
 * Loads one category's products into typeListView. onCreateView binds the views and builds a
 * ListViewHelper over OtherMoreDataSource, using the single IndexOtherTpl template and this
 * fragment as state listener, then starts the first refresh at once. When a refresh ends,
 * onEndRefresh checks the helper's adapter and switches the load view to its empty state if no
 * items came back.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseFragment;
import com.zenmeto.pet.datasource.OtherMoreDataSource;
import com.zenmeto.pet.tpl.IndexOtherTpl;
import com.zenmeto.pet.widget.pulltorefresh.GridViewWithHeaderAndFooter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.ListViewHelper;

import java.util.Collections;

/**
 * 首页的分类页：参数 typeId 这个分类的商品，两列分页网格
 */
public class IndexOtherFragment extends BaseFragment implements ListViewHelper.OnStateChangeListener {
    @BindView(R.id.typeListView)
    GridViewWithHeaderAndFooter typeListView;
    private ListViewHelper listViewHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_index_other, container, false);
        ButterKnife.bind(this, v);
        // getArguments() must hold a "typeId" string. Without any arguments Bundle this call
        // throws before the helper exists.
        listViewHelper = new ListViewHelper(typeListView, new OtherMoreDataSource(_activity, getArguments().getString("typeId")),
                Collections.<Class>singletonList(IndexOtherTpl.class), this);
        listViewHelper.refresh();
        return v;
    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object result) {
        if (listViewHelper.getAdapter().getCount() == 0) {
            listViewHelper.getLoadView().showEmpty();
        }
    }

    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object result) {
    }
}
