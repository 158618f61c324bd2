/*
 * Binds the views of an IncomeActivity layout: a top bar, an amount EditText, two row layouts with
 * their checkboxes, and a submit text. Both rows and the submit text send taps to the same
 * click(View) method, and the tapped view is passed along. The activity tells the source apart
 * from that argument. The checkboxes are only bound, so a tap that lands on them reaches click
 * only if they pass it to their row. unbind nulls all seven fields and removes the three
 * listeners.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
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

public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  /**
   * One stored view per listener, so unbind can detach exactly the three listeners set in the
   * constructor.
   */
  private View alipayLlView;

  private View wechatLlView;

  private View submitTvView;

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // Throws if money_tv is missing or is not an EditText, even though its name suggests a plain
    // label.
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.alipay_ll, "field 'alipay_ll' and method 'click'");
    target.alipay_ll = Utils.castView(view, R.id.alipay_ll, "field 'alipay_ll'", LinearLayout.class);
    alipayLlView = view;
    // Debounced: a second tap before the first has been processed is ignored, so one tap cannot
    // switch the row twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Only stored for the activity; no listener is attached here, so a change made on the checkbox
    // itself is not reported through this class.
    target.alipay_cb = Utils.findRequiredViewAsType(source, R.id.alipay_cb, "field 'alipay_cb'", CheckBox.class);
    target.wechat_cb = Utils.findRequiredViewAsType(source, R.id.wechat_cb, "field 'wechat_cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.wechat_ll, "field 'wechat_ll' and method 'click'");
    target.wechat_ll = Utils.castView(view, R.id.wechat_ll, "field 'wechat_ll'", LinearLayout.class);
    wechatLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'click'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    submitTvView = view;
    // The submit text shares the handler with the two rows, so click must check that p0 is
    // submit_tv before it submits.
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
    IncomeActivity target = this.target;
    // The target is nulled first, so calling unbind twice throws instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.money_tv = null;
    target.alipay_ll = null;
    target.alipay_cb = null;
    target.wechat_cb = null;
    target.wechat_ll = null;
    target.submit_tv = null;

    // Listeners are removed after the activity fields are nulled, using the views kept in this
    // class.
    alipayLlView.setOnClickListener(null);
    alipayLlView = null;
    wechatLlView.setOnClickListener(null);
    wechatLlView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
