/*
 * Builds the home screen: tabs over a pager of category pages, led by a fixed first page. On
 * creation it shows the wait dialog and asks for the home categories, the storage settings and the
 * system config. Each reply arrives in onApiSuccess, told apart by its tag, and the categories
 * reply builds the pager in initView. Each resume checks again whether the account is locked, and
 * a failed check logs the user out. Failures show the empty view, where refresh_tv asks for the
 * categories again.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.adapter.PagerTabAdapter;
import com.zenmeto.pet.api.ApiClient;
import com.zenmeto.pet.base.BaseFragment;
import com.zenmeto.pet.base.DtoList;
import com.zenmeto.pet.base.IndexCateBean;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.QiNiuBean;
import com.zenmeto.pet.bean.SystemConfigBean;
import com.zenmeto.pet.ui.main.MainActivity;
import com.zenmeto.pet.ui.person.LoginActivity;
import com.zenmeto.pet.ui.product.SearchActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.PagerSlidingTabStripForOther;
import com.zenmeto.pet.widget.TopBarView;
import com.socks.library.KLog;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.topbar_home)
    TopBarView topbar;
    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.tabs)
    PagerSlidingTabStripForOther tabs;
    @BindView(R.id.empty_ll)
    LinearLayout empty_ll;
    @BindView(R.id.refresh_tv)
    TextView refresh_tv;
    /**
     * Pages and tab titles are kept in the same order, and index 0 is the fixed first page.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    private String title;
    private TextView edit;
    private OtherFragment otherFragment;
    private ArrayList<IndexCateBean.DataObject> indexCateList;
    private String type_id;
    ArrayList<DtoList> dolist;
    PagerTabAdapter pagerTabAdapterF;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.bind(this, v);
        // Shown before any request is sent. onApiStart shows it again for each request, and
        // onApiSuccess hides it.
        _activity.showWaitDialog();
        topbar.recovery().setTitle(R.string.app_name).setLeftText(ac.cityName, this).setLeftImageButton(R.mipmap.icon_location, this).setRightImageButton(R.mipmap.icon_search, this);
        loadIndexCate();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lock check runs only when a phone number is kept in the app properties.
        if (!TextUtils.isEmpty(ac.getProperty("phoneNumber")))
            ApiClient.getApi(ac).ifLocked(this, ac.getProperty("phoneNumber"));
    }

    /**
     * Sends three separate requests. Their replies may come in any order, because each one is
     * handled by its own tag.
     */
    private void loadIndexCate() {
        ApiClient.getApi(ac).indexCate(this);
        ApiClient.getApi(ac).getQiniu(this);
        ApiClient.getApi(ac).systemConfig(this);
    }


    @OnClick(R.id.refresh_tv)
    public void click() {
        ac.api.indexCate(this);
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        _activity.showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        // The dialog is hidden on every reply, whether or not it is OK.
        _activity.hideWaitDialog();
        if (res.isOK()) {
            if ("indexCate".equals(tag)) {
                // Only the categories that fill the pager hide the empty view.
                empty_ll.setVisibility(View.GONE);
                IndexCateBean bean = (IndexCateBean) res;
                indexCateList = bean.getDataObject();
                KLog.a("首页分类=" + indexCateList.size());
                initView();
            } else if ("getQiniu".equals(tag)) {
                QiNiuBean qiNiuBean = (QiNiuBean) res;
                KLog.a("七牛配置getAccess_KEY=" + qiNiuBean.getDataObject().getAccess_KEY());
                KLog.a("七牛配置getDomain=" + qiNiuBean.getDataObject().getDomain());
                KLog.a("七牛配置getBucket=" + qiNiuBean.getDataObject().getBucket());
                // The storage settings from the server are kept in app properties under these
                // keys, overwriting earlier values. The secret key is not kept (uploads use the
                // server's upload token), and one kept before is removed.
                ac.setProperty("access_KEY", qiNiuBean.getDataObject().getAccess_KEY());
                ac.setProperty("secret_KEY", null);
                ac.setProperty("domain", qiNiuBean.getDataObject().getDomain());
                ac.setProperty("bucket", qiNiuBean.getDataObject().getBucket());
            } else if ("systemConfig".equals(tag)) {
                SystemConfigBean bean = (SystemConfigBean) res;
                ac.setProperty("pingDanTime", bean.getDataObject().getPingDanTime());
                ac.setProperty("pingHuoTime", bean.getDataObject().getPingHuoTime());

            }

        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
            // A failed categories reply shows the empty view so that the user can tap refresh.
            if ("indexCate".equals(tag))
                empty_ll.setVisibility(View.VISIBLE);
            else if ("ifLocked".equals(tag)) {
                AppContext.showToast(res.errorDescription);
                //清空登陆信息
                ac.cleanLoginInfo();
                UIHelper.jump(_activity, LoginActivity.class);
            } else if ("systemConfig".equals(tag)) {
                // A config error falls back to 24 for pingDanTime and 72 for pingHuoTime.
                ac.setProperty("pingDanTime", "24");
                ac.setProperty("pingHuoTime", "72");
            }
        }
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        super.onApiFailure(t, errorNo, strMsg, tag);
        // Any failed request shows the empty view, whatever its tag.
        empty_ll.setVisibility(View.VISIBLE);
        // A config request that never reached the server leaves the same defaults as a failed one.
        if ("systemConfig".equals(tag)) {
            ac.setProperty("pingDanTime", "24");
            ac.setProperty("pingHuoTime", "72");
        }
    }

    /**
     * Rebuilds the pages and titles from scratch on each categories reply, so a refresh replaces
     * the old pager adapter. For example, 3 categories give 4 pages: the fixed page at index 0,
     * then category i at index i + 1.
     */
    private void initView() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("首页");
        MainFragment1 mainFragment = new MainFragment1();
        fragments.add(mainFragment);
        for (int i = 0; i < indexCateList.size(); i++) {
            titles.add(indexCateList.get(i).getName());
            dolist = indexCateList.get(i).getDtoList();
            IndexOtherFragment indexOtherFragment = new IndexOtherFragment();
            // Each category page gets its id, name and subcategory list as arguments.
            indexOtherFragment.setArguments(new Bundle());
            indexOtherFragment.getArguments().putString("typeId", indexCateList.get(i).getCateId());
            indexOtherFragment.getArguments().putString("cateName", indexCateList.get(i).getName());
            indexOtherFragment.getArguments().putSerializable("dolist", dolist);
            fragments.add(indexOtherFragment);
        }
        // The tabs are attached only after the adapter is set, so they see the new pages.
        pagerTabAdapterF = new PagerTabAdapter(fm, titles, fragments);
        pager.setAdapter(pagerTabAdapterF);
        tabs.setViewPager(pager);
    }

    /**
     * Shows a changed city. It does nothing when the view has not been created yet.
     */
    public void refreshCity(String city) {
        if (topbar != null) {
            topbar.recovery().setTitle(R.string.app_name).setLeftText(city, this).setLeftImageButton(R.mipmap.icon_location, this).setRightImageButton(R.mipmap.icon_search, this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_ib:
            case R.id.left_tv:
                ((MainActivity) _activity).locCity();
                break;
            case R.id.right_ib://搜索
                UIHelper.jump(_activity, SearchActivity.class);
                break;
        }
    }
    /**
     * Jumps to page index without the scroll animation, and index counts the fixed first page as
     * 0.
     */
    public void switchFragment(int index) {
        pager.setCurrentItem(index,false);
    }
}
