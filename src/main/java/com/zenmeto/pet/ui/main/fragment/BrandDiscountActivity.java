/*
 * Builds a tabbed brand-discount screen with one tab per product category. onCreate titles the top
 * bar and asks the API for the categories. The reply comes back through onApiSuccess with the tag
 * "searchCate". For each category it creates a BrandFragment, giving it that category's id and the
 * screen's type, and feeds the fragments and titles to the pager and tab strip. If the list is
 * null or empty, it shows an empty label instead of tabs.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.adapter.PagerTabAdapter;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.base.SearchCateBean;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.PagerSlidingTabStripForOther;
import com.zenmeto.pet.widget.TopBarView;
import com.socks.library.KLog;

import java.util.ArrayList;

public class BrandDiscountActivity extends BaseActivity {
    private String name,type_id;
    @BindView(R.id.tabs)
    PagerSlidingTabStripForOther tabs;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.empty_tv)
    TextView empty_tv;
    private String type;
    private ArrayList<SearchCateBean.DataObject> indexCateList;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    PagerTabAdapter pagerTabAdapter;

    @BindView(R.id.topbar)
    TopBarView topbar;
    private TextView edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_discount);
        setTranslucentStatus(true);
        // Values read from _Bundle: type is forwarded unchanged to every tab's fragment, and name
        // becomes the top bar title.
        type = _Bundle.getString("type");
        name = _Bundle.getString("name");
        // Binding must follow setContentView so the annotated views exist, and must precede the
        // topbar call on the next line.
        ButterKnife.bind(this);
        topbar.recovery().setTitle(name).setLeftImageButton(R.mipmap.icon_back,UIHelper.finish(_activity));
        loadIndexCate();
    }
    //加载分类
    private void loadIndexCate() {
        // The result is delivered asynchronously to onApiSuccess, with this activity as the
        // callback and "searchCate" as the tag.
        ac.api.searchCate(this);
    }
    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        // The wait dialog is hidden before the result is checked, so it closes on both success and
        // error.
        _activity.hideWaitDialog();
        if (res.isOK()) {
            if ("searchCate".equals(tag)) {
                SearchCateBean bean = (SearchCateBean) res;
                indexCateList = bean.getDataObject();
                // A null or empty category list leaves the pager without an adapter and shows
                // empty_tv instead.
                if (indexCateList != null && indexCateList.size()>0) {
                    empty_tv.setVisibility(View.GONE);
                    fragments = new ArrayList<>();
                    titles = new ArrayList<>();
                    // titles and fragments are filled in the same order, so index i of both refers
                    // to category i; two categories give two tabs, titled from getName.
                    for (int i = 0; i < indexCateList.size(); i++) {
                        BrandFragment brandFragment = new BrandFragment();
                        KLog.a("标签页分类="+indexCateList.get(i).getCateId());
                        titles.add(indexCateList.get(i).getName());
                        // A new fragment has no arguments bundle, so one is set before
                        // getArguments().putString is called on it.
                        brandFragment.setArguments(new Bundle());
                        brandFragment.getArguments().putString("cateId", indexCateList.get(i).getCateId());
                        brandFragment.getArguments().putString("type", type);
                        fragments.add(brandFragment);
                    }
                    pagerTabAdapter = new PagerTabAdapter(fm,titles,fragments);
                    pager.setAdapter(pagerTabAdapter);
                    // The tab strip is attached only after the pager has its adapter, so it binds
                    // to the freshly built pages.
                    tabs.setViewPager(pager);
                }else {
                    empty_tv.setVisibility(View.VISIBLE);
                }
            }

        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }
}
