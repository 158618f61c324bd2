/*
 * Binds an AgareeActivity's top bar and agaree_tv TextView, from a given root or from the window
 * decor view, and clears both on unbind.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AgareeActivity_ViewBinding implements Unbinder {
  private AgareeActivity target;

  @UiThread
  public AgareeActivity_ViewBinding(AgareeActivity target) {
    // Uses the decor view, so the activity's content must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgareeActivity_ViewBinding(AgareeActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.agaree_tv = Utils.findRequiredViewAsType(source, R.id.agaree_tv, "field 'agaree_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgareeActivity target = this.target;
    // this.target is null only after an earlier unbind, so that case throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.agaree_tv = null;
  }
}
