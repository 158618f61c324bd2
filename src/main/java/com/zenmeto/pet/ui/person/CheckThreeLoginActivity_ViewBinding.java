/*
 * Looks up the views of a CheckThreeLoginActivity layout by id, stores them in the activity's
 * fields, and sends taps on confirm_tv to the activity's no-argument click method. The
 * one-argument constructor searches from the window's decor view, while the two-argument one
 * accepts any root view. unbind undoes all of this by nulling the fields and detaching the
 * listener, and it may run only once.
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
import com.zenmeto.pet.utils.ClearEditText;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CheckThreeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how a second unbind call is
   * detected.
   */
  private CheckThreeLoginActivity target;

  /**
   * Held only so unbind can remove the listener from the same view it was attached to.
   */
  private View confirmTvView;

  @UiThread
  public CheckThreeLoginActivity_ViewBinding(CheckThreeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckThreeLoginActivity_ViewBinding(final CheckThreeLoginActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", ClearEditText.class);
    // If the layout has no confirm_tv this throws, and the message names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'click'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    confirmTvView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // released, so a quick double tap calls click once.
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
    CheckThreeLoginActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind fails here instead
    // of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.phone_et = null;
    target.confirm_tv = null;

    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
