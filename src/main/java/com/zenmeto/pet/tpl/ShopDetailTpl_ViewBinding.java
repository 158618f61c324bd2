/*
 * Connects a ShopDetailTpl to its views: the constructor looks up each required view by id in the
 * source view, stores it into the template's fields and wires the row's click to the template's
 * click method. unbind reverses this by clearing the fields and the stored click listener, and may
 * run only once per binding.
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
import com.zenmeto.pet.widget.CircleImageView;

public class ShopDetailTpl_ViewBinding implements Unbinder {
  private ShopDetailTpl target;

  private View itemLlView;

  /**
   * With one argument the template itself is the source, so the ids are searched inside the
   * template's own view tree.
   */
  @UiThread
  public ShopDetailTpl_ViewBinding(ShopDetailTpl target) {
    this(target, target);
  }

  @UiThread
  public ShopDetailTpl_ViewBinding(final ShopDetailTpl target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent from the layout, so a missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    // Kept so unbind can detach the listener after the template's item_ll field is cleared.
    itemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.next_tv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'next_tv'", TextView.class);
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.pd_tv = Utils.findRequiredViewAsType(source, R.id.pd_tv, "field 'pd_tv'", TextView.class);
    target.item1civ1 = Utils.findRequiredViewAsType(source, R.id.item1civ1, "field 'item1civ1'", CircleImageView.class);
    target.item1civ2 = Utils.findRequiredViewAsType(source, R.id.item1civ2, "field 'item1civ2'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ll = null;
    target.next_tv = null;
    target.image_iv = null;
    target.title_tv = null;
    target.price_tv = null;
    target.pd_tv = null;
    target.item1civ1 = null;
    target.item1civ2 = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
