/*
 * Binds a MessageListTpl to its layout by looking up each annotated view by id in the source view
 * and assigning it to the matching field. Only item_ll gets a listener, and it forwards taps to
 * click(). unbind clears every field and that listener, and it can run only once.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.FlowLayout;

public class MessageListTpl_ViewBinding implements Unbinder {
  private MessageListTpl target;

  /**
   * Held so unbind can detach the listener. The other views get no listener, so they need no such
   * reference.
   */
  private View itemLlView;

  @UiThread
  public MessageListTpl_ViewBinding(MessageListTpl target) {
    // Uses the template as both target and source, so views are searched among the template's own
    // children.
    this(target, target);
  }

  @UiThread
  public MessageListTpl_ViewBinding(final MessageListTpl target, View source) {
    this.target = target;

    View view;
    // Throws if item_ll is missing from the layout. The string names the field and the method for
    // that exception's message.
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    itemLlView = view;
    // A click arriving before the debouncer resets from the previous one is dropped, so a double
    // tap starts one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.member_iv = Utils.findRequiredViewAsType(source, R.id.member_iv, "field 'member_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListTpl target = this.target;
    // A second unbind fails here, before it could reach the null itemLlView below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ll = null;
    target.image_iv = null;
    target.member_iv = null;
    target.title_tv = null;
    target.price_tv = null;
    target.flow = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
