/*
 * Binds TxActivity's balance, name, card and money views and sends taps on all_tv, submit_tv and
 * bank_ll to the single click(View) handler, which gets the tapped view to tell them apart. The
 * three clickable views are also kept in fields so unbind() can strip their listeners. unbind()
 * then nulls every injected field and throws if called a second time.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TxActivity_ViewBinding implements Unbinder {
  private TxActivity target;

  private View allTvView;

  private View submitTvView;

  private View bankLlView;

  @UiThread
  public TxActivity_ViewBinding(TxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxActivity_ViewBinding(final TxActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.card_tv = Utils.findRequiredViewAsType(source, R.id.card_tv, "field 'card_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_tv, "field 'all_tv' and method 'click'");
    target.all_tv = Utils.castView(view, R.id.all_tv, "field 'all_tv'", TextView.class);
    allTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'click'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Bound as an EditText despite the _tv suffix. The type check fails with an exception if the
    // layout view under this id is any other type.
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", EditText.class);
    // bank_ll is a LinearLayout, yet it uses the same click(View) handler as the text views above.
    view = Utils.findRequiredView(source, R.id.bank_ll, "field 'bank_ll' and method 'click'");
    target.bank_ll = Utils.castView(view, R.id.bank_ll, "field 'bank_ll'", LinearLayout.class);
    bankLlView = view;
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
    TxActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.balance_tv = null;
    target.name_tv = null;
    target.card_tv = null;
    target.all_tv = null;
    target.submit_tv = null;
    target.money_tv = null;
    target.bank_ll = null;

    // Each anonymous listener holds the activity, so it is removed here to stop the views from
    // keeping the activity reachable.
    allTvView.setOnClickListener(null);
    allTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    bankLlView.setOnClickListener(null);
    bankLlView = null;
  }
}
