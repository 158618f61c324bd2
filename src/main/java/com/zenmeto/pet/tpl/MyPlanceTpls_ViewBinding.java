/*
 * Binds MyPlanceTpls' image_civ avatar and its phone_tv, time_tv, money_tv and status_tv text
 * views, with no click handling. The one-argument constructor searches inside the target itself.
 * unbind nulls all five fields and throws IllegalStateException if the binding was already
 * cleared.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyPlanceTpls_ViewBinding implements Unbinder {
  private MyPlanceTpls target;

  @UiThread
  public MyPlanceTpls_ViewBinding(MyPlanceTpls target) {
    this(target, target);
  }

  @UiThread
  public MyPlanceTpls_ViewBinding(MyPlanceTpls target, View source) {
    this.target = target;

    target.image_civ = Utils.findRequiredViewAsType(source, R.id.image_civ, "field 'image_civ'", CircleImageView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled through the local.
    MyPlanceTpls target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_civ = null;
    target.phone_tv = null;
    target.time_tv = null;
    target.money_tv = null;
    target.status_tv = null;
  }
}
