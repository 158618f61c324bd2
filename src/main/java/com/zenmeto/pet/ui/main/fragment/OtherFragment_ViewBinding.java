/*
 * Connects an OtherFragment to its layout by finding four views by id, checking their types and
 * storing them in the fragment's fields, with no click handlers attached. unbind clears those
 * fields once and throws if it is called again.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.pulltorefresh.GridViewWithHeaderAndFooter;

public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  @UiThread
  public OtherFragment_ViewBinding(OtherFragment target, View source) {
    this.target = target;

    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.empty_tv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty_tv'", TextView.class);
    // Two of the four views are GridViewWithHeaderAndFooter; a missing id or a different widget
    // type throws during construction.
    target.pullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'", GridViewWithHeaderAndFooter.class);
    target.typeListView = Utils.findRequiredViewAsType(source, R.id.typeListView, "field 'typeListView'", GridViewWithHeaderAndFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields are nulled, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.linear1 = null;
    target.empty_tv = null;
    target.pullToRefreshListView = null;
    target.typeListView = null;
  }
}
