/*
 * Shows one sort order of product search results as a two-column grid. Its data source is built
 * from the keywords and sortType strings in the fragment's arguments.
 */
package com.zenmeto.pet.ui.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;

import com.zenmeto.pet.base.BaseGridListFragment;
import com.zenmeto.pet.datasource.SearchResultDataSource;
import com.zenmeto.pet.tpl.SearchListTpl;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

/**
 * Description: 搜索商品结果列表界面
 *
 */
public class SearchProductFragment extends BaseGridListFragment {

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The grid is made two-column here, after the base class has set up gridView in
		// onViewCreated.
		gridView.setNumColumns(2);//设置每行列数
		// Columns stretch so the two of them share the grid's full width.
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
	}

	@Override
	protected IDataSource getDataSource() {
		// getArguments must be non-null, so whoever creates this fragment has to call setArguments
		// first, as SearchResultActivity does.
		return new SearchResultDataSource(_activity,getArguments().getString("keywords"),getArguments().getString("sortType"));
	}

	@Override
	protected Class getTemplateClass() {
		return SearchListTpl.class;
	}

}
