/*
 * Wires LoginActivity to its layout. Each annotated field gets the view with the matching id. The
 * five clickable views send taps to clickListener through debouncing listeners. unbind reverses
 * both steps. The clickable views are held in their own fields, so their listeners can still be
 * removed after the activity's fields are cleared.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * Kept apart from the activity's fields so unbind can detach each listener.
   */
  private View registView;

  private View forgetView;

  private View confirmTvView;

  private View qqTvView;

  private View wechatTvView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.forget, "field 'forget' and method 'clickListener'");
    target.forget = Utils.castView(view, R.id.forget, "field 'forget'", TextView.class);
    forgetView = view;
    // ButterKnife's debouncing listener drops a tap that follows another too quickly, so a double
    // tap calls clickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so clickListener picks its action by the view's id.
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'clickListener'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", TextView.class);
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'clickListener'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_tv, "field 'qq_tv' and method 'clickListener'");
    target.qq_tv = Utils.castView(view, R.id.qq_tv, "field 'qq_tv'", TextView.class);
    qqTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_tv, "field 'wechat_tv' and method 'clickListener'");
    target.wechat_tv = Utils.castView(view, R.id.wechat_tv, "field 'wechat_tv'", TextView.class);
    wechatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    // The two input fields get no listener; they are only assigned to the activity.
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", ClearEditText.class);
    target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwd_et'", CEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.forget = null;
    target.regist = null;
    target.confirm_tv = null;
    target.qq_tv = null;
    target.wechat_tv = null;
    target.phone_et = null;
    target.pwd_et = null;

    // Removing the listeners drops their references to the activity, which the anonymous classes
    // hold through target.
    registView.setOnClickListener(null);
    registView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    qqTvView.setOnClickListener(null);
    qqTvView = null;
    wechatTvView.setOnClickListener(null);
    wechatTvView = null;
  }
}
