/*
 * Connects a MeFragment to its inflated layout. The constructor looks up twenty-six views by
 * resource id and stores them in the fragment's fields. Twenty-two of those views also get a click
 * listener that forwards to the fragment's clickListener method. Each clickable view is kept in a
 * private field of this object too, so unbind can still detach its listener after the fragment's
 * own fields are cleared. The constructor runs on the UI thread after the layout exists, and
 * unbind may be called only once afterwards, because a second call throws.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private MeFragment target;

  /**
   * Each View field from here down holds one clickable view found in the constructor, apart from
   * the fragment's own field, so its listener can still be removed in unbind once the fragment's
   * references are gone.
   */
  private View personal_llView;

  private View all_order_tvView;

  private View payMoney_tvView;

  private View send_tvView;

  private View receive_tvView;

  private View comment_tvView;

  private View collect_tvView;

  private View footer_tvView;

  private View push_tvView;

  private View plance_tvView;

  private View finish_tvView;

  private View invaite_llView;

  private View mypd_llView;

  private View mypsc_llView;

  private View zl_llView;

  private View vip_llView;

  private View money_llView;

  private View address_llView;

  private View ke_llView;

  private View version_llView;

  private View phone_llView;

  private View setting_llView;

  /**
   * The source view must be the root of the fragment's inflated layout, since every lookup
   * searches inside it; a missing id or wrong type throws and stops construction, leaving the
   * fields assigned before that point already set on the fragment.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused by every clickable view below; each block overwrites it before using it.
    View view;
    // The description names both the field and the click method, so the failure message says which
    // binding had no matching view.
    view = Utils.findRequiredView(source, R.id.personal_ll, "field 'personal_ll' and method 'clickListener'");
    // castView checks the found view against LinearLayout, so a different widget under this id
    // fails here instead of later inside the fragment.
    target.personal_ll = Utils.castView(view, R.id.personal_ll, "field 'personal_ll'", LinearLayout.class);
    // Kept separately because target.personal_ll is set to null before the listeners are detached
    // in unbind.
    personal_llView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a re-enable it posts to the
    // clicked view has run. That gate is shared by every such listener, so two quick taps on any
    // of these views reach the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method with the clicked view, so
        // MeFragment's clickListener must tell the sources apart from the view it receives, for
        // example by its id.
        target.clickListener(p0);
      }
    });
    // The next ten blocks bind TextViews rather than layouts, and their castView calls check
    // TextView, so the widget type in the layout and the class named here must agree.
    view = Utils.findRequiredView(source, R.id.all_order_tv, "field 'all_order_tv' and method 'clickListener'");
    target.all_order_tv = Utils.castView(view, R.id.all_order_tv, "field 'all_order_tv'", TextView.class);
    all_order_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payMoney_tv, "field 'payMoney_tv' and method 'clickListener'");
    target.payMoney_tv = Utils.castView(view, R.id.payMoney_tv, "field 'payMoney_tv'", TextView.class);
    payMoney_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'send_tv' and method 'clickListener'");
    target.send_tv = Utils.castView(view, R.id.send_tv, "field 'send_tv'", TextView.class);
    send_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_tv, "field 'receive_tv' and method 'clickListener'");
    target.receive_tv = Utils.castView(view, R.id.receive_tv, "field 'receive_tv'", TextView.class);
    receive_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_tv, "field 'comment_tv' and method 'clickListener'");
    target.comment_tv = Utils.castView(view, R.id.comment_tv, "field 'comment_tv'", TextView.class);
    comment_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_tv, "field 'collect_tv' and method 'clickListener'");
    target.collect_tv = Utils.castView(view, R.id.collect_tv, "field 'collect_tv'", TextView.class);
    collect_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_tv, "field 'footer_tv' and method 'clickListener'");
    target.footer_tv = Utils.castView(view, R.id.footer_tv, "field 'footer_tv'", TextView.class);
    footer_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_tv, "field 'push_tv' and method 'clickListener'");
    target.push_tv = Utils.castView(view, R.id.push_tv, "field 'push_tv'", TextView.class);
    push_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plance_tv, "field 'plance_tv' and method 'clickListener'");
    target.plance_tv = Utils.castView(view, R.id.plance_tv, "field 'plance_tv'", TextView.class);
    plance_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'finish_tv' and method 'clickListener'");
    target.finish_tv = Utils.castView(view, R.id.finish_tv, "field 'finish_tv'", TextView.class);
    finish_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    // From here through setting_ll the clickable views are LinearLayouts again, with the same
    // steps of find, cast, keep and attach a listener for each one.
    view = Utils.findRequiredView(source, R.id.invaite_ll, "field 'invaite_ll' and method 'clickListener'");
    target.invaite_ll = Utils.castView(view, R.id.invaite_ll, "field 'invaite_ll'", LinearLayout.class);
    invaite_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypd_ll, "field 'mypd_ll' and method 'clickListener'");
    target.mypd_ll = Utils.castView(view, R.id.mypd_ll, "field 'mypd_ll'", LinearLayout.class);
    mypd_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypsc_ll, "field 'mypsc_ll' and method 'clickListener'");
    target.mypsc_ll = Utils.castView(view, R.id.mypsc_ll, "field 'mypsc_ll'", LinearLayout.class);
    mypsc_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zl_ll, "field 'zl_ll' and method 'clickListener'");
    target.zl_ll = Utils.castView(view, R.id.zl_ll, "field 'zl_ll'", LinearLayout.class);
    zl_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_ll, "field 'vip_ll' and method 'clickListener'");
    target.vip_ll = Utils.castView(view, R.id.vip_ll, "field 'vip_ll'", LinearLayout.class);
    vip_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_ll, "field 'money_ll' and method 'clickListener'");
    target.money_ll = Utils.castView(view, R.id.money_ll, "field 'money_ll'", LinearLayout.class);
    money_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_ll, "field 'address_ll' and method 'clickListener'");
    target.address_ll = Utils.castView(view, R.id.address_ll, "field 'address_ll'", LinearLayout.class);
    address_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ke_ll, "field 'ke_ll' and method 'clickListener'");
    target.ke_ll = Utils.castView(view, R.id.ke_ll, "field 'ke_ll'", LinearLayout.class);
    ke_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_ll, "field 'version_ll' and method 'clickListener'");
    target.version_ll = Utils.castView(view, R.id.version_ll, "field 'version_ll'", LinearLayout.class);
    version_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_ll, "field 'phone_ll' and method 'clickListener'");
    target.phone_ll = Utils.castView(view, R.id.phone_ll, "field 'phone_ll'", LinearLayout.class);
    phone_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ll, "field 'setting_ll' and method 'clickListener'");
    target.setting_ll = Utils.castView(view, R.id.setting_ll, "field 'setting_ll'", LinearLayout.class);
    setting_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    // These last four views get no click listener and no private field, so unbind only has to null
    // them in the fragment. findRequiredViewAsType does the lookup and the type check in one call,
    // and head is checked against CircleImageView.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.verson_tv = Utils.findRequiredViewAsType(source, R.id.verson_tv, "field 'verson_tv'", TextView.class);
    target.invaite_tv = Utils.findRequiredViewAsType(source, R.id.invaite_tv, "field 'invaite_tv'", TextView.class);
  }

  /**
   * CallSuper requires a subclass that overrides unbind to call this version, so the bindings are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    MeFragment target = this.target;
    // A null target means unbind has already run, so a second call is an error rather than a
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work, so a second call fails at the check above even while this
    // one is still running.
    this.target = null;

    // Nulling all twenty-six fields lets the views be released while the fragment instance lives
    // on; fragment code that reads these fields after unbind sees null.
    target.personal_ll = null;
    target.all_order_tv = null;
    target.payMoney_tv = null;
    target.send_tv = null;
    target.receive_tv = null;
    target.comment_tv = null;
    target.collect_tv = null;
    target.footer_tv = null;
    target.push_tv = null;
    target.plance_tv = null;
    target.finish_tv = null;
    target.invaite_ll = null;
    target.mypd_ll = null;
    target.mypsc_ll = null;
    target.zl_ll = null;
    target.vip_ll = null;
    target.money_ll = null;
    target.address_ll = null;
    target.ke_ll = null;
    target.version_ll = null;
    target.phone_ll = null;
    target.setting_ll = null;
    target.head = null;
    target.name = null;
    target.verson_tv = null;
    target.invaite_tv = null;

    // Removing each listener drops the anonymous listener that captured the fragment as its final
    // target; the private field is then cleared so this object stops holding the view as well.
    personal_llView.setOnClickListener(null);
    personal_llView = null;
    all_order_tvView.setOnClickListener(null);
    all_order_tvView = null;
    payMoney_tvView.setOnClickListener(null);
    payMoney_tvView = null;
    send_tvView.setOnClickListener(null);
    send_tvView = null;
    receive_tvView.setOnClickListener(null);
    receive_tvView = null;
    comment_tvView.setOnClickListener(null);
    comment_tvView = null;
    collect_tvView.setOnClickListener(null);
    collect_tvView = null;
    footer_tvView.setOnClickListener(null);
    footer_tvView = null;
    push_tvView.setOnClickListener(null);
    push_tvView = null;
    plance_tvView.setOnClickListener(null);
    plance_tvView = null;
    finish_tvView.setOnClickListener(null);
    finish_tvView = null;
    invaite_llView.setOnClickListener(null);
    invaite_llView = null;
    mypd_llView.setOnClickListener(null);
    mypd_llView = null;
    mypsc_llView.setOnClickListener(null);
    mypsc_llView = null;
    zl_llView.setOnClickListener(null);
    zl_llView = null;
    vip_llView.setOnClickListener(null);
    vip_llView = null;
    money_llView.setOnClickListener(null);
    money_llView = null;
    address_llView.setOnClickListener(null);
    address_llView = null;
    ke_llView.setOnClickListener(null);
    ke_llView = null;
    version_llView.setOnClickListener(null);
    version_llView = null;
    phone_llView.setOnClickListener(null);
    phone_llView = null;
    setting_llView.setOnClickListener(null);
    setting_llView = null;
  }
}
