/*
 * Assigns MyPushActivity's four bound view fields from a source view, with no click handling.
 * unbind sets them back to null and may run only once.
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
import com.zenmeto.pet.widget.TopBarView;

public class MyPushActivity_ViewBinding implements Unbinder {
  private MyPushActivity target;

  @UiThread
  public MyPushActivity_ViewBinding(MyPushActivity target) {
    // Uses the activity's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPushActivity_ViewBinding(MyPushActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.head_civ = Utils.findRequiredViewAsType(source, R.id.head_civ, "field 'head_civ'", CircleImageView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.imcome_tv = Utils.findRequiredViewAsType(source, R.id.imcome_tv, "field 'imcome_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPushActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.head_civ = null;
    target.num_tv = null;
    target.imcome_tv = null;
  }
}
