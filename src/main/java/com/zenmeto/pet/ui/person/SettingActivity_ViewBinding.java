/*
 * Binds SettingActivity's top bar and nine clickable views, and routes each of those nine to the
 * activity's click(View). The constructor looks each one up, assigns it to the activity, caches it
 * in a field here and attaches a DebouncingOnClickListener that filters out rapid repeat taps.
 * unbind nulls the activity's fields and then uses the cached views to detach all nine listeners.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each cached view below matches one clickable setting. unbind needs these after the activity's
   * own fields are nulled.
   */
  private View agareeTvView;

  private View commentTvView;

  private View loginPwdTvView;

  private View payPwdTvView;

  private View nomoreTvView;

  private View feecbackTvView;

  private View cleanTvView;

  private View loginOutTvView;

  private View cleanLlView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Defaults the lookup root to the decor view, so setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // findRequiredView fails the bind if the id is missing. castView fails it if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.agaree_tv, "field 'agaree_tv' and method 'click'");
    target.agaree_tv = Utils.castView(view, R.id.agaree_tv, "field 'agaree_tv'", TextView.class);
    agareeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every setting passes the tapped view to the same click method, which must tell them
        // apart by id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_tv, "field 'comment_tv' and method 'click'");
    target.comment_tv = Utils.castView(view, R.id.comment_tv, "field 'comment_tv'", TextView.class);
    commentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_pwd_tv, "field 'login_pwd_tv' and method 'click'");
    target.login_pwd_tv = Utils.castView(view, R.id.login_pwd_tv, "field 'login_pwd_tv'", TextView.class);
    loginPwdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_pwd_tv, "field 'pay_pwd_tv' and method 'click'");
    target.pay_pwd_tv = Utils.castView(view, R.id.pay_pwd_tv, "field 'pay_pwd_tv'", TextView.class);
    payPwdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nomore_tv, "field 'nomore_tv' and method 'click'");
    target.nomore_tv = Utils.castView(view, R.id.nomore_tv, "field 'nomore_tv'", TextView.class);
    nomoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feecback_tv, "field 'feecback_tv' and method 'click'");
    target.feecback_tv = Utils.castView(view, R.id.feecback_tv, "field 'feecback_tv'", TextView.class);
    feecbackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_tv, "field 'clean_tv' and method 'click'");
    target.clean_tv = Utils.castView(view, R.id.clean_tv, "field 'clean_tv'", TextView.class);
    cleanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out_tv, "field 'login_out_tv' and method 'click'");
    target.login_out_tv = Utils.castView(view, R.id.login_out_tv, "field 'login_out_tv'", TextView.class);
    loginOutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // clean_ll is a LinearLayout and is clickable along with clean_tv, so click can receive either
    // of the two ids.
    view = Utils.findRequiredView(source, R.id.clean_ll, "field 'clean_ll' and method 'click'");
    target.clean_ll = Utils.castView(view, R.id.clean_ll, "field 'clean_ll'", LinearLayout.class);
    cleanLlView = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw, so the listeners are never detached
    // twice.
    this.target = null;

    target.topbar = null;
    target.agaree_tv = null;
    target.comment_tv = null;
    target.login_pwd_tv = null;
    target.pay_pwd_tv = null;
    target.nomore_tv = null;
    target.feecback_tv = null;
    target.clean_tv = null;
    target.login_out_tv = null;
    target.clean_ll = null;

    // Detaching the listeners drops the link from each view back to the activity through its
    // anonymous listener.
    agareeTvView.setOnClickListener(null);
    agareeTvView = null;
    commentTvView.setOnClickListener(null);
    commentTvView = null;
    loginPwdTvView.setOnClickListener(null);
    loginPwdTvView = null;
    payPwdTvView.setOnClickListener(null);
    payPwdTvView = null;
    nomoreTvView.setOnClickListener(null);
    nomoreTvView = null;
    feecbackTvView.setOnClickListener(null);
    feecbackTvView = null;
    cleanTvView.setOnClickListener(null);
    cleanTvView = null;
    loginOutTvView.setOnClickListener(null);
    loginOutTvView = null;
    cleanLlView.setOnClickListener(null);
    cleanLlView = null;
  }
}
