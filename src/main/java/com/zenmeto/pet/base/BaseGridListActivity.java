/*
 * Grid screen over a paging data source. onCreate sets the layout, finds the grid, asks the
 * subclass for its source and keeps the source's result list. It then wraps all three in a
 * ListViewHelper with a single cell template. Loading does not start by itself: the subclass calls
 * refresh after its own setup. The end callbacks are empty hooks.
 */
package com.zenmeto.pet.base;

import android.os.Bundle;
import android.widget.GridView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;
import com.zenmeto.pet.widget.pulltorefresh.helper.ListViewHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 分页网格 Activity：布局 getLayoutId() 里的 R.id.gridView 显示数据源的数据，子类调用 listViewHelper.refresh() 开始加载
 */
public abstract class BaseGridListActivity extends BaseActivity implements ListViewHelper.OnStateChangeListener {

    protected GridView gridView;
    protected IDataSource dataSource;
    /** 已加载的全部数据 */
    protected ArrayList resultList;
    protected ListViewHelper listViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId and getDataSource run inside the subclass's call to super.onCreate, before
        // its own later code, so they must not depend on fields set there.
        setContentView(getLayoutId());
        gridView = findViewById(R.id.gridView);
        dataSource = getDataSource();
        // The source's own list instance is kept, not a copy.
        resultList = dataSource.getResultList();
        // The single template class is used for every cell.
        listViewHelper = new ListViewHelper(gridView, dataSource, Collections.<Class>singletonList(getTemplateClass()), this);
    }

    protected abstract int getLayoutId();

    protected abstract IDataSource getDataSource();

    protected abstract Class getTemplateClass();

    /** 重新加载第一页 */
    public void refresh() {
        listViewHelper.refresh();
    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object result) {
    }

    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object result) {
    }
}
