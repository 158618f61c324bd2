/*
 * ButterKnife binding for ZlmdTpl. The constructor looks up each required view in source, assigns
 * the template's fields and routes share_tv clicks through a DebouncingOnClickListener to
 * clickListener. unbind clears those fields and the listener, and may run only once.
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
import com.zenmeto.pet.widget.NinePicListView;

public class ZlmdTpl_ViewBinding implements Unbinder {
  private ZlmdTpl target;

  private View shareTvView;

  @UiThread
  public ZlmdTpl_ViewBinding(ZlmdTpl target) {
    // Uses the template itself as the root view to search.
    this(target, target);
  }

  @UiThread
  public ZlmdTpl_ViewBinding(final ZlmdTpl target, View source) {
    this.target = target;

    View view;
    // Throws if share_tv is missing; the description text goes into that error message.
    view = Utils.findRequiredView(source, R.id.share_tv, "field 'share_tv' and method 'clickListener'");
    target.share_tv = Utils.castView(view, R.id.share_tv, "field 'share_tv'", TextView.class);
    // Kept so unbind can remove the click listener later.
    shareTvView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst opens a single share dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener();
      }
    });
    // Each lookup throws if the id is absent or the view has a different type.
    target.pics = Utils.findRequiredViewAsType(source, R.id.pics, "field 'pics'", NinePicListView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZlmdTpl target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share_tv = null;
    target.pics = null;
    target.title_tv = null;
    target.price_tv = null;
    target.num_tv = null;
    target.time_tv = null;

    // Removing the listener stops later taps from reaching a template whose fields are now null.
    shareTvView.setOnClickListener(null);
    shareTvView = null;
  }
}
