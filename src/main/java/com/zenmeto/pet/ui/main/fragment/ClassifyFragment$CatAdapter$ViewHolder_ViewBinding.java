/*
 * Binds the one text view of a sub-category grid cell onto its holder, and clears it again on
 * unbind.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;

public class ClassifyFragment$CatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyFragment.CatAdapter.ViewHolder target;

  @UiThread
  public ClassifyFragment$CatAdapter$ViewHolder_ViewBinding(ClassifyFragment.CatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the quoted field when the cell layout has no TextView with this
    // id.
    target.cat_type_tv = Utils.findRequiredViewAsType(source, R.id.cat_type_tv, "field 'cat_type_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment.CatAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cat_type_tv = null;
  }
}
