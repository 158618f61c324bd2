/*
 * Shows the user's orders as five pages in a ViewPager with a tab strip, one fragment per order
 * state. Titles and fragments are filled in the same order, so the title at index i labels the
 * fragment at index i. The starting page comes from the "type" int in the launch bundle. Activity
 * results are forwarded to two of the fragments, and page selections are recorded in delType.
 */
package com.zenmeto.pet.ui.person;

import android.content.Intent;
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
import com.socks.library.KLog;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Built over the parallel titles and fragments lists, so both lists must keep the same length
     * and order.
     */
    PagerTabAdapter pagerTabAdapterF;
    @BindView(R.id.tabs)
    PagerSlidingTabStripForOther tabs;

    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;
    @BindView(R.id.topbar)
    TopBarView topbar;

    private int type;
    private AllOrderFragment allOrderFragment;
    private PayOrderFragment payOrderFragment;
    private SendOrderFragment sendOrderFragment;
    private ComeOrderFragment comeOrderFragment;
    private CommentOrderFragment commentOrderFragment;
    /**
     * Mirrors the selected page index from 0 to 4. It is only written in this class.
     */
    private int delType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        // Bundle.getInt gives 0 when the key is absent, which opens the first page.
        type = _Bundle.getInt("type");
        topbar.recovery().setTitle("我的订单").setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评论");
        allOrderFragment = new AllOrderFragment();
        payOrderFragment = new PayOrderFragment();
        sendOrderFragment = new SendOrderFragment();
        comeOrderFragment = new ComeOrderFragment();
        commentOrderFragment = new CommentOrderFragment();
        fragments.add(allOrderFragment);//全部类型
        fragments.add(payOrderFragment);//待付款
        fragments.add(sendOrderFragment);//待发货
        fragments.add(comeOrderFragment);//待收货
        fragments.add(commentOrderFragment);//待评论
        // fm is the fragment manager used by the base class and is passed to the pager adapter.
        pagerTabAdapterF = new PagerTabAdapter(fm, titles, fragments);
        pager.setAdapter(pagerTabAdapterF);
        // The strip is attached before the current item is set, so the starting tab is highlighted
        // along with the page.
        tabs.setViewPager(pager);
        // type is used directly as a page index, so valid values are 0 to 4.
        pager.setCurrentItem(type);
        // Page events reach this activity through the tab strip's listener, not through a listener
        // registered on the pager.
        tabs.setOnPageChangeListener(this);
    }

    /**
     * Results go only to allOrderFragment and payOrderFragment. PayOrderFragment reloads its list
     * on request code 601.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.a("ac-onActivityResult==" + requestCode);
        allOrderFragment.onActivityResult(requestCode, resultCode, data);
        payOrderFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: swiping to the second page sets delType to 1 and redraws the strip. Pages 2 to
        // 4 only update delType.
        if (position == 0) {
            delType = 0;
            tabs.notifyDataSetChanged();
        } else if (position == 1) {
            delType = 1;
            tabs.notifyDataSetChanged();
        } else if (position == 2) {
            delType = 2;
        } else if (position == 3) {
            delType = 3;

        } else if (position == 4) {
            delType = 4;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
