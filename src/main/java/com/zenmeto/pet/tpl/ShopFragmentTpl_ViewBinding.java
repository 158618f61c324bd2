/*
 * Connects a ShopFragmentTpl to its views: the constructor finds each required id in the source
 * view, stores it into the template's fields, and routes clicks on next_tv and item_ll to the same
 * click method, which tells them apart by the view passed in. unbind clears the fields and both
 * listeners and throws if called a second time.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;

public class ShopFragmentTpl_ViewBinding implements Unbinder {
  private ShopFragmentTpl target;

  private View nextTvView;

  private View itemLlView;

  @UiThread
  public ShopFragmentTpl_ViewBinding(ShopFragmentTpl target) {
    this(target, target);
  }

  @UiThread
  public ShopFragmentTpl_ViewBinding(final ShopFragmentTpl target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'next_tv' and method 'click'");
    target.next_tv = Utils.castView(view, R.id.next_tv, "field 'next_tv'", TextView.class);
    nextTvView = view;
    // DebouncingOnClickListener filters a rapid repeat click, and p0 is the clicked view, which
    // click switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.shop_tv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'shop_tv'", TextView.class);
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    itemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragmentTpl target = this.target;
    // Nulling target first makes a second unbind hit this check and throw, instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next_tv = null;
    target.count_tv = null;
    target.shop_tv = null;
    target.image_iv = null;
    target.item_ll = null;
    target.checkBox = null;

    // Both views are held separately because the template's fields are already null by this point.
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
