/*
 * Binds the four row views of MorePdDialog's list holder with ButterKnife, and clears them on
 * unbind. ViewHolder's constructor reaches this class through ButterKnife.bind.
 */
package com.zenmeto.pet.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;

public class MorePdDialog$MyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MorePdDialog.MyAdapter.ViewHolder target;

  @UiThread
  public MorePdDialog$MyAdapter$ViewHolder_ViewBinding(MorePdDialog.MyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has the wrong type;
    // the message names the field.
    target.item_psc_tv = Utils.findRequiredViewAsType(source, R.id.item_psc_tv, "field 'item_psc_tv'", TextView.class);
    target.head_civ = Utils.findRequiredViewAsType(source, R.id.head_civ, "field 'head_civ'", CircleImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MorePdDialog.MyAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_psc_tv = null;
    target.head_civ = null;
    target.name_tv = null;
    target.num_tv = null;
  }
}
