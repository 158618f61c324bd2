/*
 * Binds SettingPaypwdActivity's views: the phone and code input fields, the code row and its text
 * view, two password fields and a submit button. Only code_tv and submit_tv are clickable, and
 * both route to the activity's click(View). unbind nulls the activity's fields and then removes
 * those two listeners through the views cached here.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.CEditText;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SettingPaypwdActivity_ViewBinding implements Unbinder {
  private SettingPaypwdActivity target;

  private View codeTvView;

  private View submitTvView;

  @UiThread
  public SettingPaypwdActivity_ViewBinding(SettingPaypwdActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPaypwdActivity_ViewBinding(final SettingPaypwdActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.code_ll = Utils.findRequiredViewAsType(source, R.id.code_ll, "field 'code_ll'", RelativeLayout.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    // Lookup and cast are split so the raw view can be cached for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'code_tv' and method 'click'");
    target.code_tv = Utils.castView(view, R.id.code_tv, "field 'code_tv'", TextView.class);
    codeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Both password fields must be CEditText in the layout, or the bind fails here with a type
    // error.
    target.new_pwd_et = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'new_pwd_et'", CEditText.class);
    target.new_pwdt_et = Utils.findRequiredViewAsType(source, R.id.new_pwdt_et, "field 'new_pwdt_et'", CEditText.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'click'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // submit_tv shares the click method with code_tv, and the handler branches on the view it
        // receives.
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPaypwdActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.phone_et = null;
    target.code_ll = null;
    target.code_et = null;
    target.code_tv = null;
    target.new_pwd_et = null;
    target.new_pwdt_et = null;
    target.submit_tv = null;

    // Listeners are removed through the cached views because the activity's fields were already
    // nulled above.
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
