/*
 * Binds the top bar and two choice views of a ChooseSexActivity layout into the activity's fields.
 * Taps on either choice go to the same click(View) method. The tapped view is passed along, so the
 * activity can compare it with sex_man or sex_girl to tell which one was chosen. unbind nulls
 * every field and removes both listeners; a second call throws.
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

public class ChooseSexActivity_ViewBinding implements Unbinder {
  private ChooseSexActivity target;

  /**
   * Each clickable view keeps its own reference so unbind can detach exactly the listeners set
   * here.
   */
  private View sexManView;

  private View sexGirlView;

  @UiThread
  public ChooseSexActivity_ViewBinding(ChooseSexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSexActivity_ViewBinding(final ChooseSexActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.sex_man, "field 'sex_man' and method 'click'");
    target.sex_man = Utils.castView(view, R.id.sex_man, "field 'sex_man'", TextView.class);
    sexManView = view;
    // The debouncing listener ignores a tap that arrives while an earlier tap is still being
    // handled, so a fast double tap makes one choice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which here is always sex_man.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_girl, "field 'sex_girl' and method 'click'");
    target.sex_girl = Utils.castView(view, R.id.sex_girl, "field 'sex_girl'", TextView.class);
    sexGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 here is sex_girl, so the shared click method sees a different view than for the first
        // listener.
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.sex_man = null;
    target.sex_girl = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity.
    sexManView.setOnClickListener(null);
    sexManView = null;
    sexGirlView.setOnClickListener(null);
    sexGirlView = null;
  }
}
