/*
 * Finds ShopDetailActivity's seven view fields inside a root view and routes debounced clicks on
 * collect_tv to the activity's click method. unbind nulls those fields, removes the one listener,
 * and throws if called again because it clears target first.
 */
package com.zenmeto.pet.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.TopBarView;

/**
 * Only collect_tv gets a listener. The other six views are bound as fields only.
 */
public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  /**
   * Kept so unbind can detach the listener after it has nulled the activity's collect_tv field.
   */
  private View collectTvView;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.shop_iv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shop_iv'", ImageView.class);
    target.shop_tv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'shop_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    // Clicks reach click(), which sends a request only when isCollect holds "1" or "0".
    view = Utils.findRequiredView(source, R.id.collect_tv, "field 'collect_tv' and method 'click'");
    target.collect_tv = Utils.castView(view, R.id.collect_tv, "field 'collect_tv'", TextView.class);
    collectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second call throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.shop_iv = null;
    target.shop_tv = null;
    target.num_tv = null;
    target.collect_tv = null;
    target.content_tv = null;
    target.count_tv = null;

    collectTvView.setOnClickListener(null);
    collectTvView = null;
  }
}
