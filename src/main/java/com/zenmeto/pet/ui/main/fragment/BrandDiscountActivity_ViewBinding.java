/*
 * Binds BrandDiscountActivity's tabs strip, pager, empty_tv and topbar from its window decor view,
 * or from a given source view, with no click handling. unbind nulls the four fields and throws if
 * the binding was already cleared.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.PagerSlidingTabStripForOther;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BrandDiscountActivity_ViewBinding implements Unbinder {
  private BrandDiscountActivity target;

  @UiThread
  public BrandDiscountActivity_ViewBinding(BrandDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDiscountActivity_ViewBinding(BrandDiscountActivity target, View source) {
    this.target = target;

    // Lookups run in the order tabs, pager, empty_tv, topbar; the first missing or mistyped view
    // throws and leaves the later fields unset.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStripForOther.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.empty_tv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty_tv'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
    target.empty_tv = null;
    target.topbar = null;
  }
}
