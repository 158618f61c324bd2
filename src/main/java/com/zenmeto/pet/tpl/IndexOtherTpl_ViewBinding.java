/*
 * Wires IndexOtherTpl's annotated fields to views inside the given source and routes taps on
 * item_ll to click. unbind undoes both steps. The constructor fails if any listed id is missing or
 * has the wrong type. unbind may run only once, because a second call finds target already null
 * and throws.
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
import com.zenmeto.pet.widget.FlowLayout;

public class IndexOtherTpl_ViewBinding implements Unbinder {
  private IndexOtherTpl target;

  /**
   * Kept so unbind can remove the click listener after the target's own field has been cleared.
   */
  private View itemLlView;

  @UiThread
  public IndexOtherTpl_ViewBinding(IndexOtherTpl target) {
    // Uses the template itself as the root to search for views.
    this(target, target);
  }

  @UiThread
  public IndexOtherTpl_ViewBinding(final IndexOtherTpl target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    itemLlView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap opens the detail
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.member_iv = Utils.findRequiredViewAsType(source, R.id.member_iv, "field 'member_iv'", ImageView.class);
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexOtherTpl target = this.target;
    // Nulling target right after this check makes any second call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ll = null;
    target.image_iv = null;
    target.title_tv = null;
    target.price_tv = null;
    target.member_iv = null;
    target.flow = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
