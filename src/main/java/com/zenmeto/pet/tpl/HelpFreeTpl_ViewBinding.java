/*
 * Binds HelpFreeTpl's fields, including the NinePicListView pics, to views under a source view.
 * Debounced clicks from go_buy_tv and item_ll both go to the single clickListener, which tells
 * them apart by view id. unbind nulls the fields, detaches both listeners and rejects a repeat
 * call.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.NinePicListView;

public class HelpFreeTpl_ViewBinding implements Unbinder {
  private HelpFreeTpl target;

  /**
   * goBuyTvView and itemLlView hold the clickable views only so unbind can detach their listeners
   * after the target fields are nulled.
   */
  private View goBuyTvView;

  private View itemLlView;

  @UiThread
  public HelpFreeTpl_ViewBinding(HelpFreeTpl target) {
    this(target, target);
  }

  @UiThread
  public HelpFreeTpl_ViewBinding(final HelpFreeTpl target, View source) {
    this.target = target;

    View view;
    // A missing go_buy_tv fails immediately, with a message naming both the field and
    // clickListener. castView then also checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.go_buy_tv, "field 'go_buy_tv' and method 'clickListener'");
    target.go_buy_tv = Utils.castView(view, R.id.go_buy_tv, "field 'go_buy_tv'", TextView.class);
    goBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.pics = Utils.findRequiredViewAsType(source, R.id.pics, "field 'pics'", NinePicListView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    // Required like every other field here, so a layout without member_iv throws during binding
    // even though it is never clicked.
    target.member_iv = Utils.findRequiredViewAsType(source, R.id.member_iv, "field 'member_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'clickListener'");
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    itemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFreeTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call sees null and throws before it can touch the
    // already nulled listener fields.
    this.target = null;

    target.go_buy_tv = null;
    target.pics = null;
    target.title_tv = null;
    target.price_tv = null;
    target.num_tv = null;
    target.member_iv = null;
    target.item_ll = null;

    goBuyTvView.setOnClickListener(null);
    goBuyTvView = null;
    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
