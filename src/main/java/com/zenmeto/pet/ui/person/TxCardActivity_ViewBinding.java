/*
 * Binds TxCardActivity's top bar and next_tv, forwards taps on next_tv to the activity's
 * no-argument click(), and undoes both in unbind().
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TxCardActivity_ViewBinding implements Unbinder {
  private TxCardActivity target;

  private View nextTvView;

  @UiThread
  public TxCardActivity_ViewBinding(TxCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxCardActivity_ViewBinding(final TxCardActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // Looked up as a plain View first so the same instance can be cast into next_tv and also kept
    // in nextTvView, where unbind() uses it to detach the listener.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'next_tv' and method 'click'");
    target.next_tv = Utils.castView(view, R.id.next_tv, "field 'next_tv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is discarded because the target's click() takes no arguments, and only
        // this one view routes to it.
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TxCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next_tv = null;

    nextTvView.setOnClickListener(null);
    nextTvView = null;
  }
}
