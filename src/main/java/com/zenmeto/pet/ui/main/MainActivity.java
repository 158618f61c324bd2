/*
 * Hosts the five bottom tabs in one container. The first five children of the tab bar are wired to
 * onTabChange, which hides the current fragment and shows the chosen one, or adds it the first
 * time. Each tab fragment is therefore created once with the activity and kept alive while hidden.
 * locCity lets the user pick a city and pushes it into ac.cityName and four of the tab fragments.
 * Results of activities started from here are forwarded recursively to every attached fragment and
 * its children.
 */
package com.zenmeto.pet.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.ui.main.fragment.ClassifyFragment;
import com.zenmeto.pet.ui.main.fragment.HomeFragment;
import com.zenmeto.pet.ui.main.fragment.MeFragment;
import com.zenmeto.pet.ui.main.fragment.NewsFragment;
import com.zenmeto.pet.ui.main.fragment.SearchFragment;
import com.zenmeto.pet.widget.wheel.CityPicker;

import java.util.List;

/**
 * 启动页：底部五个标签（首页、分类、搜索、新品、我的），切换时显示对应的 Fragment；选择城市后通知各标签
 */
public class MainActivity extends BaseActivity {

    private final HomeFragment homeFragment = new HomeFragment();
    private final ClassifyFragment classifyFragment = new ClassifyFragment();
    private final SearchFragment searchFragment = new SearchFragment();
    private final NewsFragment newsFragment = new NewsFragment();
    /**
     * The order here fixes the tab index: child i of tab_bar opens tabs[i], so the bar in the
     * layout must list the tabs in this order and have at least five children.
     */
    private final Fragment[] tabs = {homeFragment, classifyFragment, searchFragment, newsFragment, new MeFragment()};
    private LinearLayout tab_bar;
    /**
     * -1 means nothing is shown yet, so the first onTabChange hides nothing.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tab_bar = findViewById(R.id.tab_bar);
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tab_bar.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabChange(index);
                }
            });
        }
        onTabChange(0);
    }

    /** 显示第 index 个标签（第一次时添加），并标记底部栏的选中项 */
    public void onTabChange(int index) {
        // Tapping the current tab does nothing. For example, starting from -1, onTabChange(0) adds
        // home; tapping index 2 hides tabs[0] and adds search; tapping 0 again hides tabs[2] and
        // shows home, which is already added.
        if (index == current) return;
        FragmentTransaction ft = fm.beginTransaction();
        if (current >= 0) ft.hide(tabs[current]);
        if (tabs[index].isAdded()) {
            ft.show(tabs[index]);
        } else {
            ft.add(R.id.main_content, tabs[index]);
        }
        ft.commit();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tab_bar.getChildAt(i).setSelected(i == index);
        }
    }

    /** 本机没有定位服务，由用户在省市区滚轮里选城市 */
    public void locCity() {
        CityPicker picker = new CityPicker.Builder(this).city(ac.cityName).build();
        picker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // Index 1 of the selected values is taken as the city; the fifth tab, MeFragment,
                // is not refreshed.
                ac.cityName = citySelected[1];
                homeFragment.refreshCity(ac.cityName);
                classifyFragment.refreshCity(ac.cityName);
                searchFragment.refreshCity(ac.cityName);
                newsFragment.refreshCity(ac.cityName);
            }

            @Override
            public void onCancel() {
            }
        });
        picker.show();
    }

    /** 各页面用本 Activity 启动的结果（我的 701、首页 105）转给全部 Fragment，包括嵌套的 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dispatchResult(fm.getFragments(), requestCode, resultCode, data);
    }

    private void dispatchResult(List<Fragment> fragments, int requestCode, int resultCode, Intent data) {
        // Each fragment receives the result before its child fragments, at every depth.
        for (Fragment f : fragments) {
            f.onActivityResult(requestCode, resultCode, data);
            dispatchResult(f.getChildFragmentManager().getFragments(), requestCode, resultCode, data);
        }
    }
}
