/*
 * Connects MainFragment1's fields to views in its layout and routes their taps, acting as a
 * ButterKnife binder. The constructor looks up each required id and casts it to the field's type.
 * For six clickable views it also installs a debounced listener that calls the fragment's
 * clickListener or click method. These six views are kept here so that unbind can remove their
 * listeners after it clears the fragment's fields, and unbind may run only once.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.BannerView;
import com.zenmeto.pet.widget.GridViewForScrollView;
import com.zenmeto.pet.widget.ListViewForScrollView;
import com.zenmeto.pet.widget.pulltorefresh.GridViewWithHeaderAndFooter;

public class MainFragment1_ViewBinding implements Unbinder {
  private MainFragment1 target;

  /**
   * Views that received click listeners, held here only so that unbind can detach those listeners.
   */
  private View zlmdTvView;

  private View moreTvView;

  private View newmoreTvView;

  private View headItemLlView;

  private View headItem2LlView;

  private View refreshTvView;

  @UiThread
  public MainFragment1_ViewBinding(final MainFragment1 target, View source) {
    this.target = target;

    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", BannerView.class);
    View view;
    // findRequiredView throws with the quoted field-and-method description if the id is missing.
    // castView throws the same way when the view is of another class.
    view = Utils.findRequiredView(source, R.id.zlmd_tv, "field 'zlmd_tv' and method 'clickListener'");
    target.zlmd_tv = Utils.castView(view, R.id.zlmd_tv, "field 'zlmd_tv'", TextView.class);
    zlmdTvView = view;
    // DebouncingOnClickListener ignores taps until the main thread has run its re-enable step, so
    // a double tap reaches clickListener once. The flag is shared by every debouncing listener, so
    // a tap on one view also briefly blocks the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.hotList = Utils.findRequiredViewAsType(source, R.id.hotList, "field 'hotList'", ListViewForScrollView.class);
    target.newList = Utils.findRequiredViewAsType(source, R.id.newList, "field 'newList'", ListViewForScrollView.class);
    target.recomendList = Utils.findRequiredViewAsType(source, R.id.recomendList, "field 'recomendList'", ListViewForScrollView.class);
    // more_tv and newmore_tv call click, while zlmd_tv, the two head items and refresh_tv call
    // clickListener.
    view = Utils.findRequiredView(source, R.id.more_tv, "field 'more_tv' and method 'click'");
    target.more_tv = Utils.castView(view, R.id.more_tv, "field 'more_tv'", TextView.class);
    moreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newmore_tv, "field 'newmore_tv' and method 'click'");
    target.newmore_tv = Utils.castView(view, R.id.newmore_tv, "field 'newmore_tv'", TextView.class);
    newmoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.head_item_ll, "field 'head_item_ll' and method 'clickListener'");
    target.head_item_ll = Utils.castView(view, R.id.head_item_ll, "field 'head_item_ll'", LinearLayout.class);
    headItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_item2_ll, "field 'head_item2_ll' and method 'clickListener'");
    target.head_item2_ll = Utils.castView(view, R.id.head_item2_ll, "field 'head_item2_ll'", LinearLayout.class);
    headItem2LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.empty_ll = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'empty_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refresh_tv, "field 'refresh_tv' and method 'clickListener'");
    target.refresh_tv = Utils.castView(view, R.id.refresh_tv, "field 'refresh_tv'", TextView.class);
    refreshTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.catgridView = Utils.findRequiredViewAsType(source, R.id.catgridView, "field 'catgridView'", GridViewForScrollView.class);
    target.lable_gv = Utils.findRequiredViewAsType(source, R.id.lable_gv, "field 'lable_gv'", GridViewWithHeaderAndFooter.class);
    // The footer fields take their views from the ids text and progressBar, whose names differ
    // from the field names.
    target.footMore_tv = Utils.findRequiredViewAsType(source, R.id.text, "field 'footMore_tv'", TextView.class);
    target.footProgressBar_pr = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'footProgressBar_pr'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment1 target = this.target;
    // target doubles as the bound flag: the first call clears it, so a repeated unbind fails here
    // instead of detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.zlmd_tv = null;
    target.hotList = null;
    target.newList = null;
    target.recomendList = null;
    target.more_tv = null;
    target.newmore_tv = null;
    target.scrollView = null;
    target.head_item_ll = null;
    target.head_item2_ll = null;
    target.empty_ll = null;
    target.refresh_tv = null;
    target.catgridView = null;
    target.lable_gv = null;
    target.footMore_tv = null;
    target.footProgressBar_pr = null;

    // The anonymous listeners capture the fragment through the final target parameter. Removing
    // them from the views lets the views stop referencing the fragment.
    zlmdTvView.setOnClickListener(null);
    zlmdTvView = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
    newmoreTvView.setOnClickListener(null);
    newmoreTvView = null;
    headItemLlView.setOnClickListener(null);
    headItemLlView = null;
    headItem2LlView.setOnClickListener(null);
    headItem2LlView = null;
    refreshTvView.setOnClickListener(null);
    refreshTvView = null;
  }
}
