/*
 * List screen over a paging data source, set up in onCreate like the grid version but with a
 * ListView and several row templates from getTemplateClasses. The subclass starts loading through
 * listViewHelper.refresh; the end callbacks are empty hooks.
 */
package com.zenmeto.pet.base;

import android.os.Bundle;
import android.widget.ListView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;
import com.zenmeto.pet.widget.pulltorefresh.helper.ListViewHelper;

import java.util.ArrayList;

/**
 * 分页列表 Activity：布局 getLayoutId() 里的 R.id.listView 显示数据源的数据，子类调用 listViewHelper.refresh() 开始加载
 */
public abstract class BaseListActivity extends BaseActivity implements ListViewHelper.OnStateChangeListener {

    protected ListView listView;
    protected IDataSource dataSource;
    /** 已加载的全部数据 */
    protected ArrayList resultList;
    protected ListViewHelper listViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId, getDataSource and getTemplateClasses run inside the subclass's call to
        // super.onCreate, before any of its later code.
        setContentView(getLayoutId());
        listView = findViewById(R.id.listView);
        dataSource = getDataSource();
        resultList = dataSource.getResultList();
        // The order of the template list must match the itemViewType numbers the data reports.
        listViewHelper = new ListViewHelper(listView, dataSource, getTemplateClasses(), this);
    }

    protected abstract int getLayoutId();

    protected abstract IDataSource getDataSource();

    /** 行模板，下标即数据的 itemViewType */
    protected abstract ArrayList<Class> getTemplateClasses();

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object result) {
    }

    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object result) {
    }
}
