/*
 * Connects ThreeLoginActivity to its layout. It finds each view by id, assigns it to the
 * activity's field and casts it to the declared type. The confirm, code and licence views get
 * click listeners that call clickListener. unbind clears every field and removes those three
 * listeners, and it can run only once.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.utils.ClearEditText;
import com.zenmeto.pet.widget.CEditText;
import com.zenmeto.pet.widget.TopBarView;

public class ThreeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ThreeLoginActivity target;

  /**
   * These views are kept so unbind can detach the listeners it attached.
   */
  private View confirmTvView;
  private View codeTvView;
  private View licensePicIvView;

  @UiThread
  public ThreeLoginActivity_ViewBinding(ThreeLoginActivity target) {
    // Without an explicit root, lookups start from the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeLoginActivity_ViewBinding(final ThreeLoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field when the id is not in the layout.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", TextView.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", ClearEditText.class);
    target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwd_et'", CEditText.class);
    target.confirm_pwd_et = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_et, "field 'confirm_pwd_et'", CEditText.class);
    // The views that also take a click are first found as plain View, then cast, so the same
    // object can get the listener.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'clickListener'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    confirmTvView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a double
    // tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'code_tv' and method 'clickListener'");
    target.code_tv = Utils.castView(view, R.id.code_tv, "field 'code_tv'", TextView.class);
    codeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    // The layout rows and extra inputs are bound unconditionally; the activity only toggles their
    // visibility.
    target.pwd2_ll = Utils.findRequiredViewAsType(source, R.id.pwd2_ll, "field 'pwd2_ll'", RelativeLayout.class);
    target.pwd1_ll = Utils.findRequiredViewAsType(source, R.id.pwd1_ll, "field 'pwd1_ll'", RelativeLayout.class);
    target.invert_ll = Utils.findRequiredViewAsType(source, R.id.invert_ll, "field 'invert_ll'", RelativeLayout.class);
    target.shop_name_ll = Utils.findRequiredViewAsType(source, R.id.shop_name_ll, "field 'shop_name_ll'", RelativeLayout.class);
    target.shop_person_ll = Utils.findRequiredViewAsType(source, R.id.shop_person_ll, "field 'shop_person_ll'", RelativeLayout.class);
    target.invert_et = Utils.findRequiredViewAsType(source, R.id.invert_et, "field 'invert_et'", ClearEditText.class);
    target.shopno_et = Utils.findRequiredViewAsType(source, R.id.shopno_et, "field 'shopno_et'", ClearEditText.class);
    target.shopname_et = Utils.findRequiredViewAsType(source, R.id.shopname_et, "field 'shopname_et'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.licensePic_iv, "field 'licensePic_iv' and method 'clickListener'");
    target.licensePic_iv = Utils.castView(view, R.id.licensePic_iv, "field 'licensePic_iv'", ImageView.class);
    licensePicIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.licensePic_ll = Utils.findRequiredViewAsType(source, R.id.licensePic_ll, "field 'licensePic_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeLoginActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so the binding no longer points at the activity, even though the
    // fields are cleared afterward.
    this.target = null;

    target.topbar = null;
    target.phone_et = null;
    target.code_et = null;
    target.pwd_et = null;
    target.confirm_pwd_et = null;
    target.confirm_tv = null;
    target.code_tv = null;
    target.pwd2_ll = null;
    target.pwd1_ll = null;
    target.invert_ll = null;
    target.shop_name_ll = null;
    target.shop_person_ll = null;
    target.invert_et = null;
    target.shopno_et = null;
    target.shopname_et = null;
    target.licensePic_iv = null;
    target.licensePic_ll = null;

    // Removing the listeners stops them from keeping a reference to the activity through its
    // views.
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    licensePicIvView.setOnClickListener(null);
    licensePicIvView = null;
  }
}
