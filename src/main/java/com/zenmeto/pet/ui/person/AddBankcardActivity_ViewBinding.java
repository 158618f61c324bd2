/*
 * Wires AddBankcardActivity's fields to views in its layout and routes clicks on the submit and
 * bank views to click and bankclick. The constructor looks up each view and throws if a required
 * id is missing or has the wrong type. unbind later reverses every assignment so the activity's
 * views can be released, and it may run only once per binding.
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

public class AddBankcardActivity_ViewBinding implements Unbinder {
  private AddBankcardActivity target;

  private View submitTvView;

  private View bankLlView;

  @UiThread
  public AddBankcardActivity_ViewBinding(AddBankcardActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankcardActivity_ViewBinding(final AddBankcardActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);//id=topbar
    // The view is also kept in submitTvView, so unbind can still detach its listener after the
    // activity field is cleared.
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'click'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    submitTvView = view;//id=submit_tv
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", EditText.class);//id=name_tv
    target.namecard_tv = Utils.findRequiredViewAsType(source, R.id.namecard_tv, "field 'namecard_tv'", EditText.class);//id=namecard_tv
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);//id=phone_tv
    target.bank_tv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bank_tv'", TextView.class);//id=bank_tv
    target.card_tv = Utils.findRequiredViewAsType(source, R.id.card_tv, "field 'card_tv'", EditText.class);//id=card_tv
    view = Utils.findRequiredView(source, R.id.bank_ll, "field 'bank_ll' and method 'bankclick'");
    target.bank_ll = Utils.castView(view, R.id.bank_ll, "field 'bank_ll'", LinearLayout.class);
    bankLlView = view;//id=bank_ll
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bankclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankcardActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.submit_tv = null;
    target.name_tv = null;
    target.namecard_tv = null;
    target.phone_tv = null;
    target.bank_tv = null;
    target.card_tv = null;
    target.bank_ll = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    bankLlView.setOnClickListener(null);
    bankLlView = null;
  }
}
