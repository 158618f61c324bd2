/*
 * Fills InvaiteFragment's avatar, count and income view fields by id from a root view the caller
 * supplies, and unbind sets them back to null. No click listeners are attached, so unbind only has
 * fields to clear.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.CircleImageView;

public class InvaiteFragment_ViewBinding implements Unbinder {
  private InvaiteFragment target;

  @UiThread
  public InvaiteFragment_ViewBinding(InvaiteFragment target, View source) {
    this.target = target;

    target.head_civ = Utils.findRequiredViewAsType(source, R.id.head_civ, "field 'head_civ'", CircleImageView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.imcome_tv = Utils.findRequiredViewAsType(source, R.id.imcome_tv, "field 'imcome_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvaiteFragment target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_civ = null;
    target.num_tv = null;
    target.imcome_tv = null;
  }
}
