/*
 * Binds one row's views for the first-level category list: the constructor finds each required
 * view by id in the row and stores it in the holder's fields, and unbind later clears them. unbind
 * may run only once per binding, because the first call drops the target reference.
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

public class ClassifyFragment1$TypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyFragment1.TypeAdapter.ViewHolder target;

  @UiThread
  public ClassifyFragment1$TypeAdapter$ViewHolder_ViewBinding(ClassifyFragment1.TypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.list_image_iv = Utils.findRequiredViewAsType(source, R.id.list_image_iv, "field 'list_image_iv'", ImageView.class);
    target.list_type_tv = Utils.findRequiredViewAsType(source, R.id.list_type_tv, "field 'list_type_tv'", TextView.class);
    target.type_item_ll = Utils.findRequiredViewAsType(source, R.id.type_item_ll, "field 'type_item_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment1.TypeAdapter.ViewHolder target = this.target;
    // A second call finds the target already null and fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_image_iv = null;
    target.list_type_tv = null;
    target.type_item_ll = null;
  }
}
