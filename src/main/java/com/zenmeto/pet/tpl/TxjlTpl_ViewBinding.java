/*
 * Binds TxjlTpl's bank_tv, money_tv, time_tv and status_tv text views from the source view, with
 * no click handling. unbind nulls the four fields and throws IllegalStateException on any call
 * after the first.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TxjlTpl_ViewBinding implements Unbinder {
  private TxjlTpl target;

  @UiThread
  public TxjlTpl_ViewBinding(TxjlTpl target) {
    this(target, target);
  }

  @UiThread
  public TxjlTpl_ViewBinding(TxjlTpl target, View source) {
    this.target = target;

    // Each lookup names its field in the failure message, so a layout without one of these ids
    // reports which field is missing.
    target.bank_tv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bank_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxjlTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bank_tv = null;
    target.money_tv = null;
    target.time_tv = null;
    target.status_tv = null;
  }
}
