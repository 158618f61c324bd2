/*
 * Binds HelpFreeActivity's topbar and two text views, rule_tv and my_free_tv, and sends debounced
 * clicks on both to target.clickListener with the tapped view. The one-argument constructor
 * searches the activity's window decor view, so the content view must already be set. unbind nulls
 * the three fields, removes both listeners and throws if the binding was already cleared.
 */
package com.zenmeto.pet.ui.home;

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

public class HelpFreeActivity_ViewBinding implements Unbinder {
  private HelpFreeActivity target;

  private View ruleTvView;

  private View myFreeTvView;

  @UiThread
  public HelpFreeActivity_ViewBinding(HelpFreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpFreeActivity_ViewBinding(final HelpFreeActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.rule_tv, "field 'rule_tv' and method 'clickListener'");
    target.rule_tv = Utils.castView(view, R.id.rule_tv, "field 'rule_tv'", TextView.class);
    ruleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, so clickListener must tell rule_tv and my_free_tv
        // apart by the view it receives.
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_free_tv, "field 'my_free_tv' and method 'clickListener'");
    target.my_free_tv = Utils.castView(view, R.id.my_free_tv, "field 'my_free_tv'", TextView.class);
    myFreeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rule_tv = null;
    target.my_free_tv = null;

    ruleTvView.setOnClickListener(null);
    ruleTvView = null;
    myFreeTvView.setOnClickListener(null);
    myFreeTvView = null;
  }
}
