/*
 * Binds the views of a MoneyActivity layout: a top bar, a balance text, and four clickable texts.
 * All four clickable texts share the activity's click(View) method. The tapped view is passed
 * along, so the activity has to compare it with income_tv, ti_tv, all_tv or bank_tv to pick an
 * action. balance_tv is only bound, with no listener. unbind nulls all six fields, detaches the
 * four listeners, and throws if the binding was already cleared.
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

public class MoneyActivity_ViewBinding implements Unbinder {
  private MoneyActivity target;

  /**
   * Each of the four stored views matches one listener, so unbind can remove the listeners one by
   * one.
   */
  private View incomeTvView;

  private View tiTvView;

  private View allTvView;

  private View bankTvView;

  @UiThread
  public MoneyActivity_ViewBinding(MoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyActivity_ViewBinding(final MoneyActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // Throws if balance_tv is missing or is not a TextView; no tap on it reaches click through
    // this class.
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.income_tv, "field 'income_tv' and method 'click'");
    target.income_tv = Utils.castView(view, R.id.income_tv, "field 'income_tv'", TextView.class);
    incomeTvView = view;
    // Debounced: a repeated tap on any of the four views, before the previous tap is handled, is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes its own view, so a new clickable view added here needs its own
        // branch in click.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ti_tv, "field 'ti_tv' and method 'click'");
    target.ti_tv = Utils.castView(view, R.id.ti_tv, "field 'ti_tv'", TextView.class);
    tiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Looked up, cast and given a listener the same way as the other clickable texts, so all_tv
    // and its listener share one view instance.
    view = Utils.findRequiredView(source, R.id.all_tv, "field 'all_tv' and method 'click'");
    target.all_tv = Utils.castView(view, R.id.all_tv, "field 'all_tv'", TextView.class);
    allTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_tv, "field 'bank_tv' and method 'click'");
    target.bank_tv = Utils.castView(view, R.id.bank_tv, "field 'bank_tv'", TextView.class);
    bankTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyActivity target = this.target;
    // Clearing target first makes a second unbind fail here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.balance_tv = null;
    target.income_tv = null;
    target.ti_tv = null;
    target.all_tv = null;
    target.bank_tv = null;

    // Listeners are detached through the views held here, because the activity fields were already
    // nulled above.
    incomeTvView.setOnClickListener(null);
    incomeTvView = null;
    tiTvView.setOnClickListener(null);
    tiTvView = null;
    allTvView.setOnClickListener(null);
    allTvView = null;
    bankTvView.setOnClickListener(null);
    bankTvView = null;
  }
}
