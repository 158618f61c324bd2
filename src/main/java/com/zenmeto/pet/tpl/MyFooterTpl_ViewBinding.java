/*
 * Attaches a MyFooterTpl to its layout: each annotated view is found by id in the source view,
 * cast to its declared type and stored in the template's field. come_tv and item_ll also get
 * debouncing click listeners that both call the template's click(View), passing the tapped view so
 * click can switch on its id. unbind clears the fields and both listeners, and it throws if called
 * twice.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;

public class MyFooterTpl_ViewBinding implements Unbinder {
  private MyFooterTpl target;

  /**
   * Kept, like itemLlView, so unbind can remove the listener set on this view.
   */
  private View comeTvView;

  private View itemLlView;

  @UiThread
  public MyFooterTpl_ViewBinding(MyFooterTpl target) {
    // The template serves as its own source view.
    this(target, target);
  }

  @UiThread
  public MyFooterTpl_ViewBinding(final MyFooterTpl target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. castView then checks that the view is a
    // TextView, so a type change in the layout fails here at bind time.
    view = Utils.findRequiredView(source, R.id.come_tv, "field 'come_tv' and method 'click'");
    target.come_tv = Utils.castView(view, R.id.come_tv, "field 'come_tv'", TextView.class);
    comeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so click can tell come_tv from item_ll by its id.
        target.click(p0);
      }
    });
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.old_price_tv = Utils.findRequiredViewAsType(source, R.id.old_price_tv, "field 'old_price_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    // Cast to RelativeLayout to match the field's type in MyFooterTpl. A different container in
    // the layout makes this cast throw.
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", RelativeLayout.class);
    itemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The checkbox gets no listener here, because MyFooterTpl registers its own check listener in
    // initView.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFooterTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any further unbind hits the check above.
    this.target = null;

    target.come_tv = null;
    target.image_iv = null;
    target.title_tv = null;
    target.price_tv = null;
    target.old_price_tv = null;
    target.num_tv = null;
    target.item_ll = null;
    target.checkBox = null;

    // The listeners are removed before the references are dropped, so the views stop calling into
    // the template.
    comeTvView.setOnClickListener(null);
    comeTvView = null;
    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
