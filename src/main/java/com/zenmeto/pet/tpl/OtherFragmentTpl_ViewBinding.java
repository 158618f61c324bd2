/*
 * Finds item_ll in the template's view and stores it in the field. It also sends that view's
 * debounced clicks to clickListener. unbind clears the field and detaches the listener, and it
 * works once: a repeat call throws IllegalStateException.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;

public class OtherFragmentTpl_ViewBinding implements Unbinder {
  private OtherFragmentTpl target;

  /**
   * Held apart from target.item_ll so the listener can still be removed after unbind has nulled
   * the field.
   */
  private View itemLlView;

  @UiThread
  public OtherFragmentTpl_ViewBinding(OtherFragmentTpl target) {
    // The template serves as its own view root, so the lookup searches its children.
    this(target, target);
  }

  @UiThread
  public OtherFragmentTpl_ViewBinding(final OtherFragmentTpl target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'clickListener'");
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    itemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFragmentTpl target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ll = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
