/*
 * Binds the registration screen's views into RegistActivity's fields and sends taps on the
 * confirm, code, agree and license-picture views to the activity's one clickListener method. The
 * constructor finds each view by id under the source view and casts it to the field's type. It
 * also keeps the four clickable views in fields of its own, so unbind can detach their listeners
 * later. unbind may run only once: it clears the target reference first, then nulls every bound
 * field, then removes the listeners.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.utils.ClearEditText;
import com.zenmeto.pet.widget.CEditText;
import com.zenmeto.pet.widget.TopBarView;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * These clickable views are held here, apart from the target's fields, so unbind can still reach
   * them to remove listeners after it has nulled the target's fields.
   */
  private View confirmTvView;
  private View codeTvView;
  private View agreeTvView;
  private View licensePicIvView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // The window's decor view is used as the search root, so the ids are looked up across the
    // whole activity layout. The content view must therefore be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // findRequiredView throws if the id is absent from the layout, and the description string goes
    // into that exception's message. The same view serves as the field value and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'clickListener'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    confirmTvView = view;
    // Butter Knife's DebouncingOnClickListener ignores further debounced clicks until the main
    // thread re-enables them, so a quick double tap reaches clickListener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", ClearEditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", ClearEditText.class);
    target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwd_et'", CEditText.class);
    target.confirm_pwd_et = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_et, "field 'confirm_pwd_et'", CEditText.class);
    target.invert_et = Utils.findRequiredViewAsType(source, R.id.invert_et, "field 'invert_et'", ClearEditText.class);
    target.shopno_et = Utils.findRequiredViewAsType(source, R.id.shopno_et, "field 'shopno_et'", ClearEditText.class);
    target.shopname_et = Utils.findRequiredViewAsType(source, R.id.shopname_et, "field 'shopname_et'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'code_tv' and method 'clickListener'");
    target.code_tv = Utils.castView(view, R.id.code_tv, "field 'code_tv'", TextView.class);
    codeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.balance_cb = Utils.findRequiredViewAsType(source, R.id.balance_cb, "field 'balance_cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.agree_tv, "field 'agree_tv' and method 'clickListener'");
    target.agree_tv = Utils.castView(view, R.id.agree_tv, "field 'agree_tv'", TextView.class);
    agreeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.licensePic_iv, "field 'licensePic_iv' and method 'clickListener'");
    target.licensePic_iv = Utils.castView(view, R.id.licensePic_iv, "field 'licensePic_iv'", ImageView.class);
    licensePicIvView = view;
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
    RegistActivity target = this.target;
    // Because target is nulled on the first call, a second unbind fails loudly here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.confirm_tv = null;
    target.phone_et = null;
    target.code_et = null;
    target.pwd_et = null;
    target.confirm_pwd_et = null;
    target.invert_et = null;
    target.shopno_et = null;
    target.shopname_et = null;
    target.code_tv = null;
    target.balance_cb = null;
    target.agree_tv = null;
    target.licensePic_iv = null;

    // Removing the listeners releases the anonymous listener objects, each of which captured the
    // activity as target.
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    agreeTvView.setOnClickListener(null);
    agreeTvView = null;
    licensePicIvView.setOnClickListener(null);
    licensePicIvView = null;
  }
}
