/*
 * Shows one tab per entry of dolist, each page an OtherMoreFragment given that entry's cateId.
 * dolist normally arrives in the launch bundle. When it is absent, the activity calls searchCate,
 * and onApiSuccess picks the group whose list contains this activity's cateId. initFragment then
 * builds the pages, the adapter and the tab strip from dolist.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.adapter.PagerTabAdapter;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.DtoList;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.base.SearchCateBean;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.PagerSlidingTabStripForOther;
import com.zenmeto.pet.widget.TopBarView;

import java.util.ArrayList;

public class OtherMoreActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabs)
    PagerSlidingTabStripForOther tabs;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    PagerTabAdapter pagerTabAdapter;
    private String type;
    ArrayList<DtoList> dolist;
    private String type_id;
    private TextView edit;
    private String cateName;

    private String cateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_discount);
        setTranslucentStatus(true);
        // All four extras come from _Bundle; cateName becomes the title, and cateId is used here
        // only when dolist has to be looked up.
        type = _Bundle.getString("type");
        cateName = _Bundle.getString("cateName");
        cateId = _Bundle.getString("cateId");
        dolist = (ArrayList<DtoList>) _Bundle.getSerializable("dolist");
        ButterKnife.bind(this);
        topbar.recovery().setTitle(cateName)
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        // ButterKnife.bind has already run, so pager and tabs are set by the time initFragment
        // uses them.
        if (dolist == null) {
            loadData();
        } else {
            initFragment();
        }
    }


    private void loadData() {
        ac.api.searchCate(this);
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        if (res.isOK()) {
            // Each group in the response holds a list of entries. The loops look for an entry
            // whose cateId equals this activity's cateId and take that entry's whole group list as
            // dolist. For example, with group A holding ids 1, 2, 3, group B holding ids 4, 5 and
            // a cateId of 5, dolist becomes B's list and two tabs are built.
            if ("searchCate".equals(tag)) {
                SearchCateBean bean = (SearchCateBean) res;
                for (int i = 0; i < bean.getDataObject().size(); i++) {
                    for (int j = 0; j < bean.getDataObject().get(i).getDtoList().size() ; j++) {
                        // cateId is the receiver of equals, so the bundle must supply it whenever
                        // dolist is missing.
                        if (cateId.equals(bean.getDataObject().get(i).getDtoList().get(j).getCateId())) {
                            dolist = bean.getDataObject().get(i).getDtoList();
                            // Runs once for each match, and each run replaces the adapter with
                            // newly created fragments.
                            initFragment();
                        }
                    }

                }
            }
        } else {
            // Any failed result, whatever its tag, goes to the shared error handler with the
            // server's description.
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }


    private void initFragment() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        for (int i = 0; i < dolist.size(); i++) {
            OtherMoreFragment fragment = new OtherMoreFragment();
            titles.add(dolist.get(i).getName());
            // A new Bundle is attached before putString because a freshly created fragment has no
            // arguments and getArguments would return null.
            fragment.setArguments(new Bundle());
            fragment.getArguments().putString("cateId", dolist.get(i).getCateId());
            fragments.add(fragment);
        }
        // titles and fragments are filled in the same loop, so tab i is labelled with the name of
        // dolist entry i.
        pagerTabAdapter = new PagerTabAdapter(fm, titles, fragments);

        pager.setAdapter(pagerTabAdapter);
        tabs.setViewPager(pager);
    }
}
