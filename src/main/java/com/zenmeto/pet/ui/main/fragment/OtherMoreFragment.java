/*
 * One page of the tabbed screen: a two-column grid of items for a single cateId, loaded by an
 * OtherMoreDataSource and drawn with IndexOtherTpl through BaseGridListFragment. The cateId comes
 * from the arguments that OtherMoreActivity sets. When a refresh ends with an empty result, the
 * load view switches to its empty state.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseGridListFragment;
import com.zenmeto.pet.datasource.OtherMoreDataSource;
import com.zenmeto.pet.tpl.IndexOtherTpl;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;
import com.socks.library.KLog;

/**
 * 分类详情里面的各个fragment   其他
 */
public class OtherMoreFragment extends BaseGridListFragment {

    private String cateId;
    private OtherMoreDataSource otherMoreDataSource;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must contain cateId. The data source is built here once per fragment
        // instance, so getDataSource returns the same object on every call.
        cateId = getArguments().getString("cateId");
        otherMoreDataSource = new OtherMoreDataSource(_activity, getArguments().getString("cateId"));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(_activity);
        // Same two equal-width column layout as the other grid screens.
        gridView.setNumColumns(2);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_othermore;
    }

    @Override
    protected IDataSource getDataSource() {
        return otherMoreDataSource;
    }

    @Override
    protected Class getTemplateClass() {
        return IndexOtherTpl.class;
    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object result) {
        KLog.a("onEndRefresh" + resultList.size());
        // resultList is inherited from the base class. Only the end of a refresh checks it for
        // emptiness; onEndLoadMore below only logs its size.
        if (resultList.size() <= 0 || resultList == null) {
            listViewHelper.getLoadView().showEmpty();
        }
    }

    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object result) {
        KLog.a("onEndLoadMore" + resultList.size());
    }
}
