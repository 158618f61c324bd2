/*
 * Connects a TxCardTpl to its item_ll, image_iv, bank_tv and card_tv views by id and sends
 * debounced clicks on item_ll to the template's click. unbind clears those fields and the
 * listener, and throws if the binding was already cleared.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;

public class TxCardTpl_ViewBinding implements Unbinder {
  private TxCardTpl target;

  private View itemLlView;

  @UiThread
  public TxCardTpl_ViewBinding(TxCardTpl target) {
    this(target, target);
  }

  @UiThread
  public TxCardTpl_ViewBinding(final TxCardTpl target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", RelativeLayout.class);
    // The row view is also kept here so unbind can remove its listener after target.item_ll is
    // nulled.
    itemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.bank_tv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bank_tv'", TextView.class);
    target.card_tv = Utils.findRequiredViewAsType(source, R.id.card_tv, "field 'card_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxCardTpl target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ll = null;
    target.image_iv = null;
    target.bank_tv = null;
    target.card_tv = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
