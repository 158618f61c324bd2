/*
 * Builds a category screen from its arguments. When the serialized "dolist" list is non-empty, its
 * names fill typeListView, and a tap opens OtherMoreActivity with that entry's cateId, the parent
 * cateName and the whole list; otherwise linear1 is hidden. Either way a ListViewHelper loads the
 * products for "typeId" into pullToRefreshListView. After each refresh, onEndRefresh shows
 * empty_tv only when the adapter came back empty.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseFragment;
import com.zenmeto.pet.base.DtoList;
import com.zenmeto.pet.datasource.OtherMoreDataSource;
import com.zenmeto.pet.tpl.IndexOtherTpl;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.pulltorefresh.GridViewWithHeaderAndFooter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.ListViewHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 分类页（参数同 IndexOtherFragment）：上面是二级分类（点击进入 OtherMoreActivity），下面是该分类的商品
 */
public class OtherFragment extends BaseFragment implements ListViewHelper.OnStateChangeListener {
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.empty_tv)
    TextView empty_tv;
    @BindView(R.id.pullToRefreshListView)
    GridViewWithHeaderAndFooter pullToRefreshListView;
    @BindView(R.id.typeListView)
    GridViewWithHeaderAndFooter typeListView;
    private ListViewHelper listViewHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_other, container, false);
        ButterKnife.bind(this, v);
        // The unchecked cast assumes an ArrayList<DtoList> was stored under "dolist". A missing
        // key gives null, which the check below handles.
        final ArrayList<DtoList> dolist = (ArrayList<DtoList>) getArguments().getSerializable("dolist");
        if (dolist == null || dolist.isEmpty()) {
            linear1.setVisibility(View.GONE);
        } else {
            ArrayList<String> names = new ArrayList<>();
            // names is built in list order, so grid position n matches dolist.get(n) in the click
            // handler. For example, tapping the third cell sends the third entry's cateId.
            for (DtoList d : dolist) names.add(d.getName());
            typeListView.setAdapter(new ArrayAdapter<>(_activity, android.R.layout.simple_list_item_1, names));
            typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    // cateName is re-read from this fragment's own arguments at click time, not
                    // taken from the tapped entry.
                    bundle.putString("cateName", getArguments().getString("cateName"));
                    bundle.putString("cateId", dolist.get(position).getCateId());
                    // The whole list is passed on, so the opened screen gets every sibling
                    // category as well as the chosen id.
                    bundle.putSerializable("dolist", dolist);
                    UIHelper.jump(_activity, OtherMoreActivity.class, bundle);
                }
            });
        }
        listViewHelper = new ListViewHelper(pullToRefreshListView, new OtherMoreDataSource(_activity, getArguments().getString("typeId")),
                Collections.<Class>singletonList(IndexOtherTpl.class), this);
        listViewHelper.refresh();
        return v;
    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object result) {
        // Evaluated again on every refresh, so a later non-empty refresh hides the empty text
        // again.
        empty_tv.setVisibility(listViewHelper.getAdapter().getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object result) {
    }
}
