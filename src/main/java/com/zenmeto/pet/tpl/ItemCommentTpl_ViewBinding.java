/*
 * Assigns ItemCommentTpl's three views from the source view and clears them again on unbind. No
 * click handlers are bound, so unbind only nulls fields. It throws if called a second time.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.CircleImageView;

public class ItemCommentTpl_ViewBinding implements Unbinder {
  private ItemCommentTpl target;

  @UiThread
  public ItemCommentTpl_ViewBinding(ItemCommentTpl target) {
    this(target, target);
  }

  @UiThread
  public ItemCommentTpl_ViewBinding(ItemCommentTpl target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, naming the
    // field in the message.
    target.comment_head_iv = Utils.findRequiredViewAsType(source, R.id.comment_head_iv, "field 'comment_head_iv'", CircleImageView.class);
    target.comment_phone_tv = Utils.findRequiredViewAsType(source, R.id.comment_phone_tv, "field 'comment_phone_tv'", TextView.class);
    target.comment_content_tv = Utils.findRequiredViewAsType(source, R.id.comment_content_tv, "field 'comment_content_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemCommentTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment_head_iv = null;
    target.comment_phone_tv = null;
    target.comment_content_tv = null;
  }
}
