/*
 * Builds a three-tab pager of search results for one keyword. Each tab is a SearchProductFragment
 * given the same keywords and a sortType of "1", "2" or "3". The titles list supplies the tab
 * labels in the same order. The tab strip is attached last, after the pager already has its
 * adapter.
 */
package com.zenmeto.pet.ui.product;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.adapter.PagerTabAdapter;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.PagerSlidingTabStripForOther;
import com.zenmeto.pet.widget.TopBarView;

import java.util.ArrayList;

/**
 * Description: 搜索结果界面
 *
 */
public class SearchResultActivity extends BaseActivity {

    PagerTabAdapter pagerTabAdapter;
    @BindView(R.id.topbar)
    TopBarView topbar;

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabs)
    PagerSlidingTabStripForOther tabs;
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;
    private String keywords;//关键字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the order list layout, which has to contain the topbar, pager and tabs ids bound on
        // the next line.
        setContentView(R.layout.activity_myorder);
        ButterKnife.bind(this);
        setTranslucentStatus(true);
        keywords = _Bundle.getString("keywords");
        topbar.recovery().setTitle("搜索商品").setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        fragments = new ArrayList<Fragment>();
        titles = new ArrayList<String>();
        // Titles and fragments are matched by index, so the first title labels the sortType "1"
        // tab, the second "2" and the third "3".
        titles.add("综合排序");
        titles.add("销量优先");
        titles.add("价格从低到高");
        SearchProductFragment comprehensive = new SearchProductFragment();
        // A new Bundle is set before putString, because getArguments returns null on a fragment
        // that was never given arguments.
        comprehensive.setArguments(new Bundle());
        comprehensive.getArguments().putString("keywords", keywords);
        comprehensive.getArguments().putString("sortType", "1");
        SearchProductFragment bySales = new SearchProductFragment();
        bySales.setArguments(new Bundle());
        bySales.getArguments().putString("keywords", keywords);
        bySales.getArguments().putString("sortType", "2");
        SearchProductFragment byPrice = new SearchProductFragment();
        byPrice.setArguments(new Bundle());
        byPrice.getArguments().putString("keywords", keywords);
        byPrice.getArguments().putString("sortType", "3");
        fragments.add(comprehensive);
        fragments.add(bySales);
        fragments.add(byPrice);

        pagerTabAdapter = new PagerTabAdapter(fm, titles, fragments);
        pager.setAdapter(pagerTabAdapter);

        // Called after setAdapter so the strip can build one tab per page from the adapter.
        tabs.setViewPager(pager);
    }
}
