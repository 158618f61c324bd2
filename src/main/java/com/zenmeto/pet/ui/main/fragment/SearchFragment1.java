/*
 * Shows a two-column product grid on top of BaseGridListFragment. The base class gets the layout,
 * data source and row template from the three overrides. This class adds the city top bar and
 * sends the user to SearchActivity when the input field gains focus. Every resume calls
 * listViewHelper.refresh, so the grid reloads each time the tab comes back.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseGridListFragment;
import com.zenmeto.pet.datasource.TimeSearchDataSource;
import com.zenmeto.pet.tpl.SearchListItem1Tpl;
import com.zenmeto.pet.ui.main.MainActivity;
import com.zenmeto.pet.ui.product.SearchActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;
import com.socks.library.KLog;

public class SearchFragment1 extends BaseGridListFragment implements View.OnClickListener{
    @BindView(R.id.search_topbar)
    TopBarView search_topbar;
    @BindView(R.id.edit)
    EditText input_et;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds this fragment's fields to its own view.
        ButterKnife.bind(this, view);
        search_topbar
                .recovery()
                .setLeftText(ac.cityName, this)
                .setLeftImageButton(R.mipmap.icon_location, this)
                .setRightImageButton(R.mipmap.icon_search, this);
        initView();
        // Gaining focus opens search and then clears the focus at once, so the field never keeps
        // focus and the next tap triggers the jump again.
        input_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus==true){
                    UIHelper.jump(_activity, SearchActivity.class);
                    input_et.clearFocus();
                }
            }
        });
    }

    /**
     * Updates the city text on the top bar when the city changes. It does nothing before
     * search_topbar has been bound.
     */
    public void refreshCity(String city) {
        if (search_topbar != null) {
            search_topbar
                    .setLeftText(city, this)
                    .setLeftImageButton(R.mipmap.icon_location, this)
                    .setRightImageButton(R.mipmap.icon_search, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.e("搜索tab");
        listViewHelper.refresh();
    }

    private void initView() {
        // Two columns stretched to share the full grid width.
        gridView.setNumColumns(2);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search1;
    }

    @Override
    protected IDataSource getDataSource() {
        // Builds a new data source on every call, so it keeps no state from earlier calls.
        return new TimeSearchDataSource(_activity);
    }

    @Override
    protected Class getTemplateClass() {
        return SearchListItem1Tpl.class;
    }

    /**
     * Handles the top bar clicks. The left text and the left icon both start city location, and
     * the right icon opens SearchActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_tv:
            case R.id.left_ib:
                ((MainActivity) _activity).locCity();
                break;
            case R.id.right_ib:
                UIHelper.jump(_activity, SearchActivity.class);
                break;
        }

    }
}
