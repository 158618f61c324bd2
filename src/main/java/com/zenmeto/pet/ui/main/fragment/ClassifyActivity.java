/*
 * Shows the products of one category as a two-column pull-to-refresh grid. The top bar is titled
 * with cateName from _Bundle. The base class pulls data from a ClassifyDataSource keyed by cateId
 * and renders each item with ClassifyTpl. onCreate starts the first load itself.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.os.Bundle;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseGridListActivity;
import com.zenmeto.pet.datasource.ClassifyDataSource;
import com.zenmeto.pet.tpl.ClassifyTpl;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

public class ClassifyActivity extends BaseGridListActivity {
    private String cateId, cateName;
    private ClassifyDataSource dataSource;
    @BindView(R.id.topbar)
    TopBarView topbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cateId = _Bundle.getString("cateId");
        cateName = _Bundle.getString("cateName");
        setTranslucentStatus(true);
        ButterKnife.bind(_activity);
        topbar.recovery().setTitle(cateName);
        gridView.setNumColumns(2);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // Starts the first load as soon as the grid is configured, rather than waiting for a pull
        // gesture.
        listViewHelper.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected IDataSource getDataSource() {

        // Reads cateId from _Bundle again instead of the field.
        return new ClassifyDataSource(_activity, _Bundle.getString("cateId"));

    }

    @Override
    protected Class getTemplateClass() {
        return ClassifyTpl.class;
    }


}
