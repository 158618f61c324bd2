/*
 * Binds the image, the text and the row layout of a left-list category row onto its holder,
 * looking each one up by id in the row's root view, and sets all three back to null on unbind.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;

public class ClassifyFragment$TypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyFragment.TypeAdapter.ViewHolder target;

  @UiThread
  public ClassifyFragment$TypeAdapter$ViewHolder_ViewBinding(ClassifyFragment.TypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the view is missing or is not of the given
    // type.
    target.list_image_iv = Utils.findRequiredViewAsType(source, R.id.list_image_iv, "field 'list_image_iv'", ImageView.class);
    target.list_type_tv = Utils.findRequiredViewAsType(source, R.id.list_type_tv, "field 'list_type_tv'", TextView.class);
    target.type_item_ll = Utils.findRequiredViewAsType(source, R.id.type_item_ll, "field 'type_item_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment.TypeAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_image_iv = null;
    target.list_type_tv = null;
    target.type_item_ll = null;
  }
}
