/*
 * Connects KefuTpl's four text views from the source and makes detail_tv both a field and the
 * click target for click. unbind reverses both and throws if it is called again.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;

public class KefuTpl_ViewBinding implements Unbinder {
  private KefuTpl target;

  /**
   * Held separately because unbind nulls target.detail_tv before removing the listener.
   */
  private View detailTvView;

  @UiThread
  public KefuTpl_ViewBinding(KefuTpl target) {
    this(target, target);
  }

  @UiThread
  public KefuTpl_ViewBinding(final KefuTpl target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, so its error message names both.
    view = Utils.findRequiredView(source, R.id.detail_tv, "field 'detail_tv' and method 'click'");
    target.detail_tv = Utils.castView(view, R.id.detail_tv, "field 'detail_tv'", TextView.class);
    detailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KefuTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail_tv = null;
    target.status_tv = null;
    target.title_tv = null;
    target.time_tv = null;

    // The listener is removed through the saved view, since the target's field is already null at
    // this point.
    detailTvView.setOnClickListener(null);
    detailTvView = null;
  }
}
