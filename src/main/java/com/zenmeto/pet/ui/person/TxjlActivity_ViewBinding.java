/*
 * Injects TxjlActivity's single top bar view and clears it again on unbind(). No listeners are
 * set, so nothing else needs to be detached.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TxjlActivity_ViewBinding implements Unbinder {
  private TxjlActivity target;

  @UiThread
  public TxjlActivity_ViewBinding(TxjlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxjlActivity_ViewBinding(TxjlActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a TopBarView.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxjlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
  }
}
