/*
 * Shows a two-column grid of items loaded by MessageListDataSource and drawn with MessageListTpl,
 * using the list machinery of BaseGridListFragment, which takes its layout, data source and
 * template class from the three overrides. The top bar shows a fixed title and a city label;
 * tapping the label or its icon calls MainActivity.locCity. The list reloads every time the
 * fragment resumes.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseGridListFragment;
import com.zenmeto.pet.datasource.MessageListDataSource;
import com.zenmeto.pet.tpl.MessageListTpl;
import com.zenmeto.pet.ui.main.MainActivity;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;
import com.socks.library.KLog;

public class NewsFragment extends BaseGridListFragment implements View.OnClickListener {

    @BindView(R.id.topbar)
    TopBarView topbar;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(_activity);
        topbar.recovery().setTitle("新品上市")
                .setLeftText(ac.cityName, this)
                .setLeftImageButton(R.mipmap.icon_location, this);
        initView();
    }


    /**
     * Lets the host change the city label after the fragment exists. Before the view is bound
     * topbar is null and the call does nothing, and the label is set from ac.cityName in
     * onViewCreated.
     */
    public void refreshCity(String city) {
        if (topbar != null) {
            topbar.recovery().setTitle("新品上市")
                    .setLeftText(city, this)
                    .setLeftImageButton(R.mipmap.icon_location, this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        KLog.e("新品tab");
        // Runs on every resume, including the first one right after onViewCreated, so each return
        // to this screen fetches the list again.
        listViewHelper.refresh();

    }

    private void initView() {
        // Two columns in stretch mode, so each column widens to take an equal share of the grid's
        // width.
        gridView.setNumColumns(2);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected IDataSource getDataSource() {
        return new MessageListDataSource(_activity);
    }

    @Override
    protected Class getTemplateClass() {
        return MessageListTpl.class;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
            // The text and the icon both fall through to the same action.
            case R.id.left_ib:
                ((MainActivity) _activity).locCity();
                break;
            case R.id.right_ib:
                AppContext.showToast("搜索");
                break;
            default:
                break;
        }
    }
}
