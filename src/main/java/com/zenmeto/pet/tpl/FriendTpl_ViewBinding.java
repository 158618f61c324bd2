/*
 * Binds FriendTpl's annotated fields to views found under a source view and sends debounced clicks
 * on come_tv to target.click. unbind later nulls those fields and removes the listener, and it
 * throws if the bindings were already cleared.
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

public class FriendTpl_ViewBinding implements Unbinder {
  private FriendTpl target;

  private View comeTvView;

  @UiThread
  public FriendTpl_ViewBinding(FriendTpl target) {
    // Searches the target's own view tree, so the layout must be inflated into the target before
    // this runs.
    this(target, target);
  }

  @UiThread
  public FriendTpl_ViewBinding(final FriendTpl target, View source) {
    this.target = target;

    View view;
    // come_tv is looked up once and used for both the field and the listener. It is kept in
    // comeTvView so that unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.come_tv, "field 'come_tv' and method 'click'");
    target.come_tv = Utils.castView(view, R.id.come_tv, "field 'come_tv'", TextView.class);
    comeTvView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has finished
    // with the previous one, so a double tap does not open two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Each remaining field is required. A missing id or a view of another type throws, and the
    // message names the field.
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.friend_tv = Utils.findRequiredViewAsType(source, R.id.friend_tv, "field 'friend_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.item_ll = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'item_ll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendTpl target = this.target;
    // A second unbind on the same binding fails here instead of dereferencing the already nulled
    // comeTvView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.come_tv = null;
    target.image_iv = null;
    target.friend_tv = null;
    target.title_tv = null;
    target.price_tv = null;
    target.status_tv = null;
    target.time_tv = null;
    target.num_tv = null;
    target.item_ll = null;

    comeTvView.setOnClickListener(null);
    comeTvView = null;
  }
}
