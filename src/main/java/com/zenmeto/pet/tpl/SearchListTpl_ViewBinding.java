/*
 * Connects SearchListTpl's annotated fields to views in its layout and routes taps on item_ll to
 * click, then undoes all of it in unbind. The constructor must run after the layout is in place,
 * because each lookup throws when its id is missing or the view has the wrong type.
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

public class SearchListTpl_ViewBinding implements Unbinder {
  private SearchListTpl target;

  private View itemLlView;

  @UiThread
  public SearchListTpl_ViewBinding(SearchListTpl target) {
    // The template is itself the view tree searched for the ids.
    this(target, target);
  }

  @UiThread
  public SearchListTpl_ViewBinding(final SearchListTpl target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    // Kept so unbind can detach the listener after target.item_ll has been cleared.
    itemLlView = view;
    // The debouncing listener drops a repeat tap that arrives before its re-enable, posted to the
    // main thread, has run.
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
    SearchListTpl target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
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
