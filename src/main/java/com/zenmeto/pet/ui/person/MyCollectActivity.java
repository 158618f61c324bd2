/*
 * Shows saved items in two tabs, products and shops, each a fragment in a ViewPager under a tab
 * strip. record_type tracks the selected page: "0" for page 0 and "2" for page 1. The top bar's
 * delete button calls delete(true) on the fragment for the current record_type. Page changes reach
 * onPageSelected through the tab strip's listener.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.adapter.PagerTabAdapter;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.PagerSlidingTabStripForOther;
import com.zenmeto.pet.widget.TopBarView;
import com.socks.library.KLog;

import java.util.ArrayList;

public class MyCollectActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.tabs)
    PagerSlidingTabStripForOther tabs;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Titles are added in the same order as fragments, so index 0 is products and index 1 is
     * shops.
     */
    ArrayList<String> titles = new ArrayList<>();
    private ProductFragment productFragment;
    private ShopFragment shopFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private PagerTabAdapter adapter;

    View.OnClickListener rightListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KLog.a("record_type="+record_type);
            // Only "0" and "2" lead to a delete; any other value makes the tap do nothing.
            if(record_type.equals("0")){
                productFragment.delete(true);
            }
            if(record_type.equals("2")){
                shopFragment.delete(true);
            }
        }
    };
    /**
     * Starts at "0" to match the first page shown, so delete works before any page change.
     */
    private String record_type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("我的收藏")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity))
                .setRightImageButton(R.mipmap.delete,rightListener);

        productFragment = new ProductFragment();
        shopFragment = new ShopFragment();
        fragments.add(productFragment);
        fragments.add(shopFragment);
        titles.add("商品");
        titles.add("店铺");
        // The adapter gets the titles and fragments lists filled above, in matching order.
        adapter = new PagerTabAdapter(fm,titles, fragments);
        pager.setAdapter(adapter);
        tabs.setViewPager(pager);
        tabs.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only positions 0 and 1 change record_type; with two fragments no other position can be
        // selected.
        if (position == 0) {
            record_type = "0";
            tabs.notifyDataSetChanged();
        } else if (position == 1) {
            record_type = "2";
            tabs.notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
