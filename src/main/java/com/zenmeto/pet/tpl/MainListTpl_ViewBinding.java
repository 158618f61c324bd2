/*
 * Connects a MainListTpl to its layout by looking up each annotated view by id in a source view
 * and assigning it to the matching field. It also installs click listeners on item_ll and next_tv
 * that forward the tapped view to clickListener. unbind reverses this once, nulling the fields and
 * removing the two listeners it installed. The lookups are required, so they must run after the
 * layout is in place, and a missing id throws.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.NinePicListView;

public class MainListTpl_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind. The null check there turns a second unbind into an
   * IllegalStateException.
   */
  private MainListTpl target;

  /**
   * Kept only so unbind can remove the listener it set on this view.
   */
  private View itemLlView;

  private View nextTvView;

  @UiThread
  public MainListTpl_ViewBinding(MainListTpl target) {
    // The template itself is the source view, so lookups search its own children.
    this(target, target);
  }

  @UiThread
  public MainListTpl_ViewBinding(final MainListTpl target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message, thrown when the id is absent
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'clickListener'");
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    itemLlView = view;
    // The debouncing listener ignores a click that arrives before it has reset from the previous
    // one, so a quick double tap opens one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'next_tv' and method 'clickListener'");
    target.next_tv = Utils.castView(view, R.id.next_tv, "field 'next_tv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    // These four views have no click handler, so only the field is set and unbind has no listener
    // to remove.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.pd_tv = Utils.findRequiredViewAsType(source, R.id.pd_tv, "field 'pd_tv'", TextView.class);
    target.pics = Utils.findRequiredViewAsType(source, R.id.pics, "field 'pics'", NinePicListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainListTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as released before the fields are nulled.
    this.target = null;

    target.item_ll = null;
    target.next_tv = null;
    target.title_tv = null;
    target.price_tv = null;
    target.pd_tv = null;
    target.pics = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
  }
}
