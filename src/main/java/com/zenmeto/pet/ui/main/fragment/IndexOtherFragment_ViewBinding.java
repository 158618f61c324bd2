/*
 * Connects the grid field of a category page to its view. The constructor looks the grid up by id
 * and assigns it, and unbind clears it.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.pulltorefresh.GridViewWithHeaderAndFooter;

public class IndexOtherFragment_ViewBinding implements Unbinder {
  private IndexOtherFragment target;

  @UiThread
  public IndexOtherFragment_ViewBinding(IndexOtherFragment target, View source) {
    this.target = target;

    target.typeListView = Utils.findRequiredViewAsType(source, R.id.typeListView, "field 'typeListView'", GridViewWithHeaderAndFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexOtherFragment target = this.target;
    // Calling unbind a second time fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeListView = null;
  }
}
