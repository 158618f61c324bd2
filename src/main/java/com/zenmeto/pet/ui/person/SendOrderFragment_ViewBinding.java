/*
 * Binds SendOrderFragment's empty-state layout from the fragment's view and clears it on unbind.
 * Because target is nulled before the field is cleared, a second unbind throws.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;

public class SendOrderFragment_ViewBinding implements Unbinder {
  private SendOrderFragment target;

  @UiThread
  public SendOrderFragment_ViewBinding(SendOrderFragment target, View source) {
    this.target = target;

    // Throws if the layout has no empty_ll id, so a layout missing this view fails at bind time,
    // not later on a null field.
    target.empty_ll = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'empty_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_ll = null;
  }
}
