/*
 * List fragment over a paging data source. onCreateView inflates base_list_fragment unless
 * overridden, finds the ListView and builds the ListViewHelper with the subclass's templates and
 * source. Binding and the first load wait for onActivityCreated, which runs after onViewCreated.
 * Subclasses can therefore add header views in onViewCreated and still have their controls bound.
 */
package com.zenmeto.pet.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;
import com.zenmeto.pet.widget.pulltorefresh.helper.ListViewHelper;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * 分页列表 Fragment：布局 getLayoutId() 里的 R.id.listView 显示数据源的数据，自己绑定控件并加载第一页
 */
public abstract class BaseListFragment extends BaseFragment implements ListViewHelper.OnStateChangeListener {

    protected ListView listView;
    protected IDataSource dataSource;
    /** 已加载的全部数据 */
    protected ArrayList resultList;
    protected ListViewHelper listViewHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        listView = view.findViewById(R.id.listView);
        dataSource = getDataSource();
        resultList = dataSource.getResultList();
        listViewHelper = new ListViewHelper(listView, dataSource, getTemplateClasses(), this);
        return view;
    }

    /** 在子类 onViewCreated 加上列表头之后绑定（ListView 查找控件也查列表头） */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() returns the root built in onCreateView.
        ButterKnife.bind(this, getView());
        // Loading starts only after binding, so the end callbacks see bound fields.
        listViewHelper.refresh();
    }

    protected int getLayoutId() {
        // An overriding layout must keep a view with id listView.
        return R.layout.base_list_fragment;
    }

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
