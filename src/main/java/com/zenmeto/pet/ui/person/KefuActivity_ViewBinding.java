/*
 * Binds the top bar and a submit text of a KefuActivity layout into the activity, and sends taps
 * on submit_tv to the activity's no-argument click method. The one-argument constructor searches
 * from the window's decor view. unbind nulls both fields, removes the listener, and throws if
 * called a second time.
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

public class KefuActivity_ViewBinding implements Unbinder {
  private KefuActivity target;

  /**
   * Kept only so unbind can remove the listener from this exact view.
   */
  private View submitTvView;

  @UiThread
  public KefuActivity_ViewBinding(KefuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KefuActivity_ViewBinding(final KefuActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // Throws if the layout has no submit_tv, and the message names the click method bound to it.
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'click'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    submitTvView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so click does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KefuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.submit_tv = null;

    // Detaching the listener drops the anonymous class, which holds the activity.
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
