/*
 * Assigns PayOrderFragment's empty-state layout from the fragment's root view, and unbind clears
 * it. Only a constructor taking an explicit source view exists, since a fragment has no window
 * decor view.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;

public class PayOrderFragment_ViewBinding implements Unbinder {
  private PayOrderFragment target;

  @UiThread
  public PayOrderFragment_ViewBinding(PayOrderFragment target, View source) {
    this.target = target;

    // Throws if empty_ll is missing or is not a LinearLayout.
    target.empty_ll = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'empty_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderFragment target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_ll = null;
  }
}
