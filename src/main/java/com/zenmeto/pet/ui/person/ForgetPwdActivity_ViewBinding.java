/*
 * Connects ForgetPwdActivity's view fields to the views in a layout and routes clicks on confirm
 * and code_tv to its clickListener. The constructor finds each view by id and casts it to the
 * field's type, and unbind sets those fields back to null. The two clickable views are kept in
 * fields so that unbind can remove their listeners.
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
import com.zenmeto.pet.widget.CEditText;
import com.zenmeto.pet.widget.TopBarView;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View confirmView;

  private View codeTvView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // findRequiredView throws if the id is not in the layout; the text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'clickListener'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and both views call the same method,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", ClearEditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", ClearEditText.class);
    target.new_pwd_et = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'new_pwd_et'", CEditText.class);
    target.confirm_pwd_et = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_et, "field 'confirm_pwd_et'", CEditText.class);
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'code_tv' and method 'clickListener'");
    target.code_tv = Utils.castView(view, R.id.code_tv, "field 'code_tv'", TextView.class);
    codeTvView = view;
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
    ForgetPwdActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.confirm = null;
    target.phone_et = null;
    target.code_et = null;
    target.new_pwd_et = null;
    target.confirm_pwd_et = null;
    target.code_tv = null;

    // Removing the listeners stops these views from holding the activity through the inner
    // listener classes.
    confirmView.setOnClickListener(null);
    confirmView = null;
    codeTvView.setOnClickListener(null);
    codeTvView = null;
  }
}
