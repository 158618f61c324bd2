/*
 * Connects MainFragment to its inflated layout. The constructor looks up each view by id inside
 * source, casts it and stores it in the fragment's field. Five of these views also get a click
 * listener that forwards to the fragment's click method, and they are kept here so that unbind can
 * detach those listeners later. unbind reverses the constructor and may run only once per
 * instance.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.NinePicListView;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private MainFragment target;

  /**
   * Kept only so unbind can remove the listener set on each clickable view; the views without a
   * listener are not stored here.
   */
  private View zlmdTvView;
  private View item1LlView;
  private View itemLl2View;
  private View next1TvView;
  private View next2TvView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source holds no view with this id, and the quoted description names the field and
    // method in the error message; the same pattern repeats for every required view below.
    view = Utils.findRequiredView(source, R.id.zlmd_tv, "field 'zlmd_tv' and method 'click'");
    target.zlmd_tv = Utils.castView(view, R.id.zlmd_tv, "field 'zlmd_tv'", TextView.class);
    zlmdTvView = view;
    // The debouncing listener drops a click that arrives right after another was handled, so one
    // tap cannot act twice. All five listeners pass the clicked view to the same target method,
    // which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item1_ll, "field 'item1_ll' and method 'click'");
    target.item1_ll = Utils.castView(view, R.id.item1_ll, "field 'item1_ll'", LinearLayout.class);
    item1LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_ll2, "field 'item_ll2' and method 'click'");
    target.item_ll2 = Utils.castView(view, R.id.item_ll2, "field 'item_ll2'", LinearLayout.class);
    itemLl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views get no listener, so the lookup and cast are done in one call.
    target.pics1 = Utils.findRequiredViewAsType(source, R.id.pics1, "field 'pics1'", NinePicListView.class);
    target.pics2 = Utils.findRequiredViewAsType(source, R.id.pics2, "field 'pics2'", NinePicListView.class);
    target.title_tv1 = Utils.findRequiredViewAsType(source, R.id.title_tv1, "field 'title_tv1'", TextView.class);
    target.title_tv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'title_tv2'", TextView.class);
    target.price_tv1 = Utils.findRequiredViewAsType(source, R.id.price_tv1, "field 'price_tv1'", TextView.class);
    target.price_tv2 = Utils.findRequiredViewAsType(source, R.id.price_tv2, "field 'price_tv2'", TextView.class);
    target.pd_tv1 = Utils.findRequiredViewAsType(source, R.id.pd_tv1, "field 'pd_tv1'", TextView.class);
    target.pd_tv2 = Utils.findRequiredViewAsType(source, R.id.pd_tv2, "field 'pd_tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_tv1, "field 'next_tv1' and method 'click'");
    target.next_tv1 = Utils.castView(view, R.id.next_tv1, "field 'next_tv1'", TextView.class);
    next1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv2, "field 'next_tv2' and method 'click'");
    target.next_tv2 = Utils.castView(view, R.id.next_tv2, "field 'next_tv2'", TextView.class);
    next2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind fails here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zlmd_tv = null;
    target.item1_ll = null;
    target.item_ll2 = null;
    target.pics1 = null;
    target.pics2 = null;
    target.title_tv1 = null;
    target.title_tv2 = null;
    target.price_tv1 = null;
    target.price_tv2 = null;
    target.pd_tv1 = null;
    target.pd_tv2 = null;
    target.next_tv1 = null;
    target.next_tv2 = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so a view that
    // outlives this binding no longer keeps the fragment reachable.
    zlmdTvView.setOnClickListener(null);
    zlmdTvView = null;
    item1LlView.setOnClickListener(null);
    item1LlView = null;
    itemLl2View.setOnClickListener(null);
    itemLl2View = null;
    next1TvView.setOnClickListener(null);
    next1TvView = null;
    next2TvView.setOnClickListener(null);
    next2TvView = null;
  }
}
