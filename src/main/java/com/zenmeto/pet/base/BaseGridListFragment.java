/*
 * Grid fragment over a paging data source. onCreateView inflates the layout (base_grid_fragment
 * unless overridden), finds the grid, takes the source and its result list, and builds the
 * ListViewHelper. onViewCreated then binds the ButterKnife fields and loads the first page. Each
 * new view creates a new data source and helper, so a recreated view starts again from the first
 * page.
 */
package com.zenmeto.pet.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;
import com.zenmeto.pet.widget.pulltorefresh.helper.ListViewHelper;

import java.util.ArrayList;
import java.util.Collections;

import butterknife.ButterKnife;

/**
 * 分页网格 Fragment：布局 getLayoutId() 里的 R.id.gridView 显示数据源的数据，自己绑定控件并加载第一页
 */
public abstract class BaseGridListFragment extends BaseFragment implements ListViewHelper.OnStateChangeListener {

    protected GridView gridView;
    protected IDataSource dataSource;
    /** 已加载的全部数据 */
    protected ArrayList resultList;
    protected ListViewHelper listViewHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        gridView = view.findViewById(R.id.gridView);
        dataSource = getDataSource();
        resultList = dataSource.getResultList();
        listViewHelper = new ListViewHelper(gridView, dataSource, Collections.<Class>singletonList(getTemplateClass()), this);
        return view;
    }

    /** 子类在 super.onViewCreated 之后即可使用绑定的控件 */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are bound before loading starts, so the end callbacks can already use them.
        ButterKnife.bind(this, view);
        listViewHelper.refresh();
    }

    protected int getLayoutId() {
        // An overriding layout must still contain a view with id gridView.
        return R.layout.base_grid_fragment;
    }

    protected abstract IDataSource getDataSource();

    protected abstract Class getTemplateClass();

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object result) {
    }

    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object result) {
    }
}
