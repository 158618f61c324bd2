/*
 * Binds MainListItem3Tpl's six views and attaches the same click handler to both item_ll and
 * next_tv. unbind nulls the fields and detaches both listeners, and throws if run twice.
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

public class MainListItem3Tpl_ViewBinding implements Unbinder {
  private MainListItem3Tpl target;

  /**
   * Saved so unbind can detach this listener after the target field is nulled.
   */
  private View itemLlView;

  /**
   * Saved for the same reason as itemLlView, because next_tv has its own listener.
   */
  private View nextTvView;

  @UiThread
  public MainListItem3Tpl_ViewBinding(MainListItem3Tpl target) {
    this(target, target);
  }

  @UiThread
  public MainListItem3Tpl_ViewBinding(final MainListItem3Tpl target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    itemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    // The view variable is reused here; itemLlView already holds the first view found.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'next_tv' and method 'click'");
    target.next_tv = Utils.castView(view, R.id.next_tv, "field 'next_tv'", TextView.class);
    nextTvView = view;
    // Both listeners call the same click, so a tap on the card and a tap on next_tv behave
    // identically.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.pd_tv = Utils.findRequiredViewAsType(source, R.id.pd_tv, "field 'pd_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainListItem3Tpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above instead of touching
    // nulled views.
    this.target = null;

    target.item_ll = null;
    target.image_iv = null;
    target.next_tv = null;
    target.title_tv = null;
    target.price_tv = null;
    target.pd_tv = null;

    // Both saved views must be detached, since each one received its own listener in the
    // constructor.
    itemLlView.setOnClickListener(null);
    itemLlView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
  }
}
