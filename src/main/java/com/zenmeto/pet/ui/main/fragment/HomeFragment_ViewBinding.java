/*
 * Connects a HomeFragment to its top bar, ViewPager, tab strip, empty-state layout and refresh
 * TextView. Taps on the refresh view reach the fragment's click() through a debouncing listener.
 * The refresh view is also kept on the binder, so unbind can detach that listener after the
 * fragment fields are cleared.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.PagerSlidingTabStripForOther;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Held apart from target.refresh_tv because unbind nulls the fragment field before it removes
   * the click listener.
   */
  private View refreshTvView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar_home, "field 'topbar'", TopBarView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStripForOther.class);
    target.empty_ll = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'empty_ll'", LinearLayout.class);
    // Fetched as a plain View first, so the same reference can be cast into the field and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.refresh_tv, "field 'refresh_tv' and method 'click'");
    target.refresh_tv = Utils.castView(view, R.id.refresh_tv, "field 'refresh_tv'", TextView.class);
    refreshTvView = view;
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself after a
    // click, so quick repeated taps call click() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.pager = null;
    target.tabs = null;
    target.empty_ll = null;
    target.refresh_tv = null;

    refreshTvView.setOnClickListener(null);
    refreshTvView = null;
  }
}
