/*
 * Binds the empty_ll field of CommentOrderFragment to the view with that id under the given root,
 * and fails if that view is missing. unbind() clears the field, and calling unbind() twice throws
 * IllegalStateException.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;

public class CommentOrderFragment_ViewBinding implements Unbinder {
  private CommentOrderFragment target;

  @UiThread
  public CommentOrderFragment_ViewBinding(CommentOrderFragment target, View source) {
    this.target = target;

    target.empty_ll = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'empty_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind() fail.
    this.target = null;

    target.empty_ll = null;
  }
}
