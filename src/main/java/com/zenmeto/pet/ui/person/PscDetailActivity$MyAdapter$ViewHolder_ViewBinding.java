/*
 * Binds the four views of one list row to a PscDetailActivity adapter ViewHolder and releases them
 * again. The constructor looks each view up by id inside the row view and stores it in the
 * holder's fields. A missing or wrongly typed view makes the lookup fail. unbind clears those
 * fields and the stored target.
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

public class PscDetailActivity$MyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PscDetailActivity.MyAdapter.ViewHolder target;

  @UiThread
  public PscDetailActivity$MyAdapter$ViewHolder_ViewBinding(PscDetailActivity.MyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_psc_tv = Utils.findRequiredViewAsType(source, R.id.item_psc_tv, "field 'item_psc_tv'", TextView.class);
    target.head_civ = Utils.findRequiredViewAsType(source, R.id.head_civ, "field 'head_civ'", CircleImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PscDetailActivity.MyAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call fails here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_psc_tv = null;
    target.head_civ = null;
    target.name_tv = null;
    target.num_tv = null;
  }
}
