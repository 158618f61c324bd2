/*
 * Binds MoneyTpl's type_tv, money_tv and time_tv text views from the source view. There are no
 * click handlers, so unbind only nulls these three fields and marks the binding cleared, throwing
 * if it is called twice.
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

public class MoneyTpl_ViewBinding implements Unbinder {
  private MoneyTpl target;

  @UiThread
  public MoneyTpl_ViewBinding(MoneyTpl target) {
    this(target, target);
  }

  @UiThread
  public MoneyTpl_ViewBinding(MoneyTpl target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here, and fields set before the failure keep their
    // views.
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type_tv = null;
    target.money_tv = null;
    target.time_tv = null;
  }
}
