/*
 * Connects OrderPayActivity's annotated fields to the views in its layout and routes clicks on the
 * pay button and the three payment rows to clickListener. The constructor looks up each view by id
 * and throws if one is missing or of the wrong type. unbind later clears every field and listener
 * so the activity no longer holds its views. unbind works only once, and a second call throws.
 */
package com.zenmeto.pet.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.TopBarView;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here means the bindings are already gone.
   */
  private OrderPayActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View payTvView;
  private View balanceLlView;
  private View alipayLlView;
  private View wechatLlView;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // With no root given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given class. The string names the field
    // in that error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // Clickable views are first fetched untyped, so the same view can both be cast into the field
    // and get the listener.
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'pay_tv' and method 'clickListener'");
    target.pay_tv = Utils.castView(view, R.id.pay_tv, "field 'pay_tv'", TextView.class);
    payTvView = view;
    // Clicks pass through ButterKnife's debouncing listener, so taps on these four views in quick
    // succession reach clickListener once instead of each time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.pay_title_tv = Utils.findRequiredViewAsType(source, R.id.pay_title_tv, "field 'pay_title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.old_price_tv = Utils.findRequiredViewAsType(source, R.id.old_price_tv, "field 'old_price_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.cms_tv = Utils.findRequiredViewAsType(source, R.id.cms_tv, "field 'cms_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.wechat_cb = Utils.findRequiredViewAsType(source, R.id.wechat_cb, "field 'wechat_cb'", CheckBox.class);
    target.balance_cb = Utils.findRequiredViewAsType(source, R.id.balance_cb, "field 'balance_cb'", CheckBox.class);
    target.alipay_cb = Utils.findRequiredViewAsType(source, R.id.alipay_cb, "field 'alipay_cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.balance_ll, "field 'balance_ll' and method 'clickListener'");
    target.balance_ll = Utils.castView(view, R.id.balance_ll, "field 'balance_ll'", LinearLayout.class);
    balanceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_ll, "field 'alipay_ll' and method 'clickListener'");
    target.alipay_ll = Utils.castView(view, R.id.alipay_ll, "field 'alipay_ll'", LinearLayout.class);
    alipayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_ll, "field 'wechat_ll' and method 'clickListener'");
    target.wechat_ll = Utils.castView(view, R.id.wechat_ll, "field 'wechat_ll'", LinearLayout.class);
    wechatLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // Guards against a second unbind, since the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views even if the activity object lives on.
    target.topbar = null;
    target.pay_tv = null;
    target.image_iv = null;
    target.pay_title_tv = null;
    target.price_tv = null;
    target.old_price_tv = null;
    target.num_tv = null;
    target.cms_tv = null;
    target.money_tv = null;
    target.wechat_cb = null;
    target.balance_cb = null;
    target.alipay_cb = null;
    target.balance_ll = null;
    target.alipay_ll = null;
    target.wechat_ll = null;
    target.count_tv = null;

    // Listeners are removed so the views no longer reference this binding or, through it, the
    // activity.
    payTvView.setOnClickListener(null);
    payTvView = null;
    balanceLlView.setOnClickListener(null);
    balanceLlView = null;
    alipayLlView.setOnClickListener(null);
    alipayLlView = null;
    wechatLlView.setOnClickListener(null);
    wechatLlView = null;
  }
}
