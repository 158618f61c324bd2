/*
 * Binds MyInvaiteActivity's annotated fields to views found under a source view and sends clicks
 * on four of those views to its clickListener. The constructor does all the lookups and listener
 * setup, and unbind undoes them. A required view that is missing or has the wrong type makes the
 * lookup throw, naming the field in the message.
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

public class MyInvaiteActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null target marks the bindings as already released.
   */
  private MyInvaiteActivity target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View ruleTvView;

  private View invaiteTvView;

  private View tab1View;

  private View tab2View;

  @UiThread
  public MyInvaiteActivity_ViewBinding(MyInvaiteActivity target) {
    // For an activity the source is its window's decor view, so ids anywhere in the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvaiteActivity_ViewBinding(final MyInvaiteActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // One lookup serves both the field and the click binding, which is why the description names
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.rule_tv, "field 'rule_tv' and method 'clickListener'");
    target.rule_tv = Utils.castView(view, R.id.rule_tv, "field 'rule_tv'", TextView.class);
    ruleTvView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same method, and clickListener tells them apart by view id.
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invaite_tv, "field 'invaite_tv' and method 'clickListener'");
    target.invaite_tv = Utils.castView(view, R.id.invaite_tv, "field 'invaite_tv'", TextView.class);
    invaiteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'clickListener'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", TextView.class);
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'clickListener'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", TextView.class);
    tab2View = view;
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
    MyInvaiteActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rule_tv = null;
    target.invaite_tv = null;
    target.tab1 = null;
    target.tab2 = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by the
    // views.
    ruleTvView.setOnClickListener(null);
    ruleTvView = null;
    invaiteTvView.setOnClickListener(null);
    invaiteTvView = null;
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
  }
}
